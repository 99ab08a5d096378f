/*
 * Drives a cricket match screen: a header with stage, teams, scores, status and favourite controls
 * sits above a pager of child tabs. The base fragment loads an ApiMatchHeader from getEndpointUrl
 * through MatchHeaderViewModel, and updateDataInViews handles each delivery. It rebuilds the pager
 * when the tab flags change, then refreshes the star and bell, then fills the header. The
 * favourite, notification and subscribability flags start as null and are filled from the first
 * header that has two teams. Star and bell clicks then change them through setSubscription, which
 * publishes the change and redraws the icons through setStar.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.services.FragmentNavigator;

import com.mivenix.favourites.enums.Type;
import com.torvavan.R;
import com.torvavan.data.enums.backend.sport.cricket.CricketMatchStatus;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.enums.internal.type.TabViewType;
import com.torvavan.data.models.backend.all.ApiDisplayedMatchDetailTabs;
import com.torvavan.data.models.backend.sport.cricket.ApiMatchHeader;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;

import viewmodel.BaseViewModel;

import viewmodels.MatchHeaderViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import pageradapters.CalendarPagerAdapter;

import pager.BasePagerAdapter;

import app.alerts.SubscriptionWrapper;

import v9.DrawEndpointUrls;

import app.time.DateUtils;
import app.time.FavouriteNotifier;
import app.time.FavouriteUtils;
import app.time.ImageLoader;
import app.time.ImageViewUtils;

public class MatchParentFragment extends BaseViewPagerFragment<MatchParentFragment.State> {

    //ARGUMENTS
    private String matchId;
    private String stageId;
    
    //HEADER
    private TextView
            stageMatchHeader, info1MatchHeader, info2MatchHeader, commentMatchHeader, liveTextMatchHeader, dateTimeMatchHeader, statusMatchHeader;
    private TextView
            homeTeamNameMatchHeader, homeTeamScoreMatchHeader, awayTeamNameMatchHeader, awayTeamScoreMatchHeader;
    private ImageView
            stageImageView, homeTeamImageMatchHeader, awayTeamImageMatchHeader, bellImageView, starImageView;
    private View homeTeamDetailHeader, awayTeamDetailHeader;
    
    //DATA
    private Boolean canBeSubscribed = null;
    /**
     * Null means not yet known. setStar fills it once, and after that only setSubscription changes
     * it.
     */
    private Boolean isFavourite = null;
    /**
     * Notification flag, null until setStar fills it. setSubscription keeps it false whenever the
     * match is not a favourite.
     */
    private Boolean isEnabled = null;
    /**
     * Last header received; setHeader and the team click handlers read from it.
     */
    private ApiMatchHeader apiMatchHeader;

    /**
     * Tab flags last applied to the pager. setViewPagerAdapter compares incoming flags with this
     * value and skips the rebuild when they are equal.
     */
    private ApiDisplayedMatchDetailTabs tabs = new ApiDisplayedMatchDetailTabs();

    /**
     * currentPagerPosition is kept in the fragment's state object. setViewPagerAdapter can then
     * return to the selected tab after it replaces the adapter.
     */
    public static class State extends BaseState {
        
        //UI_ELEMENTS
        public int currentPagerPosition = 0;

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_match_cricket;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public MatchParentFragment.State getNewState() {
        return new MatchParentFragment.State();
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return MatchHeaderViewModel.class;
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_AUTO_TAB_INDICATOR_FULL;
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    /**
     * Starts with an empty pager. The real child fragments are set only in setViewPagerAdapter,
     * once a header with tab flags arrives.
     */
    @Override
    public BasePagerAdapter getPagerAdapter() {
        return new CalendarPagerAdapter(this, new ArrayList<>(), TabViewType.ONLY_TEXT);
    }

    /**
     * The URL depends on matchId, so onCreate must have run before the base fragment asks for it.
     */
    @Override
    public String getEndpointUrl() {
        return DrawEndpointUrls.getMatchHeaderUrl(getActiveSport(), matchId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
        stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
    }

    /**
     * Looks up every header view and wires the star and bell clicks. The team areas get their
     * listeners later in setHeader, and only when two teams are present.
     */
    @Override
    public void initViews() {
        super.initViews();

        bellImageView = rootView.findViewById(R.id.bellImageView);
        bellImageView.setOnClickListener(this::handleBellClick);
        starImageView = rootView.findViewById(R.id.starImageView);
        starImageView.setOnClickListener(this::handleStarClick);

        stageImageView = rootView.findViewById(R.id.stageImageView);
        homeTeamImageMatchHeader = rootView.findViewById(R.id.homeTeamImageMatchHeader);
        awayTeamImageMatchHeader = rootView.findViewById(R.id.awayTeamImageMatchHeader);
        homeTeamNameMatchHeader = rootView.findViewById(R.id.homeTeamNameMatchHeader);
        awayTeamNameMatchHeader = rootView.findViewById(R.id.awayTeamNameMatchHeader);
        homeTeamScoreMatchHeader = rootView.findViewById(R.id.homeTeamScoreMatchHeader);
        awayTeamScoreMatchHeader = rootView.findViewById(R.id.awayTeamScoreMatchHeader);

        stageMatchHeader = rootView.findViewById(R.id.stageMatchHeader);
        info1MatchHeader = rootView.findViewById(R.id.info1MatchHeader);
        info2MatchHeader = rootView.findViewById(R.id.info2MatchHeader);
        commentMatchHeader = rootView.findViewById(R.id.commentMatchHeader);
        liveTextMatchHeader = rootView.findViewById(R.id.liveTextMatchHeader);
        dateTimeMatchHeader = rootView.findViewById(R.id.dateTimeMatchHeader);
        statusMatchHeader = rootView.findViewById(R.id.statusMatchHeader);
        homeTeamDetailHeader = rootView.findViewById(R.id.homeTeamDetailHeader);
        awayTeamDetailHeader = rootView.findViewById(R.id.awayTeamDetailHeader);
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        //LISTENER
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                // Records each selected page so the same tab can be reselected after the adapter
                // is replaced.
                state.currentPagerPosition = position;
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing tabs forces a rebuild for the next header that reaches a recreated view. By the
        // equals contract, comparing with null is false, so the new ViewPager2 gets an adapter
        // again.
        tabs = null;
    }

    @Override
    public void updateDataInViews() {
        super.updateDataInViews();
        // Data of any other type is ignored. The order here is: pager first, then star and bell
        // from data, then header text from apiMatchHeader.
        if (data instanceof ApiMatchHeader) {
            apiMatchHeader = (ApiMatchHeader) data;
            setViewPagerAdapter(apiMatchHeader.apiDisplayedMatchDetailTabs);
            setStar();
            setHeader();
        }
    }

    private void handleBellClick(View view) {
        // The bell acts only for favourites and flips notifications. For example, isEnabled true
        // becomes false while the match stays a favourite.
        if (isFavourite) {
            setSubscription(true, !isEnabled);
        }
    }

    private void handleStarClick(View view) {
        // Toggles the favourite and sets notifications to match it. A non-favourite becomes a
        // favourite with notifications on, and a favourite becomes a non-favourite with
        // notifications off.
        setSubscription(!isFavourite, !isFavourite);
    }

    private void handleHomeTeamClick(View view) {
        // Index 0 is used as the home team and index 1 as the away team, matching setHeader. This
        // listener is attached only after setHeader has found at least two teams.
        FragmentNavigator.getInstance().openTeam(apiMatchHeader.teamsWithScores.get(0).id, apiMatchHeader.teamsWithScores.get(0).name, 1);
    }

    private void handleAwayTeamClick(View view) {
        FragmentNavigator.getInstance().openTeam(apiMatchHeader.teamsWithScores.get(1).id, apiMatchHeader.teamsWithScores.get(1).name, 1);
    }

    private void setHeader() {
        ImageLoader.load(stageImageView, apiMatchHeader.apiStageBasic.id, 3);
        stageMatchHeader.setText(apiMatchHeader.apiStageBasic.name);
        info1MatchHeader.setText(apiMatchHeader.matchType);
        info2MatchHeader.setText(apiMatchHeader.matchNo);
        liveTextMatchHeader.setVisibility(CricketMatchStatus.isLive(apiMatchHeader.status) ? View.VISIBLE : View.GONE);
        // The start timestamp is formatted with the app locale, so day and month names follow the
        // app language.
        dateTimeMatchHeader.setText(DateUtils.formatDate(apiMatchHeader.startDateTimeUTCTs, new SimpleDateFormat("EEE dd MMM, HH:mm", DateUtils.getAppLocale())));
        statusMatchHeader.setText(apiMatchHeader.displayStatus);
        commentMatchHeader.setText(apiMatchHeader.comment);

        // With fewer than two teams, the team views are neither filled nor made visible, and no
        // team click listeners are set.
        if (apiMatchHeader.teamsWithScores != null &&
                apiMatchHeader.teamsWithScores.size() > 1) {
            ImageLoader.load(homeTeamImageMatchHeader, apiMatchHeader.teamsWithScores.get(0).id, 3);
            ImageLoader.load(awayTeamImageMatchHeader, apiMatchHeader.teamsWithScores.get(1).id, 3);
            homeTeamNameMatchHeader.setText(apiMatchHeader.teamsWithScores.get(0).name);
            awayTeamNameMatchHeader.setText(apiMatchHeader.teamsWithScores.get(1).name);
            // A team whose displayScores is null has its score view hidden. setText with null then
            // leaves the view empty.
            homeTeamScoreMatchHeader.setVisibility(apiMatchHeader.teamsWithScores.get(0).displayScores != null ? View.VISIBLE : View.GONE);
            homeTeamScoreMatchHeader.setText(apiMatchHeader.teamsWithScores.get(0).displayScores);
            awayTeamScoreMatchHeader.setVisibility(apiMatchHeader.teamsWithScores.get(1).displayScores != null ? View.VISIBLE : View.GONE);
            awayTeamScoreMatchHeader.setText(apiMatchHeader.teamsWithScores.get(1).displayScores);
            homeTeamDetailHeader.setVisibility(View.VISIBLE);
            homeTeamDetailHeader.setOnClickListener(this::handleHomeTeamClick);
            awayTeamDetailHeader.setVisibility(View.VISIBLE);
            awayTeamDetailHeader.setOnClickListener(this::handleAwayTeamClick);
        }
    }

    /**
     * Also called from setSubscription after the flags change, so the icons are drawn from the
     * fields, while the header is used only to fill flags that are still null.
     */
    private void setStar() {
        if (data instanceof ApiMatchHeader) {
            ApiMatchHeader header = (ApiMatchHeader) data;
            // Each flag is read only while still null, so favourite, notification and
            // subscribability come from the first header that has both teams.
            if ((isFavourite == null || isEnabled == null) &&
                    (header.teamsWithScores == null || header.teamsWithScores.size() < 2)) {
                return;
            }
            if (isFavourite == null) {
                isFavourite = FavouriteUtils.isFavouriteMatchOrTeam(getActiveSport(), matchId,
                        header.teamsWithScores.get(0).id, header.teamsWithScores.get(1).id);
            }
            if (isEnabled == null) {
                isEnabled = FavouriteUtils.isNotificationEnabled(getActiveSport(), matchId,
                        header.teamsWithScores.get(0).id, header.teamsWithScores.get(1).id);
            }
            // Taken from the status of the first header that gets this far. Later headers do not
            // update it, even if the status changes.
            if (canBeSubscribed == null) canBeSubscribed = CricketMatchStatus.canBeSubscribed(header.status);

            starImageView.setVisibility(View.VISIBLE);

            // When subscribing is not possible, the bell is made INVISIBLE, which keeps its space.
            // The star then shows the not-available icon whatever isFavourite holds.
            if (!canBeSubscribed) {
                bellImageView.setVisibility(View.INVISIBLE);
                ImageViewUtils.setDrawableImage(starImageView, R.drawable.ic_favourite_star_yes_not_available_detail);
            } else {
                // The bell appears only for favourites. Its icon follows isEnabled, and the star
                // icon follows isFavourite.
                bellImageView.setVisibility(!isFavourite ? View.INVISIBLE : View.VISIBLE);

                ImageViewUtils.setDrawableImage(bellImageView,
                        isEnabled ? R.drawable.ic_favourite_notification_on : R.drawable.ic_favourite_notification_off);

                ImageViewUtils.setDrawableImage(starImageView,
                        isFavourite ? R.drawable.ic_favourite_star_yes_detail : R.drawable.ic_favourite_star_no_detail);
            }
        }
    }

    /**
     * The parameters shadow the fields. The fields take the new values only when subscribing is
     * possible; otherwise the user is told it is not available and nothing changes.
     */
    private void setSubscription(boolean isFavourite, boolean isEnabled) {
        if (!canBeSubscribed) {
            FavouriteNotifier.notifyNotAvailable(getMainActivity());
        } else {
            this.isFavourite = isFavourite;
            // Notifications cannot be on for a non-favourite, so a call with false and true stores
            // false and false.
            this.isEnabled = isFavourite && isEnabled;

            // Sends the new state as a MATCH subscription, notifies the user through
            // FavouriteNotifier, then redraws the icons.
            SubscriptionWrapper.getInstance().updateSubscription(getActiveSport(),
                    Type.MATCH, matchId, this.isFavourite, this.isEnabled);
            FavouriteNotifier.notifyChanged(getMainActivity(),
                    Type.MATCH, this.isFavourite, this.isEnabled, this.canBeSubscribed);
            setStar();
        }
    }

    /**
     * Rebuilds only when the view exists and the incoming flags are non-null and differ from the
     * last ones applied. A child fragment is added only when its flag is true, and a null flag
     * counts as false. The order of the adds is the tab order.
     */
    private void setViewPagerAdapter(ApiDisplayedMatchDetailTabs tabs) {
        if (viewPager != null && tabs != null &&
                !tabs.equals(this.tabs)) {
            ArrayList<BaseFragment> fragments = new ArrayList<>();

            if (tabs.displayScorecard != null && tabs.displayScorecard) fragments.add(MatchChildScoreFragment.getInstance(matchId));

            if (tabs.displayOvers != null && tabs.displayOvers) fragments.add(MatchChildCommentFragment.getInstance(matchId));

            if (tabs.displayWickets != null && tabs.displayWickets) fragments.add(MatchChildWicketFragment.getInstance(matchId));

            if (tabs.displayOvers != null && tabs.displayOvers) fragments.add(MatchChildOversFragment.getInstance(matchId));

            if (tabs.lineups != null && tabs.lineups) fragments.add(MatchChildLineUpsFragment.getInstance(matchId));

            if (tabs.displayInfo != null && tabs.displayInfo) fragments.add(MatchChildInfoFragment.getInstance(matchId));

            // The new adapter replaces the placeholder and is kept in pagerAdapter. The saved
            // position is then applied without animation.
            viewPager.setAdapter(pagerAdapter = new CalendarPagerAdapter(this, fragments));
            if (viewPager.getCurrentItem() != state.currentPagerPosition) {
                viewPager.setCurrentItem(state.currentPagerPosition, false);
            }

            setViewPagerTab();
            // tabs is stored only after the pager and tab strip are updated, so a later header
            // with equal flags skips all of this.
            this.tabs = tabs;
        }
    }

}
