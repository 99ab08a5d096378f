/*
 * Shows a soccer team's detail page: a header with the logo and name, a favourite star and a view
 * pager of child tabs. onCreate reads the team id and name from the arguments and logs an
 * analytics event. initViews finds the views and reads whether the team is already a favourite.
 * Each updateDataInViews refreshes the header and the star, then hands the loaded data to the
 * child fragments. The tab set is built once per view, from whichever lists in the loaded team
 * model are non-empty, and a star click toggles the subscription and posts a refresh event.
 */
package com.torvavan.ui.fragment.sport.soccer;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.models.backend.sport.soccer.SoccerTeamModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import app.converter.SoccerMatchItemConverter;

import app.time.FavouriteNotifier;
import app.time.ImageLoader;
import app.time.ImageViewUtils;

import app.alerts.StageFavourites;
import app.alerts.SubscriptionWrapper;

import app.services.AnalyticsTracker;

import app.sport.SportHelper;

import app.log.AppLogger;

import favourites.api.SearchUrls;

import pageradapters.CalendarPagerAdapter;
import pager.BasePagerAdapter;

import java.util.ArrayList;

/**
 * State is the type parameter, so the base class creates and restores it through getNewState and
 * getStateClass.
 */
public class TeamParentFragment extends BaseViewPagerFragment<TeamParentFragment.State> {

    private static final String TAG = "#TeamParentFragment#";

    /**
     * The team id feeds the endpoint URL, the favourite lookup, the subscription update and the
     * logo load.
     */
    private String teamId;
    private String teamName;
    /**
     * Holds the current favourite flag. initViews seeds it from the stored subscriptions and
     * setSubscription flips it, and setStar draws from it.
     */
    private boolean isFavourite;

    private ImageView starImageView;
    private LinearLayout teamHeaderLinearLayout1;
    private ImageView teamHeaderImageView1;
    private TextView teamHeaderTextView1;
    /**
     * Stops setAdapter from rebuilding the tabs on every data update. It is set once the adapter
     * is attached and cleared in onDestroyView.
     */
    private boolean isAdapterSet = false;
    /**
     * The four child fragments are created once with the parent and reused for its whole life.
     * Every update pushes fresh data to them, whether or not they currently have a tab.
     */
    private final TeamChildResultsFragment childResultsFragment = new TeamChildResultsFragment();
    private final TeamChildFixturesFragment teamChildFixturesFragment = new TeamChildFixturesFragment();
    private final TeamChildInfoFragment teamChildInfoFragment = new TeamChildInfoFragment();
    private final TeamChildSquadFragment teamChildSquadFragment = new TeamChildSquadFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws if the fragment was created without an arguments bundle, so
        // callers must always supply one.
        teamId = requireArguments().getString(Argument.ARG_TEAM_ID);
        teamName = requireArguments().getString(Argument.ARG_TEAM_NAME);

        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("sport", getActiveSport().name());
        bundle.putString("team_id", teamId);
        bundle.putString("team_name", teamName);
        analyticsTracker.analytics.logEvent("detail_team", bundle);

