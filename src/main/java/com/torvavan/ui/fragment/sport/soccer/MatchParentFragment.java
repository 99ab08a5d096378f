/*
 * Shows one soccer match's detail screen: a header with competition, teams, logos, score, status
 * and aggregate or penalty lines, a favourite star and notification bell, and a pager of child
 * tabs. The base view-pager fragment fetches data from the URL built from matchId. Each delivery
 * to updateDataInViews stores the model, rebuilds the tab list, refreshes the favourite icons and
 * header, and sends the detail analytics event once. A per-second tick redraws only the header, so
 * countdown and live status text keep moving. Star and bell taps go through setSubscription, which
 * stores the choice, notifies listeners and re-reads the flags via setStar.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;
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
import com.torvavan.data.models.backend.child.Series;
import com.torvavan.data.models.backend.sport.soccer.SoccerMatchDetailModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Type;

import app.time.DateUtils;
import app.time.FavouriteNotifier;
import app.time.FavouriteUtils;
import app.time.ImageLoader;
import app.time.ImageViewUtils;
import app.time.TextBinder;
import app.time.TextFormatter;

import app.services.AnalyticsTracker;
import app.services.FragmentNavigator;

import app.alerts.SubscriptionWrapper;
import app.log.AppLogger;
import app.converters.MatchDetailConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import theme.DarkModeChecker;

import viewmodel.BaseViewModel;
import pageradapters.CalendarPagerAdapter;
import pager.BasePagerAdapter;

public class MatchParentFragment extends BaseViewPagerFragment<MatchParentFragment.State> {

    /**
     * Tag passed to AppLogger breadcrumbs so log entries can be traced to this screen.
     */
    private static final String TAG = "#MatchParentFragment#";

    /**
     * Read once when the instance is constructed, so this fragment keeps the same value for its
     * whole life even if the theme changes later.
     */
    private final boolean isDarkModeOn = DarkModeChecker.isDarkMode();

    // arguments
    private String matchId;
    // matchSoccerDetail data
    private SoccerMatchDetailModel matchDetail;
    // favourite
    private Boolean isFavourite, isEnabled, isExpired;
    /**
     * Container for the star and bell; setStar hides it with INVISIBLE rather than GONE, so the
     * header layout does not shift.
     */
    private View favouriteViews;
    private ImageView starImageView, bellImageView;
    // header
    private View matchHeaderScore, matchHeaderLayout1, matchHeaderLayout2;
    private TextView matchHeaderTextView1,
            matchHeaderAggScore,
            matchRoundTextView,
            matchLiveStatus,
            matchHeaderTextView3,
            matchHeaderTextView7,
            mainScore1,
            mainScore2,
            matchHeaderTime,
            matchHeaderDateTime,
            matchHeaderStatus,
            penalty1,
            penalty2,
            resultOnly;
    private ImageView matchHeaderImageView1, matchHeaderImageView2;
    /**
     * Both flags are cleared in onDestroyView: isAdapterSet forces a fresh adapter on a new
     * ViewPager2, and isImagesSet makes the team logos load once per view.
     */
    private boolean isAdapterSet = false, isImagesSet = false;
    /**
     * Not reset in onDestroyView, so the detail analytics event is sent at most once per fragment
     * instance, even across view recreation.
     */
    private boolean isReported = false;
    // child
    private MatchChildInfoFragment matchChildInfoFragment;
    /**
     * Standings and H2H are created lazily in setViewPagerAdapter because they need the stage,
     * series and team ids from the first data load; the other four need only matchId and are built
     * in onCreate.
     */
    private MatchChildH2HFragment matchChildH2HFragment;
    private MatchChildStandingsFragment matchChildStandingsFragment;
    private MatchChildStatisticsFragment matchChildStatisticsFragment;
    private MatchChildLineupsFragment matchChildLineupsFragment;
    private MatchChildCommentsFragment matchChildCommentsFragment;

    /**
     * Saved screen state supplied to the base class through getStateClass and getNewState; it only
     * records which pager page was last selected.
     */
    public static class State extends BaseState {
        /**
         * Zero selects the first tab until the user swipes.
         */
        public int currentPagerPosition = 0;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_match_soccer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments; matchId is then used for the child fragments and the endpoint URL.
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
        AppLogger.logBreadcrumb(TAG, SportHelper.getSelectedSportName(), "matchId", matchId);

        // These instances are kept for the fragment's life; setViewPagerAdapter compares page
        // lists with equals, so reusing the same objects lets an unchanged tab list skip
        // rebuilding the adapter.
        matchChildInfoFragment = MatchChildInfoFragment.getInstance(matchId);
        matchChildCommentsFragment = MatchChildCommentsFragment.getInstance(matchId);
        matchChildLineupsFragment = MatchChildLineupsFragment.getInstance(matchId);
        matchChildStatisticsFragment = MatchChildStatisticsFragment.getInstance(matchId);
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.match_details);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the next data delivery after view recreation attaches a new adapter to the
        // new pager and loads the logos into the new image views.
        isAdapterSet = false;
        isImagesSet = false;

        // The favourite flags go back to null until setStar runs again with data for the new view.
        isFavourite = null;
        isEnabled = null;
        isExpired = null;
    }

    @Override
    public void updateDataInViews() {
        super.updateDataInViews();
        // The instanceof check skips null and any other model type, so none of the setters below
        // run before match data arrives.
        if (data instanceof SoccerMatchDetailModel) {
            matchDetail = (SoccerMatchDetailModel) data;
            // Order matters: the adapter step also creates the lazy children and pushes data to
            // them; setStar then fills the flags that the click handlers use.
            setViewPagerAdapter();
            setStar();
            setHeader();
            // The flag is set before the call, so one analytics event per instance is sent even
            // though data updates repeat.
            if (!isReported) {
                isReported = true;
                AnalyticsTracker.getInstance().logDetailMatch(
                        getActiveSport(),
                        matchId,
                        matchDetail.stId,
                        matchDetail.stName,
                        matchDetail.cId,
                        matchDetail.cName
                );
            }
        }
    }

    @Override
    public void updateUiEverySecond() {
        super.updateUiEverySecond();

        // Only the header is refreshed each second because it holds the time-dependent countdown,
        // status and live text; tabs and favourites change only on new data.
        if (data instanceof SoccerMatchDetailModel) {
            setHeader();
        }
    }

    // ### region Listeners

    /**
     * Handles click when user taps bell icon (notifications).
     * Only processes action if match is already a favorite.
     */
    public void handleBellClick(View view) {
        // The bell acts only for a favourited match: it keeps the favourite and flips
        // notifications, for example isFavourite true and isEnabled false gives
        // setSubscription(true, true).
        if (isFavourite) {
            setSubscription(true, !isEnabled);
        }
    }

    /**
     * Handles click when user taps star icon (favorites).
     * Toggles favorite status.
     */
    public void handleStarClick(View view) {
        // Both arguments are the same, so adding a favourite also turns notifications on and
        // removing it turns both off; from false the call is setSubscription(true, true).
        setSubscription(!isFavourite, !isFavourite);
    }

    /**
     * Navigates to first team's detail screen by clicking the team name.
     */
    public void navigateToFirstTeam(View view) {
        // Uses the first entry of teams, the same team shown in matchHeaderTextView3; the constant
        // 1 is passed to openTeam unchanged.
        FragmentNavigator.getInstance().openTeam(matchDetail.teams.get(0).id, matchDetail.teams.get(0).name, 1);
    }

    /**
     * Navigates to second team's detail screen by clicking the team name.
     */
    public void navigateToSecondTeam(View view) {
        FragmentNavigator.getInstance().openTeam(matchDetail.teams.get(1).id, matchDetail.teams.get(1).name, 1);
    }

    /**
     * Navigates to first team's detail screen by clicking team logo image.
     */
    public void navigateToFirstTeamImage(View view) {
        // Same destination as navigateToFirstTeam, attached to the logo instead of the name.
        FragmentNavigator.getInstance().openTeam(matchDetail.teams.get(0).id, matchDetail.teams.get(0).name, 1);
    }

    /**
     * Navigates to second team's detail screen by clicking team logo image.
     */
    public void navigateToSecondTeamImage(View view) {
        FragmentNavigator.getInstance().openTeam(matchDetail.teams.get(1).id, matchDetail.teams.get(1).name, 1);
    }

    // ### region Child fragments

    /**
     * Updates data in all child fragments.
     * Distributes match detail information to each sub-fragment.
     */
    private void refreshChildData() {
        // Runs on dataExecutor, scheduled from setViewPagerAdapter; every child receives the same
        // model reference, including tabs not currently in the pager.
        matchChildInfoFragment.setDataThread(matchDetail);
        matchChildCommentsFragment.setDataThread(matchDetail);
        matchChildLineupsFragment.setDataThread(matchDetail);
        matchChildStatisticsFragment.setDataThread(matchDetail);
    }
    // ### end region Child fragments

    // ### region Initialising
    @Override
    public void initViews() {
        super.initViews();
        // favourite section
        favouriteViews = rootView.findViewById(R.id.favouriteViews);
        bellImageView = rootView.findViewById(R.id.bellImageView);
        // Method references route taps to the handlers above, which read isFavourite and isEnabled
        // as set by setStar.
        bellImageView.setOnClickListener(this::handleBellClick);
        starImageView = rootView.findViewById(R.id.starImageView);
        starImageView.setOnClickListener(this::handleStarClick);
        // header section
        matchHeaderTextView1 = rootView.findViewById(R.id.matchHeaderTextView1);
        matchHeaderAggScore = rootView.findViewById(R.id.matchHeaderAggScore);
        // matchHeaderTextView3 and matchHeaderTextView7 hold the names of teams.get(0) and
        // teams.get(1) in setHeader.
        matchHeaderTextView3 = rootView.findViewById(R.id.matchHeaderSinglePlayerHomeTextView);
        matchRoundTextView = rootView.findViewById(R.id.matchRoundTextView);
        matchLiveStatus = rootView.findViewById(R.id.matchLiveStatus);
        // Static label text is set once here; setHeader only toggles its visibility.
        matchLiveStatus.setText(getLocaleString(R.string.bottom_menu_live));
        matchHeaderTextView7 = rootView.findViewById(R.id.matchHeaderSinglePlayerAwayTextView);
        matchHeaderStatus = rootView.findViewById(R.id.matchHeaderStatus);
        matchHeaderDateTime = rootView.findViewById(R.id.matchHeaderDateTime);
        matchHeaderTime = rootView.findViewById(R.id.matchHeaderTime);
        matchHeaderScore = rootView.findViewById(R.id.matchHeaderScore);
        matchHeaderImageView1 = rootView.findViewById(R.id.matchHeaderSingleHomeImageView1);
        matchHeaderImageView2 = rootView.findViewById(R.id.matchHeaderSingleAwayImageView2);
        matchHeaderLayout1 = rootView.findViewById(R.id.matchHeaderSingleLeftLayout1);
        matchHeaderLayout2 = rootView.findViewById(R.id.matchHeaderLayout2);
        mainScore1 = rootView.findViewById(R.id.mainScore1);
        mainScore2 = rootView.findViewById(R.id.mainScore2);
        penalty1 = rootView.findViewById(R.id.penalty1);
        penalty2 = rootView.findViewById(R.id.penalty2);
        resultOnly = rootView.findViewById(R.id.resultOnly);
        // Label shown by setHeader only in the result-only case.
        resultOnly.setText(getLocaleString(R.string.result_only));
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        // ### region Remember selected on page position
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Recorded so that a rebuilt adapter with no previously selected child can return
                // to this page.
                state.currentPagerPosition = position; // remember selected on page position
                super.onPageSelected(position);
            }
        });
        // ### end region Remember selected on page position
    }

    // ### end region Initialising

    /* ##### REGION BUSINESS ##### */

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        // The toolbar shows the back-and-menu navigation state on this screen.
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        // MatchDetailConverter is the view model type the base class uses for this screen.
        return MatchDetailConverter.class;
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_AUTO_TAB_INDICATOR_FULL;
    }

    @Override
    public BasePagerAdapter getPagerAdapter() {
        // Placeholder with no pages and text-only tabs; setViewPagerAdapter replaces it once match
        // data arrives.
        return new CalendarPagerAdapter(this, new ArrayList<>(), TabViewType.ONLY_TEXT);
    }

    @Override
    public Class<State> getStateClass() {
        return MatchParentFragment.State.class;
    }

    @Override
    public State getNewState() {
        return new MatchParentFragment.State();
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH;
    }

    @Override
    public String getEndpointUrl() {
        // Depends on matchId, which onCreate reads from the arguments.
        return SportApiUrls.getMatchUrl(getActiveSport(), matchId);
    }

    // ### region Setters

    /**
     * Updates view pager adapter with available child fragments.
     * Builds the fragment list from the match data that is available.
     */
    private void setViewPagerAdapter() {
        // Child data is pushed on the background thread on every data update, in order, before the
        // pager list is rebuilt, so the children may receive it after the adapter changes.
        dataExecutor.execute(this::refreshChildData);
        // Created once from the first data load's stage and team ids; later updates reuse it even
        // if those values change.
        if (null == matchChildStandingsFragment)
            matchChildStandingsFragment = MatchChildStandingsFragment.getInstance(
                    matchId,
                    matchDetail.stId,
                    matchDetail.teams.get(0).id,
                    matchDetail.teams.get(1).id
            );
        // H2H is appended last and without a condition, so the list built below always has at
        // least one page. The order is info, comments, lineups, statistics, standings, H2H, and
        // each of the others is added only when the model reports data for it.
        if (null == matchChildH2HFragment)
            matchChildH2HFragment = MatchChildH2HFragment.getInstance(
                    matchDetail.pid,
                    matchDetail.teams.get(0).id,
                    matchDetail.teams.get(1).id,
                    matchDetail.teams.get(0).name,
                    matchDetail.teams.get(1).name
            );

        // ### Pager navigation
        // add dynamically fragment depending on available data
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // info fragment
        if (matchDetail.hasPredictions() || matchDetail.hasIncidents() || matchDetail.hasVenue())
            fragments.add(matchChildInfoFragment);
        // comments fragment
        if (matchDetail.hasComments())
            fragments.add(matchChildCommentsFragment);
        // lineups
        if (matchDetail.hasLinesUps())
            fragments.add(matchChildLineupsFragment);
        // statistics
        if (matchDetail.hasStatistics())
            fragments.add(matchChildStatisticsFragment);
        // standings
        if (!matchDetail.noTable())
            fragments.add(matchChildStandingsFragment);
        // H2H
        fragments.add(matchChildH2HFragment);
        // ### end region Pager navigation

        // Recreate adapter when not set yet or when the number of pages changed.
        if (null != viewPager && (!fragments.equals(pagerAdapter.fragments) || !isAdapterSet)) {
            // The adapter is rebuilt when the list of pages changes or the view is new.
            isAdapterSet = true;
            // The child on screen is captured before the adapter is replaced, so the same tab
            // stays selected when tabs are added or removed in front of it.
            Fragment selectedFragment = null;
            if (null != pagerAdapter && pagerAdapter.getCount() > 0) {
                // Example: pages [Info, H2H] with item 1 gives H2H; if the new list is [Info,
                // Lineups, H2H], the loop below selects index 2.
                selectedFragment = pagerAdapter.fragments.get(viewPager.getCurrentItem());
            }
            // The two-argument constructor is used here, unlike the placeholder from
            // getPagerAdapter.
            pagerAdapter = new CalendarPagerAdapter(this, fragments);
            // set adapted to pager and tab layout
            viewPager.setAdapter(pagerAdapter);
            // The tabs are rebuilt after the new adapter is attached, so their titles match the
            // new page list.
            setViewPagerTab();
            // If the previous child is not in the new list, the loop ends without selecting
            // anything and the pager stays on the item the new adapter shows.
            if (null != selectedFragment) {
                for (int index = 0; index < fragments.size(); index++) {
                    if (fragments.get(index).equals(selectedFragment)) {
                        viewPager.setCurrentItem(index);
                        break;
                    }
                }
            } else {
                // ### region Remember selected on page position
                if (viewPager.getCurrentItem() != state.currentPagerPosition)
                    viewPager.setCurrentItem(state.currentPagerPosition, false);
                // ### end region Remember selected on page position
            }
        }
    }

    /**
     * Updates match header with scores, status, and teams.
     * Shows aggregate scores, penalty scores, and current match status.
     * Loads team logos and handles click navigation.
     */
    private void setHeader() {
        // One parsed start time feeds the countdown, both date formats and the status text.
        final long timestamp = DateUtils.parseTimestamp(matchDetail.start);
        final String round = matchDetail.getRound();
        final MatchOverallStatus status = MatchOverallStatus.fromId(matchDetail.oStatus);

        // Despite the variable name, this joins the competition name and stage name with " - ".
        final String team1Name = matchDetail.cName + " - " + matchDetail.stName;
        matchHeaderTextView1.setText(team1Name);

        // aggregate score of a multi-leg series
        if (null != matchDetail.series && !matchDetail.series.isEmpty() && null != matchDetail.series.get(0).currentLeg && matchDetail.series.get(0).currentLeg > 1) {
            // This block runs only when the first series entry's currentLeg is above 1; otherwise
            // the aggregate view's visibility is left as it is. Each entry with at least two
            // scores and a leg adds one line: the plural legs text, the aggregate label, then
            // "3-2" for a score of [3, 2].
            StringBuilder aggText = new StringBuilder();
            boolean isFirst = true;
            for (Series series : matchDetail.series) {
                Integer currentLeg = series.currentLeg;
                List<Long> score = series.score;
                if (null != score && score.size() > 1 && null != currentLeg) {
                    Long scoreFirstTeam = score.get(0);
                    Long scoreSecondTeam = score.get(1);
                    // The line break goes between entries, never before the first.
                    if (!isFirst) aggText.append("\n");
                    // getQuantityString picks the plural form by currentLeg and also inserts it as
                    // the format argument.
                    aggText.append(requireContext().getResources().getQuantityString(R.plurals.legs, currentLeg, currentLeg)).append(", ").append(getLocaleString(R.string.aggregate_score)).append(": ").append(scoreFirstTeam).append("-").append(scoreSecondTeam);
                    isFirst = false;
                }
            }
            String aggString = aggText.toString();
            // If no entry had usable scores, the text is empty and the view is hidden.
            if (aggString.length() > 0) {
                matchHeaderAggScore.setText(aggString);
                matchHeaderAggScore.setVisibility(View.VISIBLE);
            } else {
                matchHeaderAggScore.setVisibility(View.GONE);
            }
        }
        matchHeaderTextView3.setText(matchDetail.teams.get(0).name);
        matchHeaderTextView7.setText(matchDetail.teams.get(1).name);
        // Listeners are attached again on every header refresh, including the per-second ones;
        // each time they replace the previous ones.
        matchHeaderTextView3.setOnClickListener(this::navigateToFirstTeam);
        matchHeaderTextView7.setOnClickListener(this::navigateToSecondTeam);

        boolean isLive = status.isLive();
        // Whether a score may be shown depends only on the overall status value.
        boolean showScore = MatchOverallStatus.shouldShowScore(status.getValue());
        // A match counts as result-only when its cov value is 1 and its score is not shown; then
        // the live label is removed and the result-only label appears.
        boolean isResultOnly = matchDetail.cov != null && matchDetail.cov == 1L && !showScore;
        // statusString is the MatchStatus text, or null when MatchOverallStatus.fromId of the
        // detail status gives UNKNOWN; null keeps the live status line hidden below.
        String statusString = !MatchOverallStatus.fromId(matchDetail.status).equals(MatchOverallStatus.UNKNOWN) ? MatchStatus.getStatus(MatchStatus.fromId(matchDetail.status)) : null;
        matchRoundTextView.setText(round);
        // getRound must not return null, because isEmpty is called on it; an empty round hides the
        // line.
        matchRoundTextView.setVisibility(round.isEmpty() ? View.GONE : View.VISIBLE);
        // Three cases: live shows the label, result-only removes it, and otherwise INVISIBLE keeps
        // its space in the layout.
        matchLiveStatus.setVisibility(isLive ? View.VISIBLE : (isResultOnly ? View.GONE : View.INVISIBLE));
        resultOnly.setVisibility(isResultOnly ? View.VISIBLE : View.GONE);

        // Before kick-off the score and status are hidden and the countdown plus a weekday, date
        // and time line are shown instead.
        if (status.equals(MatchOverallStatus.NOT_STARTED)) {
            matchHeaderScore.setVisibility(View.GONE);
            matchHeaderStatus.setVisibility(View.GONE);
            matchHeaderTime.setVisibility(View.VISIBLE);
            matchHeaderTime.setText(DateUtils.formatCountdown(timestamp));
            matchHeaderDateTime.setText(TextFormatter.capitalize(DateUtils.formatDate(timestamp, new SimpleDateFormat("EEE dd MMM, HH:mm", DateUtils.getAppLocale()))));
        } else {
            // set score
            List<String> score = matchDetail.score;
            // The score is set only with exactly two entries and showScore true; otherwise
            // matchHeaderScore keeps whatever visibility it had.
            if (null != score && score.size() == 2 && showScore) {
                matchHeaderScore.setVisibility(View.VISIBLE);
                mainScore1.setText(matchDetail.score.get(0));
                mainScore2.setText(matchDetail.score.get(1));
            }
            // set match time/date
            matchHeaderTime.setVisibility(View.GONE);
            // The date line shows only for a live match with status text, and then holds that
            // status; in other cases it gets the short date but stays hidden.
            matchHeaderDateTime.setVisibility(isLive && statusString != null ? View.VISIBLE : View.GONE);
            matchHeaderDateTime.setText(isLive && statusString != null ? MatchStatus.getStatus(MatchStatus.fromId(matchDetail.status)) : DateUtils.formatDate(timestamp, new SimpleDateFormat("dd.MM.yyyy", DateUtils.getAppLocale())));
            matchHeaderStatus.setVisibility(View.VISIBLE);
            matchHeaderStatus.setText(MatchTextFormatter.getMatchDisplayText(MatchScreenType.MATCH_DETAIL, timestamp, matchDetail.oStatus, matchDetail.status, matchDetail.statusTxt, false, false));
            // Live matches in dark mode use the theme colour for the status text; all other cases
            // use white.
            TextBinder.setTextColor(matchHeaderStatus, isLive && isDarkModeOn ? ThemeHelper.getThemeColor() : R.color.paletteWhite);
        }

        // Logos, their click listeners and the header side layouts are set up once per view, so
        // the per-second refresh does not reload the images.
        if (!isImagesSet) {
            isImagesSet = true;
            ImageLoader.load(matchHeaderImageView1, matchDetail.teams.get(0).id, 3);
            ImageLoader.load(matchHeaderImageView2, matchDetail.teams.get(1).id, 3);
            matchHeaderImageView1.setOnClickListener(this::navigateToFirstTeamImage);
            matchHeaderImageView2.setOnClickListener(this::navigateToSecondTeamImage);
            matchHeaderLayout1.setVisibility(View.VISIBLE);
            matchHeaderLayout2.setVisibility(View.VISIBLE);
        }

        // PENALTY SHOOTOUT UPDATE
        if (null != matchDetail.penScore && matchDetail.penScore.size() == 2) {
            // Runs only when exactly two penalty scores exist; the status text set earlier is
            // overwritten only in the two penalty statuses.
            MatchStatus matchStatus = MatchStatus.fromId(matchDetail.status);
            boolean isPenaltyShootout = MatchStatus.PENALTY_SHOOTOUT.equals(matchStatus);

            switch (matchStatus) {
                case PENALTY_SHOOTOUT:
                case FINISHED_AFTER_PENALTIES:
                    // Update penalty scores
                    penalty1.setText(matchDetail.penScore.get(0));
                    // Both penalty texts are updated together from penScore, in the same team
                    // order as teams and score.
                    penalty2.setText(matchDetail.penScore.get(1));

                    // Set status text
                    matchHeaderStatus.setText(getLocaleString(isPenaltyShootout ? R.string.status_penalty_shootout : R.string.status_finished_after_penalties));
                    break;


                // For any other status the penalty texts and the status text set above are left as
                // they are.
                default:
                    break;
            }
        }
    }

    // ### region FavouriteCache

    /**
     * Updates favorite state and button visuals.
     * Configures favorite star icon and bell notification status for this match.
     */
    private void setStar() {
        // The two favourite flags are read from FavouriteUtils for this match id and both team
        // ids; isExpired uses the match id, start time and whether the overall status counts as
        // expired.
        isFavourite = FavouriteUtils.isNotificationEnabled(getActiveSport(), matchId, matchDetail.teams.get(0).id, matchDetail.teams.get(1).id);
        isEnabled = FavouriteUtils.isFavouriteMatchOrTeam(getActiveSport(), matchId, matchDetail.teams.get(0).id, matchDetail.teams.get(1).id);
        isExpired = FavouriteUtils.isExpired(matchDetail.id, DateUtils.parseTimestamp(matchDetail.start), MatchOverallStatus.isExpired(matchDetail.oStatus));
        // control views
        favouriteViews.setVisibility(isFavourite || !isExpired ? View.VISIBLE : View.INVISIBLE);
        // The star is always shown; the bell appears only for a favourited match, and its icon
        // follows isEnabled.
        starImageView.setVisibility(View.VISIBLE);
        bellImageView.setVisibility(isFavourite ? View.VISIBLE : View.INVISIBLE);
        // set images
        ImageViewUtils.setDrawableImage(bellImageView,
                isEnabled ? R.drawable.ic_favourite_notification_on : R.drawable.ic_favourite_notification_off);
        // Star icon chosen from isFavourite as just read above.
        ImageViewUtils.setDrawableImage(starImageView,
                isFavourite ? R.drawable.ic_favourite_star_yes_detail : R.drawable.ic_favourite_star_no_detail);
    }

    /**
     * Manages favorite subscription and notification settings.
     * Updates the subscription, refreshes the favourite views and logs analytics.
     * Prevents subscribing to expired matches.
     */
    private void setSubscription(boolean favourite, boolean enableNotifications) {
        // Prevent subscribing to expired matches
        if (isExpired && favourite && enableNotifications) {
            // Expired plus a request for both favourite and notifications stops here: only a
            // snackbar is shown if the activity exists, and nothing is stored.
            MainActivity mainActivity = getMainActivity();
            if (null != mainActivity)
                mainActivity.showSnackbar(mainActivity.getLocalizedString(R.string.favourites_can_not_subscribe), false);
            return;
        } else {
            // For an expired match both flags are forced false. Example: a bell tap while
            // isEnabled is true calls setSubscription(true, false), which gives isFavourite false
            // and isEnabled false.
            isFavourite = !isExpired && favourite;
            isEnabled = !isExpired && (favourite && enableNotifications);
        }
        // The choice is stored, then listeners are notified, then setStar re-reads the flags from
        // FavouriteUtils, so the icons follow what FavouriteUtils returns after the update.
        SubscriptionWrapper.getInstance().updateSubscription(getActiveSport(), Type.MATCH, matchId, isFavourite, isEnabled);
        FavouriteNotifier.notifyChanged(getMainActivity(), Type.MATCH, isFavourite, isEnabled, true);
        setStar();
        // Track analytics if subscribing (not unsubscribing)
        if (isFavourite && null != matchDetail) {
            // Logged only when the match ends up favourited and data has arrived, so unsubscribing
            // sends no event.
            AnalyticsTracker.getInstance().logFavouriteMatch(getActiveSport(), matchId, matchDetail.stId, matchDetail.stName);
        }
    }
    // ### end region FavouriteCache

    // ### end region Setters
}
