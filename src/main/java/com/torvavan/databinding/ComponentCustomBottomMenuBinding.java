/*
 * Binds a bottom navigation bar with six items, Favourites, Live, Menu, News, Refresh and Scores,
 * each with a LinearLayout, an image and a text, the Live item also carrying a counter text and an
 * indicator image. inflate builds the layout and passes its root to bind, which resolves twenty
 * children in a fixed order and either returns a holder with every field non-null or throws naming
 * the first missing id. The root view is exposed twice, through getRoot and as bottomMenu.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;
import com.torvavan.ui.view.CustomRefreshImageView;

import androidx.viewbinding.ViewBindings;

public final class ComponentCustomBottomMenuBinding {
  /**
   * Same object as bottomMenu; both are set from the view passed to bind.
   */
  private final LinearLayout rootView;

  /**
   * The bar's own root layout rather than a separate child, so bind makes no lookup or null check
   * for it.
   */
  public final LinearLayout bottomMenu;

  public final LinearLayout bottomMenuFavourites;

  public final ImageView bottomMenuFavouritesImage;

  public final TextView bottomMenuFavouritesText;

  public final LinearLayout bottomMenuLive;

  /**
   * Extra Live-only fields such as this counter and the indicator below are still required: bind
   * throws if either is absent.
   */
  public final TextView bottomMenuLiveCounter;

  public final ImageView bottomMenuLiveImage;

  public final ImageView bottomMenuLiveIndicator;

  public final TextView bottomMenuLiveText;

  public final LinearLayout bottomMenuMenu;

  public final ImageView bottomMenuMenuImage;

  public final TextView bottomMenuMenuText;

  public final LinearLayout bottomMenuNews;

  public final ImageView bottomMenuNewsImage;

  public final TextView bottomMenuNewsText;

  public final LinearLayout bottomMenuRefresh;

  /**
   * Typed as CustomRefreshImageView, so the layout must declare that class or a subclass for
   * bind's cast to succeed.
   */
  public final CustomRefreshImageView bottomMenuRefreshImage;

  public final TextView bottomMenuRefreshText;

  public final LinearLayout bottomMenuScores;

  public final ImageView bottomMenuScoresImage;

  public final TextView bottomMenuScoresText;

  /**
   * Private, so instances only come from bind; the twenty-two parameters follow the order of the
   * fields, and rootView and bottomMenu receive the same view.
   */
  private ComponentCustomBottomMenuBinding(LinearLayout rootView,
      LinearLayout bottomMenu, LinearLayout bottomMenuFavourites,
      ImageView bottomMenuFavouritesImage, TextView bottomMenuFavouritesText,
      LinearLayout bottomMenuLive, TextView bottomMenuLiveCounter,
      ImageView bottomMenuLiveImage, ImageView bottomMenuLiveIndicator,
      TextView bottomMenuLiveText, LinearLayout bottomMenuMenu,
      ImageView bottomMenuMenuImage, TextView bottomMenuMenuText,
      LinearLayout bottomMenuNews, ImageView bottomMenuNewsImage,
      TextView bottomMenuNewsText, LinearLayout bottomMenuRefresh,
      CustomRefreshImageView bottomMenuRefreshImage,
      TextView bottomMenuRefreshText, LinearLayout bottomMenuScores,
      ImageView bottomMenuScoresImage, TextView bottomMenuScoresText) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.bottomMenuFavourites = bottomMenuFavourites;
    this.bottomMenuFavouritesImage = bottomMenuFavouritesImage;
    this.bottomMenuFavouritesText = bottomMenuFavouritesText;
    this.bottomMenuLive = bottomMenuLive;
    this.bottomMenuLiveCounter = bottomMenuLiveCounter;
    this.bottomMenuLiveImage = bottomMenuLiveImage;
    this.bottomMenuLiveIndicator = bottomMenuLiveIndicator;
    this.bottomMenuLiveText = bottomMenuLiveText;
    this.bottomMenuMenu = bottomMenuMenu;
    this.bottomMenuMenuImage = bottomMenuMenuImage;
    this.bottomMenuMenuText = bottomMenuMenuText;
    this.bottomMenuNews = bottomMenuNews;
    this.bottomMenuNewsImage = bottomMenuNewsImage;
    this.bottomMenuNewsText = bottomMenuNewsText;
    this.bottomMenuRefresh = bottomMenuRefresh;
    this.bottomMenuRefreshImage = bottomMenuRefreshImage;
    this.bottomMenuRefreshText = bottomMenuRefreshText;
    this.bottomMenuScores = bottomMenuScores;
    this.bottomMenuScoresImage = bottomMenuScoresImage;
    this.bottomMenuScoresText = bottomMenuScoresText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the bar is detached and gets no layout params from a container.
   */
  public static ComponentCustomBottomMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentCustomBottomMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the bar itself; the manual addView
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_custom_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentCustomBottomMenuBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken straight from rootView, so a root that is not a LinearLayout fails here with
      // ClassCastException before any child lookup.
      LinearLayout bottomMenu = (LinearLayout) rootView;

      // From here each item is resolved group by group, its layout first and then its parts, and
      // id is set before each search so a break reports the failing view.
      id = R.id.bottomMenuFavourites;
      LinearLayout bottomMenuFavourites = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuFavourites == null) {
        break missingId;
      }

      id = R.id.bottomMenuFavouritesImage;
      ImageView bottomMenuFavouritesImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuFavouritesImage == null) {
        break missingId;
      }

      id = R.id.bottomMenuFavouritesText;
      TextView bottomMenuFavouritesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuFavouritesText == null) {
        break missingId;
      }

      id = R.id.bottomMenuLive;
      LinearLayout bottomMenuLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLive == null) {
        break missingId;
      }

      // The Live group needs five lookups instead of three: counter, image, indicator and text
      // after the layout itself.
      id = R.id.bottomMenuLiveCounter;
      TextView bottomMenuLiveCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLiveCounter == null) {
        break missingId;
      }

      id = R.id.bottomMenuLiveImage;
      ImageView bottomMenuLiveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLiveImage == null) {
        break missingId;
      }

      id = R.id.bottomMenuLiveIndicator;
      ImageView bottomMenuLiveIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLiveIndicator == null) {
        break missingId;
      }

      id = R.id.bottomMenuLiveText;
      TextView bottomMenuLiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLiveText == null) {
        break missingId;
      }

      id = R.id.bottomMenuMenu;
      LinearLayout bottomMenuMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuMenu == null) {
        break missingId;
      }

      id = R.id.bottomMenuMenuImage;
      ImageView bottomMenuMenuImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuMenuImage == null) {
        break missingId;
      }

      id = R.id.bottomMenuMenuText;
      TextView bottomMenuMenuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuMenuText == null) {
        break missingId;
      }

      id = R.id.bottomMenuNews;
      LinearLayout bottomMenuNews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuNews == null) {
        break missingId;
      }

      id = R.id.bottomMenuNewsImage;
      ImageView bottomMenuNewsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuNewsImage == null) {
        break missingId;
      }

      id = R.id.bottomMenuNewsText;
      TextView bottomMenuNewsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuNewsText == null) {
        break missingId;
      }

      id = R.id.bottomMenuRefresh;
      LinearLayout bottomMenuRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRefresh == null) {
        break missingId;
      }

      // A plain ImageView at this id would make the cast throw ClassCastException rather than the
      // missing-view error.
      id = R.id.bottomMenuRefreshImage;
      CustomRefreshImageView bottomMenuRefreshImage = (CustomRefreshImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRefreshImage == null) {
        break missingId;
      }

      id = R.id.bottomMenuRefreshText;
      TextView bottomMenuRefreshText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRefreshText == null) {
        break missingId;
      }

      id = R.id.bottomMenuScores;
      LinearLayout bottomMenuScores = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuScores == null) {
        break missingId;
      }

      id = R.id.bottomMenuScoresImage;
      ImageView bottomMenuScoresImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuScoresImage == null) {
        break missingId;
      }

      // Last lookup; if only this view and bottomMenuFavourites were missing, the error would name
      // bottomMenuFavourites, since checks stop at the first failure.
      id = R.id.bottomMenuScoresText;
      TextView bottomMenuScoresText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuScoresText == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root field and once as bottomMenu.
      return new ComponentCustomBottomMenuBinding((LinearLayout) rootView, bottomMenu,
          bottomMenuFavourites, bottomMenuFavouritesImage, bottomMenuFavouritesText, bottomMenuLive,
          bottomMenuLiveCounter, bottomMenuLiveImage, bottomMenuLiveIndicator, bottomMenuLiveText,
          bottomMenuMenu, bottomMenuMenuImage, bottomMenuMenuText, bottomMenuNews, bottomMenuNewsImage,
          bottomMenuNewsText, bottomMenuRefresh, bottomMenuRefreshImage, bottomMenuRefreshText,
          bottomMenuScores, bottomMenuScoresImage, bottomMenuScoresText);
    }
    // Converts the failed int id to its resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
