/*
 * Shows the detail screen of one tennis stage: a header with the stage's name and country image, a
 * favourite pin, and a pager with a matches page and, if the stage has a draw, a draw page.
 * onCreate reads the stage id, name and country id from the arguments and logs the visit.
 * initViews binds the header views and reads the stored favourite state, and each data update then
 * redraws the header and pin and pushes the stage data to the matches page. The pager is built
 * only on the first update after the fragment is added. The selected tab is kept in State so that
 * this build can reopen it.
 */
package com.torvavan.ui.fragment.sport.tennis;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.sport.SportApiUrls;
import app.sport.SportHelper;
import app.sport.SportModelClasses;
import app.time.FavouriteNotifier;
import app.alerts.StageFavourites;
import app.alerts.SubscriptionWrapper;
import app.log.AppLogger;
import app.services.AnalyticsTracker;
import app.time.ImageLoader;
import app.time.ImageViewUtils;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.models.backend.child.Stage;
import com.torvavan.data.models.backend.sport.tennis.TennisStageModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.StageChildDrawV2AdapterFragment;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Type;

import org.greenrobot.eventbus.EventBus;

import pageradapters.CalendarPagerAdapter;

import pager.BasePagerAdapter;

import java.util.ArrayList;

public class StageParentFragment extends BaseViewPagerFragment<StageParentFragment.State> {

