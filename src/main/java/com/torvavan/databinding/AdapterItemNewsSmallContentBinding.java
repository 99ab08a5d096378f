/*
 * Binds adapter_item_news_small_content, a LinearLayout root holding an image, an included
 * image-not-available section, and published and title text views. It can be inflated on its own.
 * Its bind is also called by the small-first, small-middle and small-last bindings on their
 * included small container. Any change to the ids, types or order here therefore changes what
 * those three bindings require and which id they report when one is missing.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemNewsSmallContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final AdapterItemImageNotAvailableBinding newsImageNotAvailable;

  @NonNull
  public final TextView newsPublished;

  @NonNull
  public final TextView newsTitle;

  private AdapterItemNewsSmallContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newsImage,
      @NonNull AdapterItemImageNotAvailableBinding newsImageNotAvailable,
      @NonNull TextView newsPublished, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsImage = newsImage;
    this.newsImageNotAvailable = newsImageNotAvailable;
    this.newsPublished = newsPublished;
    this.newsTitle = newsTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNewsSmallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNewsSmallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens afterwards and
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_news_small_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNewsSmallContentBinding bind(@NonNull View rootView) {
    int id;
    // Order is newsImage, newsImageNotAvailable, newsPublished, newsTitle. When a parent binding
    // calls this bind, the exception thrown below escapes through the parent's bind, so a missing
    // newsTitle inside an included row is reported as newsTitle, not as small.
    missingId: {
      id = R.id.newsImage;
      ImageView newsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsImageNotAvailable;
      // This is a plain View because it is the container of an included layout; any view class
      // with this id passes, and only its absence breaks out.
      View newsImageNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (newsImageNotAvailable == null) {
        break missingId;
      }
      // The nested binding is created only after its container is confirmed present; anything that
      // bind throws propagates unchanged past the handler below.
      AdapterItemImageNotAvailableBinding binding_newsImageNotAvailable =
          AdapterItemImageNotAvailableBinding.bind(newsImageNotAvailable);

      id = R.id.newsPublished;
      TextView newsPublished = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsPublished == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // When reached from a parent binding, rootView is that parent's small container, so the
      // included layout's top element must also be a LinearLayout for this cast to succeed.
      return new AdapterItemNewsSmallContentBinding((LinearLayout) rootView, newsImage,
          binding_newsImageNotAvailable, newsPublished, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
