/*
 * Binds adapter_item_news_big_1, a LinearLayout root holding a header, an image, published and
 * title text views, and an included image-not-available section wrapped in its own binding class.
 * inflate creates the tree and bind walks the children in a fixed order, building the nested
 * binding as soon as its container is found. The resulting object holds the root twice, as
 * rootView and as news1, and is created only after every lookup succeeds.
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

public final class AdapterItemNewsBig1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout news1;

  @NonNull
  public final TextView news1Header;

  @NonNull
  public final ImageView news1Image;

  @NonNull
  public final AdapterItemImageNotAvailableBinding news1ImageError;

  @NonNull
  public final TextView news1Published;

  @NonNull
  public final TextView news1Title;

  private AdapterItemNewsBig1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout news1, @NonNull TextView news1Header, @NonNull ImageView news1Image,
      @NonNull AdapterItemImageNotAvailableBinding news1ImageError,
      @NonNull TextView news1Published, @NonNull TextView news1Title) {
    this.rootView = rootView;
    this.news1 = news1;
    this.news1Header = news1Header;
    this.news1Image = news1Image;
    this.news1ImageError = news1ImageError;
    this.news1Published = news1Published;
    this.news1Title = news1Title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNewsBig1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNewsBig1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment is a separate step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.adapter_item_news_big_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNewsBig1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // news1 is the root itself, taken without an id lookup, so it can never cause a missing-view
      // error. news1 and getRoot() therefore return the same LinearLayout. A root of another type
      // throws ClassCastException here, before any child is searched.
      LinearLayout news1 = (LinearLayout) rootView;

      id = R.id.news1Header;
      TextView news1Header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (news1Header == null) {
        break missingId;
      }

      id = R.id.news1Image;
      ImageView news1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (news1Image == null) {
        break missingId;
      }

      id = R.id.news1ImageError;
      // This is kept as a plain View because it is the container of an included layout, so any
      // view class with this id passes the null check.
      View news1ImageError = ViewBindings.findChildViewById(rootView, id);
      if (news1ImageError == null) {
        break missingId;
      }
      // The nested binding is built only after its container is found. Anything its bind throws
      // propagates straight out of this method, outside the labeled block, so its message comes
      // from that class rather than from the handler below.
      AdapterItemImageNotAvailableBinding binding_news1ImageError =
          AdapterItemImageNotAvailableBinding.bind(news1ImageError);

      id = R.id.news1Published;
      TextView news1Published = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (news1Published == null) {
        break missingId;
      }

      id = R.id.news1Title;
      TextView news1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (news1Title == null) {
        break missingId;
      }

      return new AdapterItemNewsBig1Binding((LinearLayout) rootView, news1, news1Header, news1Image,
          binding_news1ImageError, news1Published, news1Title);
    }
    // At this point id is whichever of news1Header, news1Image, news1ImageError, news1Published or
    // news1Title was searched last, which is the one that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
