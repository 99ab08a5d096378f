/*
 * Shows one tennis match: a header with competition, players, score or countdown and favourite
 * controls, above a pager of child pages. Match data arrives in the base class's data field, and
 * updateDataInViews casts it to TennisMatchDetailModel. It then rebuilds the pager, refreshes the
 * star and bell, redraws the header, and logs analytics once. updateUiEverySecond redraws only the
 * header. Star and bell clicks go through setSubscription, which writes the new favourite state,
 * notifies listeners and calls setStar to redraw. onDestroyView clears the view-bound flags so
 * that a recreated view is filled again from the next data update.
 */
package com.torvavan.ui.fragment.sport.tennis;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.sport.MatchTextFormatter;
import app.sport.SportApiUrls;
import app.sport.SportHelper;
import app.sport.ThemeHelper;

import com.torvavan.R;
import com.torvavan.data.enums.backend.sport.MatchOverallStatus;
import com.torvavan.data.enums.backend.sport.MatchStatus;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.enums.internal.type.TabViewType;
import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.backend.sport.tennis.TennisMatchDetailModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Type;

import app.time.DateUtils;
import util.DimensionUtils;
import app.time.FavouriteNotifier;
import app.time.FavouriteUtils;
import app.time.ImageViewUtils;
import app.time.TextBinder;
import app.time.TextFormatter;

import app.services.AnalyticsTracker;
import app.services.FragmentNavigator;

import app.converters.MatchDetailConverter;
import app.log.AppLogger;
import app.alerts.SubscriptionWrapper;
import team.TeamUtils;

import theme.DarkModeChecker;

