/*
 * Wraps the view tree of the drawer layout, whose root is a NavigationView, in an object whose
 * public final fields give typed access to each named child view. inflate builds the tree from
 * R.layout.activity_component_drawer, optionally adds it to a parent, and passes it to bind. bind
 * finds every required child by id in a fixed order and then either passes them all to the private
 * constructor or throws at the first one it cannot find. Instances are built only through bind, so
 * once one exists every field holds a found view and none is reassigned.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.navigation.NavigationView;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so inflate and bind are the only ways to obtain an instance.
 * It holds references to views that live in the tree passed to bind.
 */
public final class ActivityComponentDrawerBinding {
  /**
   * This is the root passed to bind, cast to NavigationView; getRoot returns it, and navViewDrawer
   * refers to the same object.
   */
  @NonNull
  private final NavigationView rootView;

  /**
   * Each field below is set once in the constructor to the child that bind found under the root
   * for the resource id of the same name. Its declared type must match the view class in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView categoryContact;

  @NonNull
  public final AppCompatTextView categoryDataProtection;

  @NonNull
  public final AppCompatTextView categorySettings;

  @NonNull
  public final AppCompatTextView categorySports;

  /**
   * The LinearLayoutCompat rows are looked up separately from the text, image or switch views
   * inside them. bind does not check that a switch or text actually sits inside the row with the
   * same prefix.
   */
  @NonNull
  public final LinearLayoutCompat drawerBasketball;

  @NonNull
  public final LinearLayoutCompat drawerDarkMode;

  /**
   * Switch fields are looked up like any other child. bind reads no checked state from them, so
   * any initial value comes from the layout or from the code using this binding.
   */
  @NonNull
  public final SwitchCompat drawerDarkModeSwitch;

  @NonNull
  public final LinearLayoutCompat drawerFeedback;

  @NonNull
  public final AppCompatTextView drawerFeedbackText;

  @NonNull
  public final LinearLayoutCompat drawerKeepScreenOn;

  @NonNull
  public final SwitchCompat drawerKeepScreenOnSwitch;

  @NonNull
  public final LinearLayoutCompat drawerLanguage;

  @NonNull
  public final AppCompatTextView drawerLanguageText;

  @NonNull
  public final LinearLayoutCompat drawerNotifications;

  @NonNull
  public final AppCompatTextView drawerNotificationsText;

  @NonNull
  public final LinearLayoutCompat drawerOnlyBookmarked;

  @NonNull
  public final SwitchCompat drawerOnlyBookmarkedSwitch;

  @NonNull
  public final LinearLayoutCompat drawerPrivacyNotice;

  @NonNull
  public final AppCompatTextView drawerPrivacyNoticeText;

  @NonNull
  public final LinearLayoutCompat drawerPrivacySettings;

  @NonNull
  public final AppCompatTextView drawerPrivacySettingsText;

  @NonNull
  public final LinearLayoutCompat drawerRefreshInterval;

  @NonNull
  public final AppCompatTextView drawerRefreshIntervalText;

  @NonNull
  public final AppCompatImageView drawerSportBasketballImage;

  @NonNull
  public final AppCompatTextView drawerSportBasketballText;

  @NonNull
  public final LinearLayoutCompat drawerSportHockey;

  @NonNull
  public final AppCompatImageView drawerSportHockeyImage;

  @NonNull
  public final AppCompatTextView drawerSportHockeyText;

  @NonNull
  public final LinearLayoutCompat drawerSportSelector;

  @NonNull
  public final LinearLayoutCompat drawerSportSoccer;

  @NonNull
  public final AppCompatImageView drawerSportSoccerImage;

  @NonNull
  public final AppCompatTextView drawerSportSoccerText;

  @NonNull
  public final LinearLayoutCompat drawerSportTennis;

  @NonNull
  public final AppCompatImageView drawerSportTennisImage;

  @NonNull
  public final AppCompatTextView drawerSportTennisText;

  @NonNull
  public final LinearLayoutCompat drawerTeamLogos;

  @NonNull
  public final SwitchCompat drawerTeamLogosSwitch;

