/*
 * Shows a cricket stage's detail screen: a header with the stage name, a country image and a
 * favourite pin, above a tabbed pager of info, matches and standings child pages. onCreate reads
 * the stage id, name and country id from the arguments, and initViews binds the header views and
 * reads the stage's favourite flag and subscription position. Each updateDataInViews call redraws
 * the header and pin, and rebuilds the pager only when the first stage's tab flags differ from the
 * ones last applied. State keeps the selected page index so the pager can return to it after a
 * rebuild. Tapping the pin saves the new favourite value, shows a notice and posts a RefreshAction
 * on the EventBus.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mivenix.favourites.enums.Type;
import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.models.backend.sport.cricket.ApiStage;
import com.torvavan.data.models.backend.sport.cricket.ApiStageHeader;
import com.torvavan.data.models.backend.sport.cricket.child.ApiDisplayedStageDetailTabs;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

import pageradapters.CalendarPagerAdapter;
import pager.BasePagerAdapter;

import app.alerts.StageFavourites;
import app.alerts.SubscriptionWrapper;

import org.greenrobot.eventbus.EventBus;

import v9.DrawEndpointModel;
import v9.DrawEndpointUrls;

import app.time.ImageViewUtils;
import app.time.FavouriteNotifier;
import app.time.ImageLoader;

public class StageParentFragment extends BaseViewPagerFragment<StageParentFragment.State> {

    /**
     * Holds the index of the selected pager page. It starts at 0, the page-change callbacks keep
     * it current, and setAdapter restores it after attaching a new adapter.
     */
    public static class State extends BaseState {
        public int currentPagerPosition = 0;
    }

    private ImageView stageImageView;
    private TextView stageHeaderTextView1;
    private ImageView pinImageView;

    private String stageId;
    private String countryId;
    private String stageName;

    /**
     * isFavourite mirrors the stored favourite flag: it is read in initViews and flipped by
     * setSubscription. favouritePosition is read once in initViews and passed back unchanged every
     * time the favourite is saved.
     */
    private boolean isFavourite;
    private int favouritePosition;

    /**
     * Each child page is created the first time a tab build needs it and is then reused, so a
     * later rebuild that still shows that tab keeps the same fragment instance.
     */
    private StageChildInfoFragment stageChildInfoFragment;
    private StageChildMatchesFragment stageChildMatchesFragment;
    private StageChildStandingsFragment stageChildStandingsFragment;

    /**
     * Tab flags last applied to the pager. It starts as an empty instance so setAdapter always has
     * a non-null value to call equals on. onDestroyView resets it so a recreated view builds its
     * tabs again.
     */
    private ApiDisplayedStageDetailTabs stageDetailTabs = new ApiDisplayedStageDetailTabs();

    private void onPinClicked(View view) {
        setSubscription(!isFavourite);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_stage;
    }

    @Override
    public Class<?> getEndpointModel() {
        return DrawEndpointModel.getStageModel(getActiveSport());
    }

    @Override
    public String getEndpointUrl() {
        return DrawEndpointUrls.getStageUrl(getActiveSport(), stageId);
    }

    @Override
    public void initViews() {
        super.initViews();
        stageImageView = rootView.findViewById(R.id.stageImageView);
        stageHeaderTextView1 = rootView.findViewById(R.id.stageHeaderTextView1);
        pinImageView = rootView.findViewById(R.id.pinImageView);
        pinImageView.setOnClickListener(view -> onPinClicked(view));

        // Both lookups use the stageId read from the arguments in onCreate.
        isFavourite = StageFavourites.isStageFavourite(getActiveSport(), stageId);
        favouritePosition = SubscriptionWrapper.getInstance().getSubscriptionPosition(getActiveSport(), Type.STAGE, stageId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle; a
        // missing key only yields null.
        stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
        stageName = requireArguments().getString(Argument.ARG_STAGE_NAME);
        countryId = requireArguments().getString(Argument.ARG_COUNTRY_ID);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fresh empty instance makes the next setAdapter on the recreated view see different
        // flags, unless the new flags equal an empty instance, and so attach an adapter to the new
        // ViewPager.
        stageDetailTabs = new ApiDisplayedStageDetailTabs();
    }

    @Override
    public void updateDataInViews() {
        super.updateDataInViews();
        // The header is drawn first, then the pin, then the pager tabs; setHeader also redraws the
        // pin.
        setHeader();
        setStar();
        setAdapter();
    }

    private void setAdapter() {
        // data is the loaded response cast to the stage header model. Until it has loaded it is
        // null and nothing is built.
        ApiStageHeader apiStageHeader = (ApiStageHeader) data;
        if (viewPager == null || apiStageHeader == null) {
            return;
        }
        List<ApiStage> apiStages = apiStageHeader.stages;
        if (apiStages == null || apiStages.isEmpty()) {
            return;
        }
        // tabs are rebuilt only when the displayed tabs change
        ApiDisplayedStageDetailTabs newStageDetailsTabs = apiStageHeader.stages.get(0).displayedStageDetailTabs;
        // Only the first stage's flags are consulted. Example: the last build showed info and
        // matches, and a refresh reports the same two flags; equals returns true, so the current
        // adapter and selected page stay as they are.
        if (stageDetailTabs.equals(newStageDetailsTabs)) {
            return;
        }
        stageDetailTabs = newStageDetailsTabs;

        // Pages are added in the fixed order info, matches, standings, so an index points to a
        // different tab when a flag is off. With info hidden, index 0 is matches.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        if (stageDetailTabs.displayInfo) {
            if (stageChildInfoFragment == null) stageChildInfoFragment = StageChildInfoFragment.getInstance(stageId);
            fragments.add(stageChildInfoFragment);
        }
        if (stageDetailTabs.displayMatches) {
            if (stageChildMatchesFragment == null) stageChildMatchesFragment = StageChildMatchesFragment.getInstance(stageId);
            fragments.add(stageChildMatchesFragment);
        }
        if (stageDetailTabs.displayStandings) {
            if (stageChildStandingsFragment == null) stageChildStandingsFragment = StageChildStandingsFragment.getInstance(stageId);
            fragments.add(stageChildStandingsFragment);
        }
        // The new adapter is also kept in the inherited pagerAdapter field.
        viewPager.setAdapter(pagerAdapter = new CalendarPagerAdapter(this, fragments));

        // Restores the saved page without animation. If the set of tabs changed, the saved index
        // can now point to a different tab.
        viewPager.setCurrentItem(state.currentPagerPosition, false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ((State)state).currentPagerPosition = position;
                super.onPageSelected(position);
            }
        });
        setViewPagerTab();
    }

    @Override
    public BasePagerAdapter getPagerAdapter() {
        // Starts with no pages; setAdapter supplies the real pages once data has loaded.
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
        stageHeaderTextView1.setText(stageName);
        // The country id is the image key for the stage header.
        ImageLoader.load(stageImageView, countryId);
        setStar();
    }

    private void setStar() {
        // Does nothing until the stage id is known and initViews has found the pin view.
        if (stageId != null && pinImageView != null) {
            pinImageView.setVisibility(View.VISIBLE);
            ImageViewUtils.setDrawableImage(pinImageView, isFavourite ? R.drawable.ic_favourite_pin_on_detail : R.drawable.ic_favourite_pin_off_detail);
        }
    }

    /**
     * The parameter is the new value. The field is set first so that the save, the notice and the
     * redraw below all use it.
     */
    private void setSubscription(boolean isFavourite) {
        this.isFavourite = isFavourite;
        // save state
        StageFavourites.setStageFavourite(getActiveSport(), stageId, this.isFavourite, favouritePosition);
        // notify user
        FavouriteNotifier.notifyChanged(getMainActivity(), Type.STAGE, this.isFavourite);
        // update
        EventBus.getDefault().post(new RefreshAction(getClass()));
        // star
        setStar();
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        // Stores each selected page index in State so setAdapter can restore it after the tabs are
        // rebuilt.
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
