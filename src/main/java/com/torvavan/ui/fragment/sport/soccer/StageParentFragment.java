/*
 * Shows a stage detail screen: a header with the stage name and country image, a favourite pin,
 * and a tab pager whose tabs are picked from the loaded stage data. onCreate reads stageId,
 * stageName and countryId from the arguments, and getEndpointUrl and the favourite lookups need
 * them, so it must run first. When data arrives, updateDataInViews fills the header, redraws the
 * pin and calls setAdapter. setAdapter hands the data to the standings, matches and top scorers
 * children on dataExecutor and builds the tab list once. The selected page is kept in State so a
 * rebuilt pager can return to it.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.sport.SportApiUrls;
import app.sport.SportHelper;
import app.sport.SportModelClasses;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.StageChildDrawV2AdapterFragment;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Type;

import app.time.FavouriteNotifier;
import app.time.ImageLoader;
import app.time.ImageViewUtils;

import app.alerts.StageFavourites;
import app.alerts.SubscriptionWrapper;

import app.services.AnalyticsTracker;

import app.log.AppLogger;

import org.greenrobot.eventbus.EventBus;

import pageradapters.CalendarPagerAdapter;

import pager.BasePagerAdapter;

import app.listitems.StageTableConverter;

import java.util.ArrayList;

public class StageParentFragment extends BaseViewPagerFragment<StageParentFragment.State> {
    private static final String TAG = "#StageParentFragment#";
    private String countryId;
    /**
     * Subscription slot for this stage. It is read in initViews and passed back when the favourite
     * flag is saved.
     */
    private int favouritePosition;
    private boolean isFavourite;
    private ImageView pinImageView;
    /**
     * The child tabs are created with the fragment and reused, and setAdapter decides which of
     * them join fragments.
     */
    private final StageChildStandingsFragment stageChildStandingsFragment = new StageChildStandingsFragment();
    private final StageChildTopScorersFragment stageChildTopScorersFragment = new StageChildTopScorersFragment();
    private TextView stageHeaderTextView1;
    private String stageId;
    private ImageView stageImageView;
    private String stageName;
    /**
     * Tab list for the pager. It is filled only while empty, so it is built once per fragment
     * instance.
     */
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();
    private final StageChildMatchesFragment stageChildMatchesFragment = new StageChildMatchesFragment();
    /**
     * Created in initChildFragments rather than here because it needs stageId, which is only known
     * after initArguments.
     */
    private StageChildDrawV2AdapterFragment stageChildDrawFragment = null;

    public static class State extends BaseState {
        /**
         * Index of the selected tab, starting at the first one. The page callback writes it and
         * setAdapter reads it to reselect that tab.
         */
        public int currentPagerPosition = 0;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_stage;
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_STAGE;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.stage_details);
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public Class<?> getEndpointModel() {
        return SportModelClasses.getStageModelClass(getActiveSport());
    }

    @Override
    public String getEndpointUrl() {
        // Needs stageId, so the URL is only valid after onCreate has run initArguments.
        return SportApiUrls.getStageUrl(getActiveSport(), this.stageId);
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_FIXED_TAB_INDICATOR_FULL;
    }

    @Override
    public BasePagerAdapter getPagerAdapter() {
        // Built over the current fragments list, which may still be empty here. setAdapter
        // installs a fresh adapter once the tabs are known.
        return new CalendarPagerAdapter(this, this.fragments);
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        // Records each page change in State so the same tab can be restored after setAdapter
        // rebuilds the adapter.
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ((State) StageParentFragment.this.state).currentPagerPosition = position;
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        this.stageImageView = (ImageView) this.rootView.findViewById(R.id.stageImageView);
        this.stageHeaderTextView1 = (TextView) this.rootView.findViewById(R.id.stageHeaderTextView1);
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.pinImageView);
        this.pinImageView = imageView;
        imageView.setOnClickListener(this::onPinImageClick);
        // Both favourite lookups use stageId, so this relies on initArguments having run earlier
        // in onCreate.
        this.isFavourite = StageFavourites.isStageFavourite(getActiveSport(), this.stageId);
        this.favouritePosition = SubscriptionWrapper.getInstance().getSubscriptionPosition(getActiveSport(), Type.STAGE, this.stageId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments come first because the draw fragment, the analytics call and the breadcrumb
        // all use stageId.
        initArguments();
        initChildFragments();
        AnalyticsTracker.getInstance().logDetailStage(getActiveSport(), this.stageId, this.stageName, this.countryId);
        AppLogger.logBreadcrumb(TAG, SportHelper.getSelectedSportName(), "stageId", this.stageId);
    }

    @Override
    public void updateDataInViews() {
        super.updateDataInViews();
        setHeader();
        setStar();
        setAdapter();
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    private void initArguments() {
        this.stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
        this.stageName = requireArguments().getString(Argument.ARG_STAGE_NAME);
        this.countryId = requireArguments().getString(Argument.ARG_COUNTRY_ID);
    }

    private void initChildFragments() {
        if (this.stageChildDrawFragment == null) {
            this.stageChildDrawFragment = StageChildDrawV2AdapterFragment.getInstance(this.stageId);
        }
    }

    public void setAdapter() {
        // Child tabs convert their data off the main thread
        dataExecutor.execute(this::pushDataToChildren);
        // Tabs are built only once, so later calls only pass new data through pushDataToChildren.
        // Example: data with a league, no top scorers and no draw gives two tabs, standings then
        // matches.
        if (isAdded() && this.fragments.isEmpty()) {
            if (StageTableConverter.isAnyLeagueAvailable(this.data)) {
                this.fragments.add(this.stageChildStandingsFragment);
            }
            // Matches is the only tab added unconditionally, so the list is never empty after this
            // block.
            this.fragments.add(this.stageChildMatchesFragment);
            boolean hasTopScorers;
            try {
                // The cast fails for a model of another sport. The catch then treats that data as
                // having no top scorers instead of crashing.
                SoccerStageModel soccerStageModel = (SoccerStageModel) this.data;
                hasTopScorers = soccerStageModel != null && soccerStageModel.topScorers != null && !soccerStageModel.topScorers.isEmpty();
            } catch (Exception e) {
                AppLogger.recordError("StageTopScorersConverter", "isTopScorersAvailable: ", e);
                hasTopScorers = false;
            }
            if (hasTopScorers) {
                this.fragments.add(this.stageChildTopScorersFragment);
            }
            // The instanceof check limits the draw tab to soccer stage models whose hasDraw
            // returns true.
            if (this.data instanceof SoccerStageModel && ((SoccerStageModel) this.data).hasDraw()) {
                this.fragments.add(this.stageChildDrawFragment);
            }
            this.viewPager.setAdapter(this.pagerAdapter = new CalendarPagerAdapter(this, this.fragments));
            // Passing false skips the scroll animation when jumping back to the saved tab.
            this.viewPager.setCurrentItem(((State) this.state).currentPagerPosition, false);
            // 8 and 0 are View.GONE and View.VISIBLE. A single tab, such as matches alone, hides
            // the tab strip.
            this.tabs.setVisibility(this.fragments.size() == 1 ? 8 : 0);
            setViewPagerTab();
        }
    }

    private void setHeader() {
        this.stageHeaderTextView1.setText(this.stageName);
        // The header image is looked up by countryId, not stageId.
        ImageLoader.load(this.stageImageView, this.countryId);
    }

    private void setStar() {
        ImageView imageView;
        // The pin is shown only when both stageId and the pin view are set.
        if (!(this.stageId == null || (imageView = this.pinImageView) == null)) {
            imageView.setVisibility(View.VISIBLE);
            ImageViewUtils.setDrawableImage(this.pinImageView, this.isFavourite ? R.drawable.ic_favourite_pin_on_detail : R.drawable.ic_favourite_pin_off_detail);
        }
    }

    private void setSubscription(boolean isFavourite) {
        // The new flag is stored first so that setStar below draws the matching pin.
        // favouritePosition comes from initViews.
        this.isFavourite = isFavourite;
        StageFavourites.setStageFavourite(getActiveSport(), this.stageId, this.isFavourite, this.favouritePosition);
        FavouriteNotifier.notifyChanged(getMainActivity(), Type.STAGE, this.isFavourite);
        // Posts a refresh tagged with this class after the favourite change has been saved and
        // announced.
        EventBus.getDefault().post(new RefreshAction(getClass()));
        setStar();
        // Only switching the favourite on is logged.
        if (this.isFavourite) {
            AnalyticsTracker.getInstance().logFavouriteStage(getActiveSport(), this.stageId, this.stageName);
        }
    }

    private void pushDataToChildren() {
        // Runs on dataExecutor, so each child converts the raw data on that thread and posts its
        // own view update to the main thread. The draw tab gets nothing here; it was created from
        // stageId alone.
        this.stageChildStandingsFragment.setDataThread(this.data);
        this.stageChildTopScorersFragment.setDataThread(this.data);
        this.stageChildMatchesFragment.setDataThread(this.data);
    }

    public void onPinImageClick(View view) {
        // Each tap flips the current favourite flag.
        setSubscription(!this.isFavourite);
    }
}