  @NonNull
  public final LinearLayoutCompat drawerTermsAndConditions;

  @NonNull
  public final AppCompatTextView drawerTermsAndConditionsText;

  /**
   * drawerVersion is the last id bind looks up, so it is reached only once every other child has
   * been found.
   */
  @NonNull
  public final AppCompatTextView drawerVersion;

  /**
   * This field is not looked up by id: bind assigns the root itself here, so navViewDrawer is the
   * same object as getRoot() for every instance.
   */
  @NonNull
  public final NavigationView navViewDrawer;

  /**
   * Takes the views in the order bind found them. Because it is private and called only from bind,
   * each argument is a view already checked to be non-null.
   */
  private ActivityComponentDrawerBinding(@NonNull NavigationView rootView,
      @NonNull AppCompatTextView categoryContact, @NonNull AppCompatTextView categoryDataProtection,
      @NonNull AppCompatTextView categorySettings, @NonNull AppCompatTextView categorySports,
      @NonNull LinearLayoutCompat drawerBasketball, @NonNull LinearLayoutCompat drawerDarkMode,
      @NonNull SwitchCompat drawerDarkModeSwitch, @NonNull LinearLayoutCompat drawerFeedback,
      @NonNull AppCompatTextView drawerFeedbackText,
      @NonNull LinearLayoutCompat drawerKeepScreenOn,
      @NonNull SwitchCompat drawerKeepScreenOnSwitch,
      @NonNull LinearLayoutCompat drawerLanguage, @NonNull AppCompatTextView drawerLanguageText,
      @NonNull LinearLayoutCompat drawerNotifications,
      @NonNull AppCompatTextView drawerNotificationsText,
      @NonNull LinearLayoutCompat drawerOnlyBookmarked,
      @NonNull SwitchCompat drawerOnlyBookmarkedSwitch,
      @NonNull LinearLayoutCompat drawerPrivacyNotice,
      @NonNull AppCompatTextView drawerPrivacyNoticeText,
      @NonNull LinearLayoutCompat drawerPrivacySettings,
      @NonNull AppCompatTextView drawerPrivacySettingsText,
      @NonNull LinearLayoutCompat drawerRefreshInterval,
      @NonNull AppCompatTextView drawerRefreshIntervalText,
      @NonNull AppCompatImageView drawerSportBasketballImage,
      @NonNull AppCompatTextView drawerSportBasketballText,
      @NonNull LinearLayoutCompat drawerSportHockey,
      @NonNull AppCompatImageView drawerSportHockeyImage,
      @NonNull AppCompatTextView drawerSportHockeyText,
      @NonNull LinearLayoutCompat drawerSportSelector,
      @NonNull LinearLayoutCompat drawerSportSoccer, @NonNull AppCompatImageView drawerSportSoccerImage,
      @NonNull AppCompatTextView drawerSportSoccerText,
      @NonNull LinearLayoutCompat drawerSportTennis,
      @NonNull AppCompatImageView drawerSportTennisImage,
      @NonNull AppCompatTextView drawerSportTennisText,
      @NonNull LinearLayoutCompat drawerTeamLogos, @NonNull SwitchCompat drawerTeamLogosSwitch,
      @NonNull LinearLayoutCompat drawerTermsAndConditions,
      @NonNull AppCompatTextView drawerTermsAndConditionsText,
      @NonNull AppCompatTextView drawerVersion, @NonNull NavigationView navViewDrawer) {
    // These are plain assignments with no checks or copies. The fields alias the live views, so
    // changes made through them show on screen.
    this.rootView = rootView;
    this.categoryContact = categoryContact;
    this.categoryDataProtection = categoryDataProtection;
    this.categorySettings = categorySettings;
    this.categorySports = categorySports;
    this.drawerBasketball = drawerBasketball;
    this.drawerDarkMode = drawerDarkMode;
    this.drawerDarkModeSwitch = drawerDarkModeSwitch;
    this.drawerFeedback = drawerFeedback;
    this.drawerFeedbackText = drawerFeedbackText;
    this.drawerKeepScreenOn = drawerKeepScreenOn;
    this.drawerKeepScreenOnSwitch = drawerKeepScreenOnSwitch;
    this.drawerLanguage = drawerLanguage;
    this.drawerLanguageText = drawerLanguageText;
    this.drawerNotifications = drawerNotifications;
    this.drawerNotificationsText = drawerNotificationsText;
    this.drawerOnlyBookmarked = drawerOnlyBookmarked;
    this.drawerOnlyBookmarkedSwitch = drawerOnlyBookmarkedSwitch;
    this.drawerPrivacyNotice = drawerPrivacyNotice;
    this.drawerPrivacyNoticeText = drawerPrivacyNoticeText;
    this.drawerPrivacySettings = drawerPrivacySettings;
    this.drawerPrivacySettingsText = drawerPrivacySettingsText;
    this.drawerRefreshInterval = drawerRefreshInterval;
    this.drawerRefreshIntervalText = drawerRefreshIntervalText;
    this.drawerSportBasketballImage = drawerSportBasketballImage;
    this.drawerSportBasketballText = drawerSportBasketballText;
    this.drawerSportHockey = drawerSportHockey;
    this.drawerSportHockeyImage = drawerSportHockeyImage;
    this.drawerSportHockeyText = drawerSportHockeyText;
    this.drawerSportSelector = drawerSportSelector;
    this.drawerSportSoccer = drawerSportSoccer;
    this.drawerSportSoccerImage = drawerSportSoccerImage;
    this.drawerSportSoccerText = drawerSportSoccerText;
    this.drawerSportTennis = drawerSportTennis;
    this.drawerSportTennisImage = drawerSportTennisImage;
    this.drawerSportTennisText = drawerSportTennisText;
    this.drawerTeamLogos = drawerTeamLogos;
    this.drawerTeamLogosSwitch = drawerTeamLogosSwitch;
    this.drawerTermsAndConditions = drawerTermsAndConditions;
    this.drawerTermsAndConditionsText = drawerTermsAndConditionsText;
    this.drawerVersion = drawerVersion;
    this.navViewDrawer = navViewDrawer;
  }

