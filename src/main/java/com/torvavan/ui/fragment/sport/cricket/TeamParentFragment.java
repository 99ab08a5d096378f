/*
 * Shows a cricket team's detail screen: a header with the team image and name, a favourite star,
 * and a tabbed pager of matches, standings and squad child pages. onCreate reads the team id and
 * name from the arguments. initViews binds the header and star and works out the favourite flag
 * from the favourite subscriptions. Each updateDataInViews call redraws the header and star, but
 * the pager is built at most once per view, guarded by isAdapterSet, which onDestroyView clears.
 * The page-change callback stores the selected page in State so a rebuilt pager reopens on it.
 * Tapping the star updates the subscription, shows a notice and posts a RefreshAction.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mivenix.favourites.enums.Type;
import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.models.backend.sport.cricket.ApiTeamHeader;
import com.torvavan.data.models.backend.sport.cricket.child.ApiDisplayedTeamDetailTabs;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;

import java.util.ArrayList;

import pageradapters.CalendarPagerAdapter;
import pager.BasePagerAdapter;

import app.alerts.SubscriptionWrapper;

import org.greenrobot.eventbus.EventBus;

import v9.DrawEndpointModel;
import v9.DrawEndpointUrls;

import app.time.ImageViewUtils;
import app.time.FavouriteNotifier;
import app.time.ImageLoader;

public class TeamParentFragment extends BaseViewPagerFragment<TeamParentFragment.State> {

    /**
     * Index of the selected pager page; it starts at 0 and the page-change callback keeps it
     * current.
     */
    public static class State extends BaseState {
        public int currentPagerPosition = 0;

    }

    private LinearLayout teamHeaderLinearLayout1;
    private ImageView teamHeaderImageView1;
    private TextView teamHeaderTextView1;

    private ImageView starImageView;

    private String teamId;
    private String teamName;

    private boolean isFavourite;
    /**
     * Guards setAdapter so pages are built once per view. Unlike the stage screen, later data
     * refreshes never change the tabs; onDestroyView clears the flag so a recreated view builds
     * them again.
     */
    private boolean isAdapterSet = false;

    private void onStarClicked(View view) {
        setSubscription(!isFavourite);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_team;
    }

    @Override
    public Class<?> getEndpointModel() {
        return DrawEndpointModel.getTeamModel(getActiveSport());
    }

    @Override
    public String getEndpointUrl() {
        return DrawEndpointUrls.getTeamUrl(getActiveSport(), teamId);
    }
    
    @Override
    public void initViews() {
        super.initViews();
        starImageView = rootView.findViewById(R.id.starImageView);
        starImageView.setOnClickListener(view -> onStarClicked(view));
        // A team counts as favourite when its id is in this sport's set of favourite team
        // subscriptions.
        isFavourite = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(getActiveSport(), Type.TEAM).contains(teamId);

        teamHeaderLinearLayout1 = rootView.findViewById(R.id.teamHeaderLinearLayout1);
        teamHeaderImageView1 = rootView.findViewById(R.id.teamHeaderImageView1);
        teamHeaderTextView1 = rootView.findViewById(R.id.teamHeaderTextView1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // teamId and teamName are null if their argument keys are missing; setStar then stays
        // hidden.
        teamId = requireArguments().getString(Argument.ARG_TEAM_ID);
        teamName = requireArguments().getString(Argument.ARG_TEAM_NAME);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next updateDataInViews attach a fresh adapter to the recreated ViewPager.
        isAdapterSet = false;
    }

    @Override
    public void updateDataInViews() {
        super.updateDataInViews();
        setHeader();
        setStar();
        setAdapter();
    }

    private void setAdapter() {
        if (viewPager == null || isAdapterSet) {
            return;
        }
        // Set before the pages are built, so any later call for this view returns at once.
        isAdapterSet = true;

        ApiTeamHeader apiTeamHeader = (ApiTeamHeader) data;
        // Only the first season stage's tab flags decide which pages exist.
        ApiDisplayedTeamDetailTabs teamDetailsTabs = apiTeamHeader.teamHeaderSeasonStages.get(0).displayedTeamDetailTabs;

        // Pages go in the fixed order matches, standings, squad. Example: with standings hidden,
        // index 1 is the squad page.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        if (teamDetailsTabs.displayMatches) {
            // New child fragments are created on each build; unlike the stage screen, none are
            // cached in fields.
            fragments.add(TeamChildMatchesFragment.getInstance(teamId));
        }
        if (teamDetailsTabs.displayStandings) {
            fragments.add(TeamChildStandingsFragment.getInstance(teamId));
        }
        if (teamDetailsTabs.displaySquad) {
            fragments.add(TeamChildSquadFragment.getInstance(teamId));
        }

        viewPager.setAdapter(pagerAdapter = new CalendarPagerAdapter(this, fragments));

        // Restores the saved page index without animation.
        viewPager.setCurrentItem(state.currentPagerPosition, false);
        setViewPagerTab();
    }

    @Override
    public BasePagerAdapter getPagerAdapter() {
        // Starts with no pages; setAdapter supplies them once data has loaded.
        return new CalendarPagerAdapter(this, new ArrayList<BaseFragment>());
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    private void setHeader() {
        teamHeaderLinearLayout1.setVisibility(View.VISIBLE);
        ImageLoader.load(teamHeaderImageView1, teamId, 3);
        teamHeaderTextView1.setText(teamName);
    }

    private void setStar() {
        // Does nothing until the team id is known and initViews has found the star view.
        if (teamId != null && starImageView != null) {
            starImageView.setVisibility(View.VISIBLE);
            ImageViewUtils.setDrawableImage(starImageView, isFavourite ? R.drawable.ic_favourite_star_yes_detail : R.drawable.ic_favourite_star_no_detail);
        }
    }

    private void setSubscription(boolean isFavourite) {
        this.isFavourite = isFavourite;
        // The new favourite value is passed for both boolean arguments.
        SubscriptionWrapper.getInstance().updateSubscription(getActiveSport(), Type.TEAM, teamId, this.isFavourite, this.isFavourite);
        FavouriteNotifier.notifyChanged(getMainActivity(), Type.TEAM, this.isFavourite, this.isFavourite,true);
        // The event is tagged with this class; EventBus hands it to every registered subscriber
        // for RefreshAction.
        EventBus.getDefault().post(new RefreshAction(getClass()));
        setStar();
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        // Stores each selected page index in State so setAdapter can reopen that page after the
        // view is recreated.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ((State)state).currentPagerPosition = position;
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_AUTO_TAB_INDICATOR_FULL;
    }
}
