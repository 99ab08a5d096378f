/*
 * Hosts two pages, an all menu list and the bookmarked stages list, in a ViewPager2, and controls
 * the toolbar search, edit and done buttons. setOrderMode sets the orderMode flag, swaps which
 * buttons are visible and posts BlockOnBackPressAction and OnSetOrderMode on the default EventBus.
 * MenuChildBookmarkedFragment reacts to OnSetOrderMode. enterOrderMode turns order mode on. Order
 * mode ends through onDoneClicked on the bookmarked tab, through an OnBackPressAction event, or
 * when another tab is selected. onDestroyView posts an unblocking BlockOnBackPressAction.
 */
package com.torvavan.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.enums.internal.list.BottomMenuListEnum;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.enums.internal.type.TabViewType;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.BlockOnBackPressAction;
import com.torvavan.data.models.internal.bus.OnBackPressAction;
import com.torvavan.data.models.internal.bus.OnSetOrderMode;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Type;

import app.listeners.DispatchingClickListener;
import app.listeners.PrivacyClickListener;
import app.listeners.SettingsClickListener;
import app.services.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import app.alerts.SubscriptionWrapper;

import org.greenrobot.eventbus.EventBus;

import pageradapters.CalendarPagerAdapter;

import pager.BasePagerAdapter;

public class MenuParentFragment extends BaseViewPagerFragment<MenuParentFragment.State> {

  /**
   * These tab indices match the order in which getPagerAdapter adds the child fragments.
   */
  private final int tabPositionAll = 0;
  private final int tabPositionBookmarked = 1;
  private int tabPosition = tabPositionAll;

  /**
   * Holds the value last passed to setOrderMode.
   */
  private boolean orderMode = false;
  private ImageView searchImageView;
  private ImageView editImageView;
  private ImageView doneImageView;

  /**
   * Both children are created once in the constructor and reused by every getPagerAdapter call.
   */
  private final MenuChildAllFragment menuChildAllFragment;
  private final MenuChildBookmarkedFragment menuChildBookmarkedFragment;

  public MenuParentFragment() {
    menuChildAllFragment = new MenuChildAllFragment();
    menuChildBookmarkedFragment = new MenuChildBookmarkedFragment();
  }

  public static class State extends BaseState {

  }

  @Override
  public Screen getScreen() {
    return null;
  }

  @Override
  public ToolbarNavigationState getToolbarNavigationState() {
    return ToolbarNavigationState.MAIN_MENU;
  }

  @Override
  public String getToolbarTitle() {
    return getLocaleString(R.string.bottom_menu_menu);
  }

  @Override
  public Class<MenuParentFragment.State> getStateClass() {
    return MenuParentFragment.State.class;
  }

  @Override
  public MenuParentFragment.State getNewState() {
    return new MenuParentFragment.State();
  }

  @Override
  public String getEndpointUrl() {
    // This parent loads no data of its own; its child pages do their own loading.
    return null;
  }

  @Override
  public Class<?> getEndpointModel() {
    return null;
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_type_view_pager_parent;
  }

  @Override
  public BasePagerAdapter getPagerAdapter() {
    ArrayList<BaseFragment> list = new ArrayList<>();
    list.add(menuChildAllFragment);
    list.add(menuChildBookmarkedFragment);
    return new CalendarPagerAdapter(this, list, TabViewType.ONLY_TEXT);
  }

  @Override
  public TabModeType getTabLayoutType() {
    return TabModeType.MODE_FIXED_TAB_INDICATOR_FULL;
  }

  @Override
  public void initViewPager() {
    super.initViewPager();
    // With only two pages, a limit of 2 keeps both fragments alive while the other one is shown.
    viewPager.setOffscreenPageLimit(2);
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        // tabPosition is updated before the rest of the handler runs, so onDoneClicked sees the
        // current tab.
        super.onPageSelected(tabPosition = position);
        // Leaving the bookmarked tab ends order mode, which makes the bookmarked child save its
        // order.
        if (position != tabPositionBookmarked && orderMode) {
          setOrderMode(false);
        }
        List<String> stages = SubscriptionWrapper.getInstance()
                .getFavouriteSubscriptions(getActiveSport(), Type.STAGE);

        // Edit is shown only on the bookmarked tab when at least two stages are bookmarked. This
        // overrides the VISIBLE that setOrderMode(false) may have set just before, and uses
        // INVISIBLE rather than GONE.
        editImageView.setVisibility(position == tabPositionBookmarked && stages.size() > 1 ? View.VISIBLE : View.INVISIBLE);
      }

    });
  }

  @Override
  public void initViews() {
    super.initViews();
    searchImageView = rootView.findViewById(R.id.searchImageView);
    searchImageView.setOnClickListener(PrivacyClickListener.MENU_LISTENER);
    searchImageView.setVisibility(View.VISIBLE);
    editImageView = rootView.findViewById(R.id.editImageView);
    editImageView.setOnClickListener(new DispatchingClickListener(this));
    // Edit stays hidden until a page selection decides whether it is visible.
    editImageView.setVisibility(View.GONE);
    doneImageView = rootView.findViewById(R.id.doneImageView);
    doneImageView.setOnClickListener(new SettingsClickListener(this));
    doneImageView.setVisibility(View.GONE);
  }

  private void setOrderMode(boolean enable) {
    // orderMode is updated inside this call, so the flag changes before either event is handled.
    EventBus.getDefault().post(new BlockOnBackPressAction(getClass(), orderMode = enable));
    searchImageView.setVisibility(enable ? View.GONE : View.VISIBLE);
    editImageView.setVisibility(enable ? View.GONE : View.VISIBLE);
    doneImageView.setVisibility(enable ? View.VISIBLE : View.GONE);
    // Receivers get enable; the bookmarked child saves the order when it is false.
    OnSetOrderMode event = new OnSetOrderMode(getClass(), enable);
    EventBus.getDefault().post(event);
  }

  public static void openSearch(View view) {
    FragmentNavigator.getInstance().openSearch();
  }

  public static void enterOrderMode(MenuParentFragment fragment, View view) {
    fragment.setOrderMode(true);
  }

  public static void onDoneClicked(MenuParentFragment fragment, View view) {
    // Order mode is ended only when the bookmarked tab is selected, but the keyboard is hidden in
    // every case.
    if (fragment.tabPosition == fragment.tabPositionBookmarked) {
      fragment.setOrderMode(false);
    }
    fragment.hideKeyboard();
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBackPressAction(OnBackPressAction event) {
    // Back presses have an effect here only while in order mode.
    if (orderMode) {
      setOrderMode(false);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Posts false so the back-press block set by order mode is released when the view goes.
    EventBus.getDefault().post(new BlockOnBackPressAction(getClass(), false));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each start announces MENU as the current bottom menu entry.
    App.getInstance().getAppData().onBottomMenuListChanged.emit(BottomMenuListEnum.MENU);
  }
}