        AppLogger.logBreadcrumb(TAG, SportHelper.getSelectedSportName(), "teamId", teamId);
    }

    @Override
    public void initViews() {
        super.initViews();

        starImageView = (ImageView) rootView.findViewById(R.id.starImageView);
        starImageView.setOnClickListener(this::onStarClick);

        Sport activeSport = getActiveSport();
        int stage = StageFavourites.DEFAULT_VALUE;
        // Favourite state comes from checking whether the team id is in the active sport's team
        // subscriptions.
        isFavourite = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(activeSport, Type.TEAM).contains(teamId);

        teamHeaderLinearLayout1 = (LinearLayout) rootView.findViewById(R.id.teamHeaderLinearLayout1);
        teamHeaderImageView1 = (ImageView) rootView.findViewById(R.id.teamHeaderImageView1);
        teamHeaderTextView1 = (TextView) rootView.findViewById(R.id.teamHeaderTextView1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old ViewPager2 goes away with the view, so the guard is cleared to let setAdapter
        // attach an adapter to the new pager.
        isAdapterSet = false;
    }

    @Override
    public void updateDataInViews() {
        super.updateDataInViews();
        // setHeader dereferences the header views without null checks, so this relies on initViews
        // having run first.
        setHeader();
        setStar();
        setAdapter();
    }

    /**
     * Only SOCCER has a model class. For any other sport this returns null, just as getEndpointUrl
     * does.
     */
    @Override
    public Class<?> getEndpointModel() {
        Sport sport = getActiveSport();
        Class<?> modelClass;

        switch (sport) {
            case SOCCER:
                modelClass = SoccerTeamModel.class;
                break;
            default:
                modelClass = null;
        }

        return modelClass;
    }

    @Override
    public String getEndpointUrl() {
        Sport sport = getActiveSport();
        final String url;

        // The URL is built from the base path, the user id, the sport slug and then the team id,
        // so a team id of 42 ends the path with /teampage/42.
        final String teamId = this.teamId;

        switch (sport) {
            case SOCCER:
                url = new StringBuilder()
                    .append("https://api.backend.example/v1/")
                    .append(SearchUrls.getUserId()).append("/team/")
                    .append(SearchUrls.sportSlug(sport))
                    .append("/teampage/")
                    .append(teamId).toString();
                break;
            default:
                url = null;
        }

        return url;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_team;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public BasePagerAdapter getPagerAdapter() {
        // The pager starts with an empty adapter. setAdapter swaps in the real tab list once data
        // has arrived.
        return new CalendarPagerAdapter(this, new ArrayList<>());
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_FIXED_TAB_INDICATOR_FULL;
    }

    @Override
    public void initViewPager() {
        super.initViewPager();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The selected page is kept in State so that setAdapter can restore it when the
                // adapter is rebuilt.
                state.currentPagerPosition = position;

                super.onPageSelected(position);
            }
        });
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.team_details);
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_TEAM;
    }

    public void onStarClick(View view) {
        setSubscription(!isFavourite);
    }

    /**
     * Every step uses the new value: it updates the stored subscription, notifies listeners, posts
     * a refresh and redraws the star.
     */
    private void setSubscription(boolean isFavourite) {
        this.isFavourite = isFavourite;
        // The new flag is passed for both boolean arguments.
        SubscriptionWrapper.getInstance().updateSubscription(getActiveSport(), Type.TEAM, teamId, this.isFavourite, this.isFavourite);
        FavouriteNotifier.notifyChanged(getMainActivity(), Type.TEAM, this.isFavourite, this.isFavourite, true);

        // Posts a RefreshAction tagged with this class on the default EventBus so that subscribers
        // to it can reload.
        EventBus.getDefault().post(new RefreshAction(getClass()));

        setStar();


        // An analytics event is logged only when the team becomes a favourite, not when it is
        // removed.
        if (this.isFavourite) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
            Bundle bundle = new Bundle();
            bundle.putString("sport", getActiveSport().name());
            bundle.putString("id", teamId);
            bundle.putString("name", teamName);
            analyticsTracker.analytics.logEvent("favourite_team", bundle);
        }
    }

    public void setAdapter() {
        // The data hand-off runs on dataExecutor on every update, apart from the once-only adapter
        // build below.
        dataExecutor.execute(() -> {
            teamChildInfoFragment.setDataThread(data);
            childResultsFragment.setDataThread(data);
            teamChildFixturesFragment.setDataThread(data);
            teamChildSquadFragment.setDataThread(data);
        });

        // Tabs are built only when the pager exists and no adapter has been attached since the
        // view was created.
        if (viewPager != null && !this.isAdapterSet) {
            this.isAdapterSet = true;
            ArrayList<BaseFragment> fragments = new ArrayList<>();

            // Info is always the first tab. Fixtures, Results and Squad follow in that order, and
            // each is added only if its list is non-null and non-empty.
            fragments.add(teamChildInfoFragment);

            Sport defaultSport = SoccerMatchItemConverter.SPORT;

            // If data is null or not a SoccerTeamModel, all three flags are false and only the
            // Info tab is shown.
            boolean hasFixtures = data instanceof SoccerTeamModel &&
                ((SoccerTeamModel) data).fixtures != null &&
                !((SoccerTeamModel) data).fixtures.isEmpty();

            boolean hasResults = data instanceof SoccerTeamModel &&
                ((SoccerTeamModel) data).results != null &&
                !((SoccerTeamModel) data).results.isEmpty();

            boolean hasSquad = data instanceof SoccerTeamModel &&
                ((SoccerTeamModel) data).participants != null &&
                !((SoccerTeamModel) data).participants.isEmpty();

            // Page indices depend on the data. For example, empty fixtures, 5 results and 20
            // participants give Info at 0, Results at 1 and Squad at 2.
            if(hasFixtures) {
                fragments.add(teamChildFixturesFragment);
            }
            if(hasResults) {
                fragments.add(childResultsFragment);
            }
            if(hasSquad) {
                fragments.add(teamChildSquadFragment);
            }

            pagerAdapter = new CalendarPagerAdapter(this, fragments);

            // Assigning ViewPager View and Setting the adapter
            viewPager.setAdapter(pagerAdapter);

            // Restores the page saved by the page-change callback, without animation.
            viewPager.setCurrentItem(((State) state).currentPagerPosition, false);

            // The tabs are wired only after the adapter holds its final fragment list.
            setViewPagerTab();
        }
    }

    private void setStar() {
        // Does nothing if there is no team id or if initViews has not yet found the star view.
        if (teamId != null && starImageView != null) {
            starImageView.setVisibility(View.VISIBLE);
            ImageViewUtils.setDrawableImage(starImageView, isFavourite ? R.drawable.ic_favourite_star_yes_detail : R.drawable.ic_favourite_star_no_detail);
        }
    }

    private void setHeader() {
        teamHeaderLinearLayout1.setVisibility(View.VISIBLE);

        ImageLoader.load(teamHeaderImageView1, teamId, 3);
        teamHeaderTextView1.setText(teamName);
    }

    /**
     * Keeps the selected pager page. The default of 0 is the Info tab, which is always present.
     */
    public static class State extends BaseState {
        public int currentPagerPosition = 0;
    }
}