    private final static String TAG = "#StageParentFragment#";
    /**
     * Pages in tab order, shared with each CalendarPagerAdapter built here; once it is non-empty,
     * setAdapter stops rebuilding the pager.
     */
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Created with the fragment and always the first page; it receives fresh stage data on every
     * update, even after the pager exists.
     */
    private final StageChildMatchesFragment stageChildMatchesFragment = new StageChildMatchesFragment();
    /**
     * Built once from stageId in onCreate, and paged only when the loaded stage has a draw.
     */
    private StageChildDrawV2AdapterFragment stageChildDrawV2Fragment = null;
    private ImageView stageImageView;
    private ImageView pinImageView;
    private TextView stageHeaderTextView1;
    private String stageId;
    private String stageName;
    private String countryId;
    /**
     * Local pin state; initViews loads it from StageFavourites, setSubscription flips it, and
     * setStar draws from it.
     */
    private boolean isFavourite;
    /**
     * Looked up once in initViews and passed unchanged to each favourite write, so a toggle keeps
     * the same subscription position.
     */
    private int favouritePosition;

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_stage;
    }

    /**
     * requireArguments throws when the fragment has no argument bundle; a missing key leaves the
     * matching field null.
     */
    private void initArguments() {
        stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
        stageName = requireArguments().getString(Argument.ARG_STAGE_NAME);
        countryId = requireArguments().getString(Argument.ARG_COUNTRY_ID);
    }

    private void initChildFragments() {
        // Creates the draw fragment only when none exists, so a repeated call keeps the first
        // instance.
        if(stageChildDrawV2Fragment == null) {
            stageChildDrawV2Fragment = StageChildDrawV2AdapterFragment.getInstance(stageId);
        }
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_STAGE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be read first, because the child fragment and both log calls below use
        // stageId.
        initArguments();
        initChildFragments();

        AnalyticsTracker.getInstance().logDetailStage(getActiveSport(), stageId, stageName, countryId);
        AppLogger.logBreadcrumb(TAG, SportHelper.getSelectedSportName(), "stageId", stageId);
    }

    @Override
    public void updateDataInViews() {
        // The header and pin only read fields set earlier, while setAdapter depends on data, which
        // it casts to the tennis stage model.
        super.updateDataInViews();
        setHeader();
        setStar();
        setAdapter();
    }

    @Override
    public Class<?> getEndpointModel() {
        return SportModelClasses.getStageModelClass(getActiveSport());
    }

    @Override
    public String getEndpointUrl() {
        // The URL depends on stageId, which is null until onCreate has read the arguments.
        return SportApiUrls.getStageUrl(getActiveSport(), stageId);
    }

    @Override
    public BasePagerAdapter getPagerAdapter() {
        // Returns a new adapter over the fragments list as it is at call time, which stays empty
        // until setAdapter fills it.
        return new CalendarPagerAdapter(this, fragments);
    }


    @Override
    public void initViews() {
        super.initViews();
        stageImageView = rootView.findViewById(R.id.stageImageView);
        stageHeaderTextView1 = rootView.findViewById(R.id.stageHeaderTextView1);
        pinImageView = rootView.findViewById(R.id.pinImageView);

        pinImageView.setOnClickListener(this::onPinClicked);

        // Favourite state is reread each time the views are built, so new views show the stored
        // state.
        isFavourite = StageFavourites.isStageFavourite(getActiveSport(), stageId);
        favouritePosition = SubscriptionWrapper.getInstance().getSubscriptionPosition(getActiveSport(), Type.STAGE, stageId);
    }

    @Override
    public void initViewPager(){
        super.initViewPager();

        final ViewPager2.OnPageChangeCallback onPageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Saves the page in State; setAdapter passes it to setCurrentItem when it builds
                // the pager.
                state.currentPagerPosition = position;
                super.onPageSelected(position);

            }
        };

        viewPager.registerOnPageChangeCallback(onPageChangeListener);
    }

    private void refreshMatchesData() {
        // Runs through dataExecutor, and hands over whatever data holds when the task runs.
        stageChildMatchesFragment.setDataThread(data);
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_AUTO_TAB_INDICATOR_FULL;
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.stage_details);
    }

    public void onPinClicked(View v) {
        setSubscription(!isFavourite);
    }

    private void setHeader() {
        stageHeaderTextView1.setText(stageName);
        ImageLoader.load(stageImageView, countryId);
    }

    private void setStar() {
        // Does nothing until the views are bound and a stage id is present, leaving the pin as the
        // layout sets it.
        if (stageId != null && pinImageView != null) {
            pinImageView.setVisibility(View.VISIBLE);
            ImageViewUtils.setDrawableImage(pinImageView, isFavourite ? R.drawable.ic_favourite_pin_on_detail : R.drawable.ic_favourite_pin_off_detail);
        }
    }

    private void setAdapter() {
        // Queued before the guard, so the matches page gets new data on every update, even once
        // the pager is built or when the fragment is not added.
        dataExecutor.execute(this::refreshMatchesData);

        // The pager is built only once, and only while the fragment is added; later updates leave
        // the pages and adapter unchanged.
        if (!isAdded() || !fragments.isEmpty()) {
            return;
        }

        // The cast requires data to be a TennisStageModel here; any other model type throws
        // ClassCastException.
        final Stage data = (TennisStageModel) this.data;

        //Load Matches
        fragments.add(stageChildMatchesFragment);
        if (data.hasDraw()) {
            fragments.add(stageChildDrawV2Fragment);
        }
        // Replaces the adapter from getPagerAdapter with one over the now filled list.
        pagerAdapter = new CalendarPagerAdapter(StageParentFragment.this, fragments);
        viewPager.setAdapter(pagerAdapter);

        // false switches pages without a scroll animation, so the saved page appears directly.
        viewPager.setCurrentItem(state.currentPagerPosition, false);
        // With one page, for example a stage without a draw, the tab strip is hidden.
        tabs.setVisibility(fragments.size() == 1 ? View.GONE : View.VISIBLE);
        setViewPagerTab();
    }

    private void setSubscription(boolean isFavourite) {
        // The field is set first, so the star and the analytics check below see the new state.
        this.isFavourite = isFavourite;
        StageFavourites.setStageFavourite(getActiveSport(), stageId, this.isFavourite, favouritePosition);
        FavouriteNotifier.notifyChanged(getMainActivity(), Type.STAGE, this.isFavourite);
        // Posts a RefreshAction tagged with this fragment's class for EventBus subscribers.
        EventBus.getDefault().post(new RefreshAction(this.getClass()));
        setStar();
        // Only pinning is logged; unpinning sends no analytics event.
        if (isFavourite) {
            AnalyticsTracker.getInstance().logFavouriteStage(getActiveSport(), stageId, stageName);
        }
    }

    public static class State extends BaseState {
        /**
         * Starts at 0, the matches page.
         */
        public int currentPagerPosition = 0;
    }

    @Override
    public State getNewState() {
        return new State();
    }
}
