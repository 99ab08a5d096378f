/*
 * Month-by-month date picker dialog: a ViewPager2 holds one child calendar page per month, from 60
 * months before now to 6 after, and opens on the month of the ARG_TIME value, with a header
 * showing the current page's month and year. Favourite stages are fetched on a background thread,
 * posted over EventBus to started pages, and pushed again to each page as it is selected. A day
 * picked on a page returns as an OnCalendarPickDay event, is handed to the target fragment through
 * onActivityResult, and closes the dialog. The prev and next buttons step the pager one page
 * through a posted CalendarSwipeRunnable.
 */
package com.torvavan.ui.fragment.dialog.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.sport.SportApiUrls;
import app.sport.SportModelClasses;

import com.torvavan.R;
import com.torvavan.data.models.backend.all.post.FavouritesMultiPost;
import com.torvavan.data.models.backend.child.Stage;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.data.models.internal.bus.OnCalendarFavouriteLoad;
import com.torvavan.data.models.internal.bus.OnCalendarPickDay;
import com.torvavan.data.models.internal.bus.OnCalendarSwipe;
import com.torvavan.ui.fragment.base.BaseDialogFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Type;

import app.repository.SyncRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.listeners.DispatchingClickListener;
import app.listeners.SettingsClickListener;

import app.alerts.GsonWrapper;
import app.alerts.SubscriptionWrapper;

import app.database.MultiCallback;
import app.database.UiActionRunnable;

import app.pager.ViewPagerAdapter;

import app.time.DateUtils;
import app.time.TextFormatter;

import feedback.FeedbackManager;

import retrofit2.Call;

public class CalendarDialogPickerViewpagerParentFragment extends BaseDialogFragment {
    public static final String ARG_TIME = "ARG_TIME";

    private View rootView;

    private final SyncRepository syncNetworkRepository = new SyncRepository();

    private ViewPager2 viewPager;
    private TextView calendarDateDisplay;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the last favourites list received, so a page selected later can be given it. It stays
     * empty until a non-empty response arrives.
     */
    private List<Stage> favouriteMatches = new ArrayList<>();

    private long time;

    /**
     * Set by getFragments and read when the pager is first positioned. It stays 0, the first page,
     * when no month in the range matches the given time.
     */
    private int selectedFragmentPosition = 0;
    private int todayFragmentPosition = 0;

