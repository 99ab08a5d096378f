/*
 * Binds a ScrollView-rooted layout holding an ImageView, three TextViews and an included
 * sub-layout. The sub-layout is exposed as its own AdapterItemImageNotAvailableBinding rather than
 * as a raw view. The inflate overloads inflate without attaching and hand the root to bind. bind
 * resolves the children in a fixed order and throws NullPointerException naming the first id not
 * found.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentCustomNewsDetailBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView news1Image;

  /**
   * Holds a binding object built over the included view with id news1ImageError, rather than the
   * view itself.
   */
  @NonNull
  public final AdapterItemImageNotAvailableBinding news1ImageError;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentComponentCustomNewsDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView news1Image, @NonNull AdapterItemImageNotAvailableBinding news1ImageError,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.news1Image = news1Image;
    this.news1ImageError = news1ImageError;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentCustomNewsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentCustomNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. The addView below attaches it only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_component_custom_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentCustomNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news1Image;
      ImageView news1Image = ViewBindings.findChildViewById(rootView, id);
      if (news1Image == null) {
        break missingId;
      }

      id = R.id.news1ImageError;
      // Typed as a plain View and then wrapped, since the field stores the nested binding rather
      // than this view.
      View news1ImageError = ViewBindings.findChildViewById(rootView, id);
      if (news1ImageError == null) {
        break missingId;
      }
      // The nested bind runs before textView1 to textView3 are looked up. Any exception it throws
      // therefore surfaces first and leaves this method directly, not through the missing-id
      // message below.
      AdapterItemImageNotAvailableBinding binding_news1ImageError = AdapterItemImageNotAvailableBinding.bind(news1ImageError);

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentComponentCustomNewsDetailBinding((ScrollView) rootView, news1Image,
          binding_news1ImageError, textView1, textView2, textView3);
    }
    // Reached only through a break. For a root lacking textView2, id is R.id.textView2 and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