import viewmodel.BaseViewModel;
import pageradapters.CalendarPagerAdapter;
import pager.BasePagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MatchParentFragment extends BaseViewPagerFragment<MatchParentFragment.State> {

    private static final String TAG = "#MatchParentFragment#";

    /**
     * Read once when the instance is created, so a theme change during this instance's life is not
     * picked up by the header colour.
     */
    private final boolean isDarkModeOn = DarkModeChecker.isDarkMode();


    public static class State extends BaseState {

        /**
         * Index of the last selected page, written by the page-change callback. It is restored
         * when a new adapter is built and no earlier fragment could be matched. 0 is the info
         * page.
         */
        public int currentPagerPosition = 0;
    }

    private TennisMatchDetailModel matchDetail;

    private MatchChildInfoFragment matchChildInfoFragment;
    private MatchChildCommentsFragment matchChildCommentsFragment;

    private boolean isAdapterSet = false;
    private boolean isStaticHeaderSet = false;
    /**
     * Not reset in onDestroyView, so logDetailMatch runs once per fragment instance, even across
     * view recreation.
     */
    private boolean isReported = false;

    /**
     * These stay null until setStar first runs. handleBellClick, handleStarClick and
     * setSubscription unbox them, so setStar must run before any click is handled.
     */
    private Boolean isFavourite;
    private Boolean isEnabled;
    private Boolean isExpired;

    private String matchId;

    // header data
    private TextView matchHeaderTextView1;
    private TextView matchLiveStatus;
    private TextView mainScore1;
    private TextView mainScore2;
    private TextView matchHeaderStatus;
    private TextView matchHeaderTime;
    private TextView matchHeaderDateTime;
    private View matchHeaderScore;

    private View favouriteViews;
    private ImageView bellImageView;
    private ImageView starImageView;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_match_tennis;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws if the fragment was created without arguments. This id drives
        // the endpoint URL, both child pages, the favourite lookups and analytics.
        this.matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
        AppLogger.logBreadcrumb(TAG, SportHelper.getSelectedSportName(), "matchId", matchId);

        // Both child pages are created once per fragment instance. setViewPagerAdapter and
        // sendDataToChildren reuse these same objects, so the pages keep their state when the view
        // is rebuilt.
        matchChildInfoFragment = MatchChildInfoFragment.getInstance(matchId);
        matchChildCommentsFragment = MatchChildCommentsFragment.getInstance(matchId);
    }

    @Override
    public void initViews() {
        super.initViews();

        this.favouriteViews = rootView.findViewById(R.id.favouriteViews);
        this.bellImageView = rootView.findViewById(R.id.bellImageView);
        this.bellImageView.setOnClickListener(this::handleBellClick);
        this.starImageView = rootView.findViewById(R.id.starImageView);
        this.starImageView.setOnClickListener(this::handleStarClick);

        this.matchHeaderTextView1 = rootView.findViewById(R.id.matchHeaderTextView1);

        this.matchLiveStatus = rootView.findViewById(R.id.matchLiveStatus);
        this.matchLiveStatus.setText(getLocaleString(R.string.bottom_menu_live));

        this.mainScore1 = rootView.findViewById(R.id.mainScore1);
        this.mainScore2 = rootView.findViewById(R.id.mainScore2);
        this.matchHeaderStatus = rootView.findViewById(R.id.matchHeaderStatus);
        this.matchHeaderDateTime = rootView.findViewById(R.id.matchHeaderDateTime);
        this.matchHeaderTime = rootView.findViewById(R.id.matchHeaderTime);
        this.matchHeaderScore = rootView.findViewById(R.id.matchHeaderScore);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing these makes the next updateDataInViews build a new adapter. The Boolean fields
        // return to null until setStar runs again.
        this.isAdapterSet = false;
        this.isStaticHeaderSet = false;
        this.isFavourite = null;
        this.isEnabled = null;
        this.isExpired = null;
    }


    @Override
    public void initViewPager() {
        super.initViewPager();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Stored before the superclass call, so the saved position always matches the page
                // the user last selected.
                state.currentPagerPosition = position;
                super.onPageSelected(position);
            }
        });

    }



    @Override
    public void updateDataInViews() {
        super.updateDataInViews();

        // Any other value in data, such as none yet, leaves the views unchanged.
        if (data instanceof TennisMatchDetailModel) {
            matchDetail = (TennisMatchDetailModel) data;
            // setStar reads teams.get(0) and teams.get(1), so the model must carry at least two
            // teams at this point.
            setViewPagerAdapter();
            setStar();
            setHeader();

            if (!isReported) {
                isReported = true;
                AnalyticsTracker.getInstance().logDetailMatch(getActiveSport(), matchId, matchDetail.stId,
                        matchDetail.stName, matchDetail.cId, matchDetail.cName);
            }
        }


    }

    @Override
    public void updateUiEverySecond() {
        super.updateUiEverySecond();
        // Redrawing every second keeps the countdown from formatCountdown current before kickoff.
        if (data instanceof TennisMatchDetailModel) {
            setHeader();
        }
    }


    private void setHeader() {

        long start = DateUtils.parseTimestamp(matchDetail.start);
        MatchStatus mStatus = MatchStatus.fromId(matchDetail.status);
        MatchOverallStatus oStatus = MatchOverallStatus.fromId(matchDetail.oStatus);

        // Decides, together with the two-entry check below, whether the big score is shown once
        // the match is past not-started.
        boolean showScore = MatchOverallStatus.shouldShowScore(oStatus.getValue());

        matchLiveStatus.setVisibility(oStatus.isLive() ? View.VISIBLE : View.GONE);

       // Before kickoff the score and status are hidden. The countdown and a long
       // weekday-day-month-time string, capitalised, are shown instead.
       if (oStatus.equals(MatchOverallStatus.NOT_STARTED)) {
            matchHeaderScore.setVisibility(View.GONE);
            matchHeaderStatus.setVisibility(View.GONE);
            matchHeaderTime.setVisibility(View.VISIBLE);

            matchHeaderTime.setText(DateUtils.formatCountdown(start));
            String dateTime = DateUtils.formatDate(start, new SimpleDateFormat("EEE dd MMM, HH:mm", DateUtils.getAppLocale()));
            matchHeaderDateTime.setText(TextFormatter.capitalize(dateTime));

        } else {
            // The score is filled only when there are exactly two entries. If this check fails,
            // matchHeaderScore keeps whatever visibility it already had.
            if (matchDetail.score != null && matchDetail.score.size() == 2 && showScore) {
                matchHeaderScore.setVisibility(View.VISIBLE);
                mainScore1.setText(matchDetail.score.get(0));
                mainScore2.setText(matchDetail.score.get(1));
            }

            matchHeaderStatus.setVisibility(View.VISIBLE);
            matchHeaderTime.setVisibility(View.GONE);
            matchHeaderDateTime.setText(DateUtils.formatDate(start, new SimpleDateFormat("dd.MM.yyyy", DateUtils.getAppLocale())));
            // The short date is hidden while live, since the live label and status text take its
            // place.
            matchHeaderDateTime.setVisibility(oStatus.isLive() ? View.GONE : View.VISIBLE);

            matchHeaderStatus.setText(
                    MatchTextFormatter.getMatchDisplayText(
                            MatchScreenType.MATCH_DETAIL,
                            start,
                            matchDetail.oStatus,
                            matchDetail.status,
                            matchDetail.statusTxt,
                            false,
                            false
                    )
            );

            // The status is tinted with the theme colour only when the match is live and dark mode
            // is on. Otherwise it is white.
            TextBinder.setTextColor(matchHeaderStatus, oStatus.isLive() && isDarkModeOn ? ThemeHelper.getThemeColor() : R.color.paletteWhite);

            // For a walkover or retirement, the score is hidden and the time view is reused to
            // show the localised reason at 16dip.
            if (mStatus.equals(MatchStatus.WALK_OVER) || mStatus.equals(MatchStatus.RETIREMENT)) {
                matchHeaderScore.setVisibility(View.GONE);
                matchHeaderTime.setVisibility(View.VISIBLE);

                switch (mStatus) {
                    case WALK_OVER:
                        matchHeaderTime.setText(getLocaleString(R.string.walkover));
                        break;
                    case RETIREMENT:
                        matchHeaderTime.setText(getLocaleString(R.string.retirement));
                        break;
                    default:
                        break;
                }

                if (matchHeaderTime != null)
                    matchHeaderTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
        }

       // Writes the competition and stage line and the player rows. Exactly two teams fills the
       // singles layout and exactly four fills the doubles layout. Any other count leaves both
       // layouts as the XML defines them.
       if (!isStaticHeaderSet) {
           matchHeaderTextView1.setText(matchDetail.cName + " - " + matchDetail.stName);

            if (matchDetail.teams.size() == 2) {

                // TeamUtils.getTeam picks by two indexes. Singles uses (0,0) for home and (1,0)
                // for away.
                Team home = TeamUtils.getTeam(matchDetail.teams, 0, 0);
                Team away = TeamUtils.getTeam(matchDetail.teams, 1, 0);

                TextView homeNameTextView = rootView.findViewById(R.id.matchHeaderSinglePlayerHomeTextView);
                TextView awayNameTextView = rootView.findViewById(R.id.matchHeaderSinglePlayerAwayTextView);

                homeNameTextView.setText(home.name);
                awayNameTextView.setText(away.name);

                // Tapping a player's name or icon opens the team screen with that player's id and
                // name.
                homeNameTextView.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(home.id, home.name, 1));
                awayNameTextView.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(away.id, away.name, 1));

                ImageView homeIconImageView = rootView.findViewById(R.id.matchHeaderSingleHomeImageView1);
                ImageView awayIconImageView = rootView.findViewById((R.id.matchHeaderSingleAwayImageView2));

                // The icon is the male or female tennis drawable, depending on Team.isMale.
                ImageViewUtils.setDrawableImage(homeIconImageView, home.isMale() ? R.drawable.ic_tennis_player_male : R.drawable.ic_tennis_player_female);
                ImageViewUtils.setDrawableImage(awayIconImageView, away.isMale() ? R.drawable.ic_tennis_player_male : R.drawable.ic_tennis_player_female);

                homeIconImageView.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(home.id, home.name, 1));
                awayIconImageView.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(away.id, away.name, 1));

                rootView.findViewById(R.id.matchHeaderSingleLeftLayout1).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.matchHeaderSingleRightLayout1).setVisibility(View.VISIBLE);
                // The status area gets a minimum of 80dp for singles and 90dp for doubles, which
                // has two rows per side.
                rootView.findViewById(R.id.matchHeaderStatusView).setMinimumHeight(DimensionUtils.dpToPx(80f));

            } else if (matchDetail.teams.size() == 4) {
                // Doubles adds index 1 on each side: (0,1) for the second home player and (1,1)
                // for the second away player.
                Team home1 = TeamUtils.getTeam(matchDetail.teams, 0, 0);
                Team home2 = TeamUtils.getTeam(matchDetail.teams, 0, 1);
                Team away1 = TeamUtils.getTeam(matchDetail.teams, 1, 0);
                Team away2 = TeamUtils.getTeam(matchDetail.teams, 1, 1);

                TextView homeTextView1 = rootView.findViewById(R.id.matchHeaderDoublePlayerHome1TextView);
                TextView homeTextView2 = rootView.findViewById(R.id.matchHeaderDoublePlayerHome2TextView);
                TextView awayTextView1 = rootView.findViewById(R.id.matchHeaderDoublePlayerAway1TextView);
                TextView awayTextView2 = rootView.findViewById(R.id.matchHeaderDoublePlayerAway2TextView);

                homeTextView1.setText(home1.name);
                homeTextView2.setText(home2.name);
                awayTextView1.setText(away1.name);
                awayTextView2.setText(away2.name);

                homeTextView1.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(home1.id, home1.name, 1));
                homeTextView2.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(home2.id, home2.name, 1));
                awayTextView1.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(away1.id, away1.name, 1));
                awayTextView2.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(away2.id, away2.name, 1));

                ImageView home1IconImageView = rootView.findViewById(R.id.matchHeaderDoublePlayerHome1ImageView);
                ImageView home2IconImageView = rootView.findViewById(R.id.matchHeaderDoublePlayerHome2ImageView);
                ImageView away1IconImageView = rootView.findViewById(R.id.matchHeaderDoublePlayerAway1ImageView);
                ImageView away2IconImageView = rootView.findViewById(R.id.matchHeaderDoublePlayerAway2ImageView);

                ImageViewUtils.setDrawableImage(home1IconImageView, home1.isMale() ? R.drawable.ic_tennis_player_male : R.drawable.ic_tennis_player_female);
                ImageViewUtils.setDrawableImage(home2IconImageView, home2.isMale() ? R.drawable.ic_tennis_player_male : R.drawable.ic_tennis_player_female);
                ImageViewUtils.setDrawableImage(away1IconImageView, away1.isMale() ? R.drawable.ic_tennis_player_male : R.drawable.ic_tennis_player_female);
                ImageViewUtils.setDrawableImage(away2IconImageView, away2.isMale() ? R.drawable.ic_tennis_player_male : R.drawable.ic_tennis_player_female);

                home1IconImageView.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(home1.id, home1.name, 1));
                home2IconImageView.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(home2.id, home2.name, 1));
                away1IconImageView.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(away1.id, away1.name, 1));
                away2IconImageView.setOnClickListener(v -> FragmentNavigator.getInstance().openTeam(away2.id, away2.name, 1));

                rootView.findViewById(R.id.matchHeaderDoubleLeftLayout1).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.matchHeaderDoubleRightLayout1).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.matchHeaderStatusView).setMinimumHeight(DimensionUtils.dpToPx(90f));
            }
        }
    }


    /**
     * Re-reads the favourite, notification and expiry state from FavouriteUtils. It uses the match
     * id and the first two team ids, so a saved favourite is found both by match and by team.
     */
    private void setStar() {

        // Retrieving updated data on isFavorite and isEnabled
        isFavourite = FavouriteUtils.isFavouriteMatchOrTeam(getActiveSport(), matchId, matchDetail.teams.get(0).id, matchDetail.teams.get(1).id);
        isEnabled = FavouriteUtils.isNotificationEnabled(getActiveSport(), matchId, matchDetail.teams.get(0).id, matchDetail.teams.get(1).id);
        isExpired = FavouriteUtils.isExpired(matchDetail.id, DateUtils.parseTimestamp(matchDetail.start), MatchOverallStatus.isExpired(matchDetail.oStatus));

        // For example, an expired match that is not a favourite gets INVISIBLE, which keeps the
        // layout space but hides the controls. A favourite stays visible even after it has
        // expired.
        favouriteViews.setVisibility(isFavourite || !isExpired ? View.VISIBLE : View.INVISIBLE);
        starImageView.setVisibility(View.VISIBLE);
        // The bell only makes sense for a favourite, so it is hidden otherwise.
        bellImageView.setVisibility(!isFavourite ? View.INVISIBLE : View.VISIBLE);

        ImageViewUtils.setDrawableImage(bellImageView, isEnabled ? R.drawable.ic_favourite_notification_on : R.drawable.ic_favourite_notification_off);
        ImageViewUtils.setDrawableImage(starImageView, isFavourite ? R.drawable.ic_favourite_star_yes_detail : R.drawable.ic_favourite_star_no_detail);

  }

    /**
     * Only flips notifications while keeping the match as a favourite. Clicks on a non-favourite
     * do nothing, matching the hidden bell.
     */
    public void handleBellClick(View view) {
        if (isFavourite) {
            setSubscription(true, !isEnabled); // Enable or Disable Notifications
        }
    }

    /**
     * Starring turns notifications on together with the favourite. Unstarring passes (false,
     * false).
     */
    public void handleStarClick(View view) {
        boolean starred = !isFavourite;
        setSubscription(starred, starred);
    }

    /**
     * Applies the requested state with two rules. An expired match cannot be newly subscribed with
     * notifications, so the call shows a snackbar and changes nothing. Any other request on an
     * expired match is forced to (false, false). For example, turning the bell off on an expired
     * favourite calls (true, false), is forced to (false, false), and removes the favourite.
     */
    private void setSubscription(boolean isSub, boolean isNotify) {

        if (isExpired && isSub && isNotify) {
            MainActivity activity = getMainActivity();
            if (activity != null) {
                activity.showSnackbar(activity.getLocalizedString(R.string.favourites_can_not_subscribe), false);
            }
            return;
        }

        if (isExpired) {
            isSub = false;
            isNotify = false;
        }
        isFavourite = isSub;
        // Notifications can never be on without the favourite.
        isEnabled = isSub && isNotify;

        SubscriptionWrapper.getInstance().updateSubscription(getActiveSport(), Type.MATCH, matchId, isFavourite, isEnabled);
        FavouriteNotifier.notifyChanged(getMainActivity(), Type.MATCH, isFavourite, isEnabled, true);
        // setStar re-reads from FavouriteUtils, so the icons show what the store reports after the
        // update, not just the values assigned here.
        setStar();

        if (isFavourite && matchDetail != null)
            AnalyticsTracker.getInstance().logFavouriteMatch(getActiveSport(), matchId, matchDetail.stId, matchDetail.stName);

    }


    @Override
    public BasePagerAdapter getPagerAdapter() {
        // Starts with an empty page list. setViewPagerAdapter replaces it once match data arrives.
        return new CalendarPagerAdapter(this, new ArrayList<>(), TabViewType.ONLY_TEXT);
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_AUTO_TAB_INDICATOR_FULL;
    }


    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.match_details);
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }


    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return MatchDetailConverter.class;
    }

    @Override
    public String getEndpointUrl() {
        return SportApiUrls.getMatchUrl(getActiveSport(), matchId);
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    private void setViewPagerAdapter() {
        if (matchDetail == null || matchDetail.id == null) {
            return;
        }

        // Children get fresh data on every update through dataExecutor, even when the adapter
        // below is kept unchanged.
        dataExecutor.execute(this::sendDataToChildren);

        ArrayList<BaseFragment> tfs = new ArrayList<>();

        // The info page is always present at index 0. The comments page is added at index 1 only
        // when the model reports comments.
        tfs.add(matchChildInfoFragment); // index 0

        if (matchDetail.hasComments()) { // index 1
            tfs.add(matchChildCommentsFragment);
        }

        // keep the existing adapter when it is set and the page count is unchanged
        if (viewPager == null || tfs.size() == pagerAdapter.getItemCount() && isAdapterSet) {
            return;
        }

        isAdapterSet = true;

        // preserve instance of current fragment
        Fragment f = null;
        // The current fragment must be read from the old adapter before it is replaced, so its
        // index can be found again in the new list.
        if (pagerAdapter != null && pagerAdapter.getItemCount() > 0) {
            f = pagerAdapter.fragments.get(viewPager.getCurrentItem()); // using old adapter
        }

        pagerAdapter = new CalendarPagerAdapter(this, tfs); // new adapter
        viewPager.setAdapter(pagerAdapter);
        this.tabs.setVisibility(tfs.size() > 1 ? View.VISIBLE : View.GONE); // if only 1, no point showing it

        setViewPagerTab();

        // put last fragment instance back
        if (f != null) {
            // Reselects the same fragment at its new index. If it is not in the new list, the
            // pager stays where setAdapter left it.
            for (int i = 0; i < tfs.size(); ++i) {
                BaseFragment item = tfs.get(i);
                if (item.equals(f)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        } else {
            // With no earlier fragment, the saved position is restored without animation, for
            // example after the view was recreated.
            if (viewPager.getCurrentItem() != state.currentPagerPosition) {
                viewPager.setCurrentItem(state.currentPagerPosition, false);
            }
        }

    }


    /**
     * Runs on dataExecutor, not the main thread. The comments page receives the model even when it
     * is not currently in the pager.
     */
    public void sendDataToChildren() {
        matchChildInfoFragment.setDataThread(matchDetail);
        matchChildCommentsFragment.setDataThread(matchDetail);
    }

}
