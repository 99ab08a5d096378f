/*
 * Binds adapter_item_news_big_2, which holds one header and two parallel sets of news views,
 * prefixed news2 and news3. Each set has an image, an included image-not-available section, a
 * LinearLayout container, and published and title text views. inflate builds the tree and hands it
 * to bind, which resolves all eleven children in a fixed order and builds both nested bindings
 * along the way. The object is created only when every child is found, so no field of a returned
 * instance is null.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemNewsBig2Binding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only header field; the news3 set has no header counterpart.
   */
  @NonNull
  public final TextView news2Header;

  @NonNull
  public final AppCompatImageView news2Image;

  @NonNull
  public final AdapterItemImageNotAvailableBinding news2ImageError;

  @NonNull
  public final LinearLayout news2Layout;

  @NonNull
  public final TextView news2Published;

  @NonNull
  public final TextView news2Title;

  @NonNull
  public final AppCompatImageView news3Image;

  @NonNull
  public final AdapterItemImageNotAvailableBinding news3ImageError;

  @NonNull
  public final LinearLayout news3Layout;

  @NonNull
  public final TextView news3Published;

  @NonNull
  public final TextView news3Title;

  private AdapterItemNewsBig2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView news2Header, @NonNull AppCompatImageView news2Image,
      @NonNull AdapterItemImageNotAvailableBinding news2ImageError,
      @NonNull LinearLayout news2Layout, @NonNull TextView news2Published,
      @NonNull TextView news2Title, @NonNull AppCompatImageView news3Image,
      @NonNull AdapterItemImageNotAvailableBinding news3ImageError,
      @NonNull LinearLayout news3Layout, @NonNull TextView news3Published,
      @NonNull TextView news3Title) {
    this.rootView = rootView;
    this.news2Header = news2Header;
    this.news2Image = news2Image;
    this.news2ImageError = news2ImageError;
    this.news2Layout = news2Layout;
    this.news2Published = news2Published;
    this.news2Title = news2Title;
    this.news3Image = news3Image;
    this.news3ImageError = news3ImageError;
    this.news3Layout = news3Layout;
    this.news3Published = news3Published;
    this.news3Title = news3Title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNewsBig2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNewsBig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the root is attached only when attachToParent is
    // true, which then calls addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_news_big_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNewsBig2Binding bind(@NonNull View rootView) {
    int id;
    // The search order is news2Header, then the news2 views, then the news3 views, and the first
    // null breaks out with id left on that view. Example: if news2Title and news3Title are both
    // absent, only news2Title is reported and the news3 lookups never run.
    missingId: {
      id = R.id.news2Header;
      TextView news2Header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (news2Header == null) {
        break missingId;
      }

      id = R.id.news2Image;
      // The view with this id must be an AppCompatImageView or subclass; otherwise this throws
      // ClassCastException, not the missing-view error. The same holds for news3Image.
      AppCompatImageView news2Image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (news2Image == null) {
        break missingId;
      }

      id = R.id.news2ImageError;
      View news2ImageError = ViewBindings.findChildViewById(rootView, id);
      if (news2ImageError == null) {
        break missingId;
      }
      // The first nested binding is built as soon as its container exists. An exception from that
      // bind leaves this method directly and skips the missing-id handler.
      AdapterItemImageNotAvailableBinding binding_news2ImageError =
          AdapterItemImageNotAvailableBinding.bind(news2ImageError);

      id = R.id.news2Layout;
      // Unlike news1 in the big-1 layout, each container here is a child found by id, so it can be
      // missing and is checked like any other view.
      LinearLayout news2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (news2Layout == null) {
        break missingId;
      }

      id = R.id.news2Published;
      TextView news2Published = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (news2Published == null) {
        break missingId;
      }

      id = R.id.news2Title;
      TextView news2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (news2Title == null) {
        break missingId;
      }

      id = R.id.news3Image;
      AppCompatImageView news3Image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (news3Image == null) {
        break missingId;
      }

      id = R.id.news3ImageError;
      View news3ImageError = ViewBindings.findChildViewById(rootView, id);
      if (news3ImageError == null) {
        break missingId;
      }
      // The second included section uses the same binding class on a different container, so
      // news2ImageError and news3ImageError are separate instances over separate view trees.
      AdapterItemImageNotAvailableBinding binding_news3ImageError =
          AdapterItemImageNotAvailableBinding.bind(news3ImageError);

      id = R.id.news3Layout;
      LinearLayout news3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (news3Layout == null) {
        break missingId;
      }

      id = R.id.news3Published;
      TextView news3Published = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (news3Published == null) {
        break missingId;
      }

      id = R.id.news3Title;
      TextView news3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (news3Title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, so swapping, for
      // example, news2Published and news3Published would still compile but bind the wrong views.
      return new AdapterItemNewsBig2Binding((LinearLayout) rootView, news2Header, news2Image,
          binding_news2ImageError, news2Layout, news2Published, news2Title, news3Image,
          binding_news3ImageError, news3Layout, news3Published, news3Title);
    }
    // id here names the first of the eleven lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