  /**
   * Returns the same NavigationView that was passed into bind, for the caller to place in its
   * layout.
   */
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static ActivityComponentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to generate the root's layout params even though
   * attaching is deferred. Passing attachToParent as true needs a non-null parent, because addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityComponentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent.
    // bind needs that root, which it casts to NavigationView.
    View root = inflater.inflate(R.layout.activity_component_drawer, parent, false);
    // Attaching after inflation keeps the returned root the same in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so inflate fails in the same way bind does when the
    // layout lacks a required child.
    return bind(root);
  }

  /**
   * Accepts any view, not only one returned by inflate. rootView must be a NavigationView
   * containing every required id. Otherwise this throws NullPointerException naming the first
   * absent id, or ClassCastException for a wrong type.
   */
  @NonNull
  public static ActivityComponentDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the code that
    // builds the error. The successful path leaves the method by the return inside the block.
    missingId: {
      // Lookups run in alphabetical id order. When several children are absent, only the first in
      // this order is named in the message; here that would be categoryContact.
      id = R.id.categoryContact;
      // Assigning the generic result to an AppCompatTextView inserts a cast, so a view of another
      // class with this id throws ClassCastException rather than being reported as missing.
      AppCompatTextView categoryContact = ViewBindings.findChildViewById(rootView, id);
      // null means no view under rootView carries this id, and all remaining lookups are skipped.
      if (categoryContact == null) {
        break missingId;
      }

      id = R.id.categoryDataProtection;
      AppCompatTextView categoryDataProtection = ViewBindings.findChildViewById(rootView, id);
      if (categoryDataProtection == null) {
        break missingId;
      }

      id = R.id.categorySettings;
      AppCompatTextView categorySettings = ViewBindings.findChildViewById(rootView, id);
      if (categorySettings == null) {
        break missingId;
      }

      id = R.id.categorySports;
      AppCompatTextView categorySports = ViewBindings.findChildViewById(rootView, id);
      if (categorySports == null) {
        break missingId;
      }

      id = R.id.drawerBasketball;
      LinearLayoutCompat drawerBasketball = ViewBindings.findChildViewById(rootView, id);
      if (drawerBasketball == null) {
        break missingId;
      }

      id = R.id.drawerDarkMode;
      LinearLayoutCompat drawerDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (drawerDarkMode == null) {
        break missingId;
      }

      // For example, if both drawerDarkModeSwitch and drawerTeamLogosSwitch are missing, id is
      // left at R.id.drawerDarkModeSwitch when the break happens, and only that name is reported.
      id = R.id.drawerDarkModeSwitch;
      SwitchCompat drawerDarkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drawerDarkModeSwitch == null) {
        break missingId;
      }

      id = R.id.drawerFeedback;
      LinearLayoutCompat drawerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (drawerFeedback == null) {
        break missingId;
      }

      id = R.id.drawerFeedbackText;
      AppCompatTextView drawerFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (drawerFeedbackText == null) {
        break missingId;
      }

      id = R.id.drawerKeepScreenOn;
      LinearLayoutCompat drawerKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (drawerKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.drawerKeepScreenOnSwitch;
      SwitchCompat drawerKeepScreenOnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drawerKeepScreenOnSwitch == null) {
        break missingId;
      }

      id = R.id.drawerLanguage;
      LinearLayoutCompat drawerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (drawerLanguage == null) {
        break missingId;
      }

      id = R.id.drawerLanguageText;
      AppCompatTextView drawerLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (drawerLanguageText == null) {
        break missingId;
      }

      id = R.id.drawerNotifications;
      LinearLayoutCompat drawerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotifications == null) {
        break missingId;
      }

      id = R.id.drawerNotificationsText;
      AppCompatTextView drawerNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotificationsText == null) {
        break missingId;
      }

      id = R.id.drawerOnlyBookmarked;
      LinearLayoutCompat drawerOnlyBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (drawerOnlyBookmarked == null) {
        break missingId;
      }

      id = R.id.drawerOnlyBookmarkedSwitch;
      SwitchCompat drawerOnlyBookmarkedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drawerOnlyBookmarkedSwitch == null) {
        break missingId;
      }

      id = R.id.drawerPrivacyNotice;
      LinearLayoutCompat drawerPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (drawerPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.drawerPrivacyNoticeText;
      AppCompatTextView drawerPrivacyNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (drawerPrivacyNoticeText == null) {
        break missingId;
      }

      id = R.id.drawerPrivacySettings;
      LinearLayoutCompat drawerPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (drawerPrivacySettings == null) {
        break missingId;
      }

      id = R.id.drawerPrivacySettingsText;
      AppCompatTextView drawerPrivacySettingsText = ViewBindings.findChildViewById(rootView, id);
      if (drawerPrivacySettingsText == null) {
        break missingId;
      }

      id = R.id.drawerRefreshInterval;
      LinearLayoutCompat drawerRefreshInterval = ViewBindings.findChildViewById(rootView, id);
      if (drawerRefreshInterval == null) {
        break missingId;
      }

      id = R.id.drawerRefreshIntervalText;
      AppCompatTextView drawerRefreshIntervalText = ViewBindings.findChildViewById(rootView, id);
      if (drawerRefreshIntervalText == null) {
        break missingId;
      }

      // Image views follow the same pattern. A missing one stops binding just as a missing row
      // does, since every child here is required.
      id = R.id.drawerSportBasketballImage;
      AppCompatImageView drawerSportBasketballImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportBasketballImage == null) {
        break missingId;
      }

      id = R.id.drawerSportBasketballText;
      AppCompatTextView drawerSportBasketballText = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportBasketballText == null) {
        break missingId;
      }

      id = R.id.drawerSportHockey;
      LinearLayoutCompat drawerSportHockey = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportHockey == null) {
        break missingId;
      }

      id = R.id.drawerSportHockeyImage;
      AppCompatImageView drawerSportHockeyImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportHockeyImage == null) {
        break missingId;
      }

      id = R.id.drawerSportHockeyText;
      AppCompatTextView drawerSportHockeyText = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportHockeyText == null) {
        break missingId;
      }

      // drawerSportSelector is found the same way as its own children, by searching the whole tree
      // under rootView, not by looking inside another view that was already found.
      id = R.id.drawerSportSelector;
      LinearLayoutCompat drawerSportSelector = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportSelector == null) {
        break missingId;
      }

      id = R.id.drawerSportSoccer;
      LinearLayoutCompat drawerSportSoccer = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportSoccer == null) {
        break missingId;
      }

      id = R.id.drawerSportSoccerImage;
      AppCompatImageView drawerSportSoccerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportSoccerImage == null) {
        break missingId;
      }

      id = R.id.drawerSportSoccerText;
      AppCompatTextView drawerSportSoccerText = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportSoccerText == null) {
        break missingId;
      }

      id = R.id.drawerSportTennis;
      LinearLayoutCompat drawerSportTennis = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportTennis == null) {
        break missingId;
      }

      id = R.id.drawerSportTennisImage;
      AppCompatImageView drawerSportTennisImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportTennisImage == null) {
        break missingId;
      }

      id = R.id.drawerSportTennisText;
      AppCompatTextView drawerSportTennisText = ViewBindings.findChildViewById(rootView, id);
      if (drawerSportTennisText == null) {
        break missingId;
      }

      id = R.id.drawerTeamLogos;
      LinearLayoutCompat drawerTeamLogos = ViewBindings.findChildViewById(rootView, id);
      if (drawerTeamLogos == null) {
        break missingId;
      }

      id = R.id.drawerTeamLogosSwitch;
      SwitchCompat drawerTeamLogosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drawerTeamLogosSwitch == null) {
        break missingId;
      }

      id = R.id.drawerTermsAndConditions;
      LinearLayoutCompat drawerTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (drawerTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.drawerTermsAndConditionsText;
      AppCompatTextView drawerTermsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (drawerTermsAndConditionsText == null) {
        break missingId;
      }

      // After this lookup, only the root cast below can still fail.
      id = R.id.drawerVersion;
      AppCompatTextView drawerVersion = ViewBindings.findChildViewById(rootView, id);
      if (drawerVersion == null) {
        break missingId;
      }

      // The root is cast and stored as navViewDrawer only after every child lookup has succeeded,
      // so a wrong root type is detected here, after all ids were found.
      NavigationView navViewDrawer = (NavigationView) rootView;

      // The root is cast again for the rootView parameter, so both fields receive the same object.
      return new ActivityComponentDrawerBinding((NavigationView) rootView, categoryContact,
          categoryDataProtection, categorySettings, categorySports, drawerBasketball,
          drawerDarkMode, drawerDarkModeSwitch, drawerFeedback, drawerFeedbackText,
          drawerKeepScreenOn, drawerKeepScreenOnSwitch, drawerLanguage, drawerLanguageText,
          drawerNotifications, drawerNotificationsText, drawerOnlyBookmarked,
          drawerOnlyBookmarkedSwitch, drawerPrivacyNotice, drawerPrivacyNoticeText,
          drawerPrivacySettings, drawerPrivacySettingsText, drawerRefreshInterval,
          drawerRefreshIntervalText, drawerSportBasketballImage, drawerSportBasketballText,
          drawerSportHockey, drawerSportHockeyImage, drawerSportHockeyText, drawerSportSelector,
          drawerSportSoccer, drawerSportSoccerImage, drawerSportSoccerText, drawerSportTennis,
          drawerSportTennisImage, drawerSportTennisText, drawerTeamLogos, drawerTeamLogosSwitch,
          drawerTermsAndConditions, drawerTermsAndConditionsText, drawerVersion, navViewDrawer);
    }
    // id still holds the resource that failed, because each step assigns id before its lookup and
    // breaks straight after a null. For example, if the version text were absent, getResourceName
    // would give "com.torvavan:id/drawerVersion", and the message would read "Missing required
    // view with ID: com.torvavan:id/drawerVersion".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