    // region FRAGMENT

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callPrimaryEndpoint();
        time = requireArguments().getLong(ARG_TIME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dialog_calendar_viewpager, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedCorners();
        initViews();
        initViewPager();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initViewPager() {
        viewPager = rootView.findViewById(R.id.viewPager);

        // getFragments runs here, before setCurrentItem below, because it is what sets
        // selectedFragmentPosition.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, getFragments());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(selectedFragmentPosition, false);
        // Keeps up to five pages on each side of the current one created, so nearby months are
        // already built before they are swiped to.
        viewPager.setOffscreenPageLimit(5);
        // Registered after the first setCurrentItem, so the initial position does not trigger it.
        // The header for that position is set at the end of this method instead.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (fragments != null && !fragments.isEmpty()) {
                    setCalendarDateDisplay(position);

                    // Every page comes from getFragments, which adds only child calendar pages, so
                    // this cast holds. The favourites are pushed directly because the bus post in
                    // handleFavouritesResponse reached only pages that were started at that
                    // moment.
                    CalendarDialogPickerViewpagerChildFragment frag = (CalendarDialogPickerViewpagerChildFragment) fragments.get(position);
                    frag.onCalendarFavouriteLoad(new OnCalendarFavouriteLoad(this.getClass(), favouriteMatches));
                }
            }
        });

        setCalendarDateDisplay(selectedFragmentPosition);
    }

    private void initViews() {
        TextView calendarToday = rootView.findViewById(R.id.calendarToday);
        TextView calendarClose = rootView.findViewById(R.id.calendarClose);
        View calendarPrevButton = rootView.findViewById(R.id.calendarPrevButton);
        View calendarNextButton = rootView.findViewById(R.id.calendarNextButton);
        calendarDateDisplay = rootView.findViewById(R.id.calendarDateDisplay);

        calendarToday.setText(getLocaleString(R.string.day_today));
        calendarClose.setText(getLocaleString(R.string.action_close));

        calendarToday.setOnClickListener(new DispatchingClickListener(this));
        calendarClose.setOnClickListener(new SettingsClickListener(this));

        calendarPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalendarSwipe(new OnCalendarSwipe(this.getClass(), OnCalendarSwipe.Side.LEFT));
            }
        });

        calendarNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalendarSwipe(new OnCalendarSwipe(this.getClass(), OnCalendarSwipe.Side.RIGHT));
            }
        });
    }

    // endregion


    // region NETWORK

    private void handleFavouritesResponse(DataModel model) {
        // Only a successful response is used. The JSON string in data is parsed with the scores
        // model class of the active sport and read as a Stage array. An empty array leaves the
        // earlier list in place.
        if (model.dataState.equals(DataModel.DataState.SUCCESS)) {
            Stage[] stages = (Stage[]) GsonWrapper.getInstance().fromJson((String) model.data, SportModelClasses.getScoresModelClass(getActiveSport()));
            if (stages.length > 0) {
                favouriteMatches = new ArrayList<>(Arrays.asList(stages));
                if (!favouriteMatches.isEmpty()) {
                    // This post reaches every started page. Pages selected later get the same list
                    // from the page-change callback.
                    EventBus.getDefault().post(new OnCalendarFavouriteLoad(this.getClass(), favouriteMatches));
                }
            }
        }
    }

    private void loadFavourites() {
        List<String> matchSubs = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(getActiveSport(), Type.MATCH);
        List<String> teamSubs = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(getActiveSport(), Type.TEAM);

        // No request is made when the active sport has neither favourite matches nor favourite
        // teams. Both lists are sent in one post, and the same endpoint URL both builds the call
        // and is passed to the repository fetch.
        if (!matchSubs.isEmpty() || !teamSubs.isEmpty()) {
            FavouritesMultiPost post = new FavouritesMultiPost(matchSubs, teamSubs);
            Call<String> call = FeedbackManager.getInstance().getApi().addFavourites(getEndpointUrl(), post);
            syncNetworkRepository.fetch(getEndpointUrl(), SportModelClasses.getScoresModelClass(getActiveSport()), new MultiCallback(this), call);
        }
    }

    // endregion


    // region OTHERS

    private void setCalendarDateDisplay(int selectedPosition) {
        // The month comes from getTime, which falls back to the page's arguments, so the header
        // works even for a page whose onCreate has not run. It is formatted as a short month name
        // plus a four-digit year in the app locale, then passed through capitalize.
        CalendarDialogPickerViewpagerChildFragment frag = (CalendarDialogPickerViewpagerChildFragment) fragments.get(selectedPosition);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM yyyy", DateUtils.getAppLocale());
        String month = DateUtils.formatDate(frag.getTime(), simpleDateFormat);
        calendarDateDisplay.setText(TextFormatter.capitalize(month));
    }

    private void setToday() {
        // Takes the same path as a day picked on a page, so Today returns the current instant to
        // the target and closes the dialog.
        onCalendarPickDay(new OnCalendarPickDay(this.getClass(), System.currentTimeMillis()));
    }

    // endregion


    // region EVENT BUS

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarPickDay(OnCalendarPickDay onCalendarPickDay) {
        // A null time sends no result, but the dialog still closes. requireNonNull throws a
        // NullPointerException when no target fragment is set.
        if (onCalendarPickDay.time != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(ARG_TIME, onCalendarPickDay.time);
            Intent intent = new Intent().putExtras(bundle);
            Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }

        closeDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarSwipe(OnCalendarSwipe onUpdateCalendarSwipe) {
        // The position is captured now, and the page change is posted to the pager's message
        // queue, so it runs after the current click or event has finished.
        int selectedFragmentPos = viewPager.getCurrentItem();

        switch (onUpdateCalendarSwipe.side) {
            case LEFT:
                viewPager.post(new CalendarSwipeRunnable(this, selectedFragmentPos, CalendarSwipeRunnable.LEFT));
                break;
            case RIGHT:
                viewPager.post(new CalendarSwipeRunnable(this, selectedFragmentPos, CalendarSwipeRunnable.RIGHT));
                break;
        }
    }

    private void handleTodayClick(View v) {
        setToday();
    }

    private void handleCloseClick(View v) {
        closeDialog();
    }

    private void handleSwipeLeft(int position) {
        // The page changes without animation. ViewPager2 clamps the index to the adapter range, so
        // on the first or last page the pager stays where it is.
        viewPager.setCurrentItem(position - 1, false);
    }

    private void handleSwipeRight(int position) {
        viewPager.setCurrentItem(position + 1, false);
    }

    // endregion

    @Override
    public Screen getScreen() {
        return Screen.MENU_CALENDAR;
    }

    public String getEndpointUrl() {
        return SportApiUrls.getFavouritesUrl(getActiveSport());
    }

    public void callPrimaryEndpoint() {
        new Thread(new UiActionRunnable(this)).start();
    }

    public List<Fragment> getFragments() {
        fragments = new ArrayList<>();

        // 60 months back, 6 forward and the current month make 67 pages, which puts the current
        // month at index 60.
        final int MONTHS_BACK = 60;
        final int MONTHS_FORWARD = 6;

        // Cut to the start of its day, and given to every page as its selected day.
        long _time = DateUtils.startOfDay(time);

        Calendar calendarCurrent = Calendar.getInstance();
        calendarCurrent.setTimeInMillis(System.currentTimeMillis());
        calendarCurrent.add(Calendar.MONTH, -MONTHS_BACK);

        for (int currentMonthItem = 0; currentMonthItem < MONTHS_BACK + MONTHS_FORWARD + 1; currentMonthItem++) {
            // Each loop step adds one month with Calendar.add, which clamps the day to the month's
            // length. The result is then cut to the start of that day.
            long currentMilis = DateUtils.startOfDay(calendarCurrent.getTimeInMillis());

            Fragment calendarDialogPickerViewpagerChild = CalendarDialogPickerViewpagerChildFragment.getInstance(currentMilis, _time);
            fragments.add(calendarDialogPickerViewpagerChild);
            calendarCurrent.add(Calendar.MONTH, 1);

            Calendar monthCalendar = Calendar.getInstance();
            Calendar selectedCalendar = Calendar.getInstance();

            monthCalendar.setTimeInMillis(currentMilis);
            selectedCalendar.setTimeInMillis(_time);

            // Both dates are moved to the first of their month, so only month and year decide the
            // match. Dividing and multiplying by 1000 drops the milliseconds before comparing. For
            // example, a time in the current month matches at index 60.
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);

            if (monthCalendar.getTimeInMillis() / 1000 * 1000 == selectedCalendar.getTimeInMillis() / 1000 * 1000) {
                selectedFragmentPosition = currentMonthItem;
                todayFragmentPosition = currentMonthItem;
            }
        }

        return fragments;
    }

    // entry points for the listener and runnable classes

    public static void onFavouritesResponse(CalendarDialogPickerViewpagerParentFragment fragment, DataModel model) {
        fragment.handleFavouritesResponse(model);
    }

    public static void onTodayClicked(CalendarDialogPickerViewpagerParentFragment fragment, View view) {
        fragment.handleTodayClick(view);
    }

    public static void swipeLeft(CalendarDialogPickerViewpagerParentFragment fragment, int position) {
        fragment.handleSwipeLeft(position);
    }

    public static void fetchFavourites(CalendarDialogPickerViewpagerParentFragment fragment) {
        fragment.loadFavourites();
    }

    public static void onCloseClicked(CalendarDialogPickerViewpagerParentFragment fragment, View view) {
        fragment.handleCloseClick(view);
    }

    public static void swipeRight(CalendarDialogPickerViewpagerParentFragment fragment, int position) {
        fragment.handleSwipeRight(position);
    }

}
