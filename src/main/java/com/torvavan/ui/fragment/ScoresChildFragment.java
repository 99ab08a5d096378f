/*
 * Shows the matches of one day for the active sport; newInstance stores that day as a millisecond
 * timestamp in the arguments. getFragmentArguments copies the timestamp into day and isToday.
 * getFragmentTitle builds either a today label or a short weekday, each followed by the short
 * month and day. getEndpointUrl asks SportApiUrls for that day's matches, and every data change
 * except IN_PROGRESS posts OnAdapterSet. On today's page, initViews takes preloaded data from
 * CoreRegistry.listener, shows it and clears that slot.
 */
package com.torvavan.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.ListAdapter;

import app.sport.SportAdapterFactory;
import app.sport.SportApiUrls;

import com.torvavan.R;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.data.models.internal.bus.OnAdapterSet;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import java.util.ArrayList;
import java.util.Calendar;

import viewmodel.BaseViewModel;

import app.converters.ScoresConverter;

import base.BaseManager;

import app.time.DateUtils;

import org.greenrobot.eventbus.EventBus;

import app.services.CoreRegistry;

import matches.MatchListAdapter;

import app.time.TextFormatter;

public class ScoresChildFragment extends BaseListAdapterFragment<ScoresChildFragment.State> {

  /**
   * day is unboxed for putLong, so a null day throws NullPointerException.
   */
  public static ScoresChildFragment newInstance(Long day) {
    ScoresChildFragment myFragment = new ScoresChildFragment();
    Bundle args = new Bundle();
    args.putLong(ARG_DAY, day);
    myFragment.setArguments(args);
    return myFragment;
  }

  private void getFragmentArguments() {
    // Both onCreate and getFragmentTitle call this. Arguments are read only while day is still 0,
    // so a stored day of 0 is read again on every call.
    if (getArguments() != null && day == 0) {
      day = getArguments().getLong(ARG_DAY);
      isToday = DateUtils.isSameDay(day);
    }
  }

  private static final String ARG_DAY = "ARG_DAY";

  public static class State extends BaseState {

  }

  private long day;
  private boolean isToday;

  public ListAdapter createListAdapter() {
    MatchListAdapter.MatchAdapterParams params = new MatchListAdapter.MatchAdapterParams(getMainActivity(), MatchScreenType.SCORES, null);
    return SportAdapterFactory.createAdapter(getActiveSport(), params);
  }

  @Override
  public String getFragmentTitle() {
    getFragmentArguments();
    final Long day = this.day;
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(day);
    // Example: for a Tuesday, 5 March, with an English locale, dayName is "Tue" and date is "Mar
    // 5". The title is then "Tue\nMar 5", or the today label followed by "\nMar 5".
    String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, DateUtils.getAppLocale());
    String date = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, DateUtils.getAppLocale()) + " " + calendar.get(Calendar.DAY_OF_MONTH);
    // isSameDay is evaluated again here rather than reusing isToday, so the label follows the date
    // at the time the title is built.
    return DateUtils.isSameDay(day)
      ? BaseManager.getString(R.string.day_today) + "\n" + TextFormatter.capitalize(date)
      : TextFormatter.capitalize(dayName) + "\n" + TextFormatter.capitalize(date);
  }

  @Override
  public Screen getScreen() {
    return null;
  }

  @Override
  public Class<ScoresChildFragment.State> getStateClass() {
    return ScoresChildFragment.State.class;
  }

  @Override
  public ScoresChildFragment.State getNewState() {
    return new ScoresChildFragment.State();
  }

  @Override
  public void onChanged(DataModel dataModel) {
    super.onChanged(dataModel);
    // The event is posted for every state except IN_PROGRESS.
    if (!dataModel.dataState.equals(DataModel.DataState.IN_PROGRESS)) {
      OnAdapterSet event = new OnAdapterSet(getClass());
      EventBus.getDefault().post(event);
    }
  }

  @Override
  public String getEndpointUrl() {
    return SportApiUrls.getMatchesUrl(getActiveSport(), day);
  }

  @Override
  public Class<? extends BaseViewModel> getViewModelClass() {
    return ScoresConverter.class;
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_type_recycler_view_child_center;
  }

  @Override
  public void initViews() {
    super.initViews();
    // initialize adapter data with delivered objects
    CoreRegistry coreRegistry = CoreRegistry.getInstance();
    Object o = coreRegistry.listener;
    // Only today's page takes the preloaded data; other days load through the view model.
    if (isToday) {
      if (o != null) {
        data = o;
        setAdapterItems();
        // Clearing the slot means the preloaded data is shown only once.
        coreRegistry.listener = null;
      }
    }
  }

  @Override
  public void callPrimaryEndpoint() {
    // With no view model yet, the call does nothing and no load starts.
    if (dataViewModel != null) {
      dataViewModel.loadData();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFragmentArguments();
  }

  /**
   * The casts assume data is an ArrayList and that the factory returned a MatchListAdapter.
   */
  @Override
  public void setAdapterItems() {
    ((MatchListAdapter) listAdapter).setItems((ArrayList) data);
  }
}
