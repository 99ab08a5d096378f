/*
 * Shows the stages the user has bookmarked for the active sport as a list that can be reordered by
 * dragging. callPrimaryEndpoint reads the stored stage subscription ids and posts them to the
 * sport's mystages endpoint. When there are none, it runs AppInitRunnable on the UI thread
 * instead. startConverter parses the returned JSON into stage items, and setAdapterItems hands
 * those items to the StagesRecyclerAdapter. OnSetOrderMode events show or hide the row handles and
 * block or unblock auto update. When order mode ends, each row's index is written into the
 * matching subscription's position on a background thread.
 */
package com.torvavan.ui.fragment;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.models.backend.all.post.FavouritesSinglePost;
import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;
import com.torvavan.data.models.backend.sport.tennis.TennisStageModel;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.data.models.internal.bus.OnSetOrderMode;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.mivenix.favourites.model.core.Subscription;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.log.AppLogger;

import retrofit2.Call;

import app.alerts.GsonWrapper;
import app.alerts.SubscriptionUpdateTask;
import app.alerts.SubscriptionWrapper;

import recycler.BaseRecyclerAdapter;

import app.prefs.StagesRecyclerAdapter;

import app.database.AppInitRunnable;
import app.database.DispatchingCallback;
import app.database.MultiCallback;

import app.touch.SwipeCallback;

import app.sport.SportConverters;
import app.tasks.dispatch.DispatchingTask;

import favourites.api.SearchUrls;

import feedback.FeedbackManager;

import app.repository.RemoteRepository;

public class MenuChildBookmarkedFragment extends BaseRecyclerAdapterFragment {

  /**
   * Only callPrimaryEndpoint uses this repository, to run the stages request.
   */
  private final RemoteRepository asyncNetworkRepository = new RemoteRepository();

  /**
   * Stays null until initAdapter runs; startDragViewHolder relies on it being set.
   */
  private ItemTouchHelper mItemTouchHelper;

  /**
   * startConverter fills this list and setAdapterItems passes it to the adapter. It starts empty,
   * so setting items before any conversion gives an empty list.
   */
  private ArrayList<StagesRecyclerAdapter.StageItem> convertedData = new ArrayList<>();

  @Override
  public BaseRecyclerAdapter createRecycleAdapter() {
    // startDragViewHolder reads mItemTouchHelper only when a drag starts. initAdapter assigns it
    // after super.initAdapter(), so it is set before any row can be dragged.
    return new StagesRecyclerAdapter(new BookmarkedPrimaryEndpointAction(this, 0), new DispatchingTask(this));
  }

  /**
   * Calling this before initAdapter would dereference a null helper, so it is only valid once the
   * adapter has been initialised.
   */
  public static void startDragViewHolder(MenuChildBookmarkedFragment fragment, RecyclerView.ViewHolder viewHolder) {
    fragment.mItemTouchHelper.startDrag(viewHolder);
  }

  @Override
  public void callPrimaryEndpoint() {
    // These are the ids of the stages stored as favourites for the sport currently active.
    List<String> stages = SubscriptionWrapper.getInstance()
      .getFavouriteSubscriptions(getActiveSport(), Type.STAGE);
    if (!stages.isEmpty()) {
      FavouritesSinglePost post = new FavouritesSinglePost(stages);
      String url = getEndpointUrl();
      // The request body carries the list of stage ids. It is sent through addFavourite to the URL
      // from getEndpointUrl.
      Call<String> oneStageCall = FeedbackManager.getInstance().getApi().addFavourite(url, post);
      // getEndpointModel returns null, so no model class is passed here. The raw String response
      // goes back through DispatchingCallback, and startConverter later reads it as JSON.
      asyncNetworkRepository.fetch(url, getEndpointModel(), new DispatchingCallback(this), oneStageCall);
    } else {
      // With no bookmarked stages no request is made, and AppInitRunnable runs on the UI thread.
      getMainActivity().runOnUiThread(new AppInitRunnable(this));
    }
  }

  /**
   * Clears the adapter with a new empty list, shows the NO_DATA message and disables the swipe
   * layout.
   */
  public static void showNoData(MenuChildBookmarkedFragment fragment) {
    ((StagesRecyclerAdapter) fragment.recycleAdapter).setItems(new ArrayList<>());
    fragment.handleErrorMessage(DataModel.DataState.NO_DATA);
    fragment.setSwipeLayoutEnabled(false);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_type_recycler_view_child_center;
  }

  @Override
  public boolean isConvertInNewThread() {
    return true;
  }

  @Override
  public String getEndpointUrl() {
    Sport sport = getActiveSport();

    String url = null;

    // Only SOCCER and TENNIS are handled, so any other sport leaves the URL null.
    switch (sport) {
      case SOCCER:
      case TENNIS: {
        url = "https://api.sportsdata.example/v1/" + SearchUrls.getUserId() + "/mystages/" + SearchUrls.sportSlug(sport);
        break;
      }
    }

    return url;
  }

  @Override
  public Class<?> getEndpointModel() {
    return null;
  }

  @Override
  public String getFragmentTitle() {
    return getLocaleString(R.string.bookmarked);
  }

  @Override
  public String getNoDataText() {
    return getLocaleString(R.string.no_matches_in_stages);
  }

  @Override
  public Screen getScreen() {
    return Screen.MENU_BOOKMARKED;
  }

  @Override
  public ToolbarNavigationState getToolbarNavigationState() {
    return ToolbarNavigationState.MAIN_MENU;
  }

  /**
   * The private constructor means instances come only from getNewState.
   */
  public static class State extends BaseState {
    private State() {
    }
  }

  @Override
  public Class getStateClass() {
    return State.class;
  }

  @Override
  public BaseState getNewState() {
    return new State();
  }

  @Override
  public void initAdapter() {
    super.initAdapter();

    // recycleAdapter exists only after super.initAdapter(), so the SwipeCallback and helper must
    // be built after that call.
    ItemTouchHelper.Callback callback = new SwipeCallback((StagesRecyclerAdapter) recycleAdapter);
    mItemTouchHelper = new ItemTouchHelper(callback);
    mItemTouchHelper.attachToRecyclerView(recyclerView);
  }

  @Override
  public void setAdapterItems() {
    ((StagesRecyclerAdapter) recycleAdapter).setItems(convertedData);
  }

  @Override
  public void startConverter() {
    GsonWrapper gsonWrapper = GsonWrapper.getInstance();
    // data is assumed to hold the raw JSON String returned by the primary endpoint.
    String jsonPrimary = (String) data;
    Sport activeSport = getActiveSport();
    // For a sport other than SOCCER or TENNIS, model stays null when it is passed to fromJson.
    Class model = null;
    switch (activeSport) {
      case SOCCER: {
        model = SoccerStageModel[].class;
        break;
      }
      case TENNIS: {
        model = TennisStageModel[].class;
        break;
      }
    }
    convertedData = SportConverters.convertStages(gsonWrapper.fromJson(jsonPrimary, model));
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSetOrderMode(OnSetOrderMode event) {
    // The order is saved only when leaving order mode, so the final arrangement is stored once.
    if (!event.enable) {
      setNewStageOrder();
    }
    // Entering order mode blocks auto update and disables the swipe layout; leaving it undoes
    // both.
    blockAutoUpdate(event.enable);
    setSwipeLayoutEnabled(!event.enable);
    StagesRecyclerAdapter adapter = (StagesRecyclerAdapter) recycleAdapter;
    // show or hide the reorder handles on every stage row
    for (StagesRecyclerAdapter.StageItem item : adapter.items) {
      item.reorderVisible = event.enable;
    }
    // Every row's flag changed, so all rows are rebound to show or hide their handles.
    adapter.notifyDataSetChanged();
  }

  /**
   * Despite the method name, this removes the stage's subscription for the active sport
   * asynchronously. A BookmarkedPrimaryEndpointAction built with 1 is passed as its callback.
   */
  public void subscribeStage(final String stageId) {
    final BookmarkedPrimaryEndpointAction bookmarkedPrimaryEndpointAction = new BookmarkedPrimaryEndpointAction(this, 1);
    SubscriptionWrapper.getInstance().removeSubscriptionAsync(getActiveSport(), Type.STAGE, stageId, bookmarkedPrimaryEndpointAction);
  }

  private void setNewStageOrder() {
    ArrayList<StagesRecyclerAdapter.StageItem> stageItems = ((StagesRecyclerAdapter) recycleAdapter).items;
    // With no rows, nothing is stored and no thread is started.
    if (stageItems.size() > 0) {

      List<Subscription> subscriptions =
        SubscriptionWrapper.getInstance().getSubscriptions(getActiveSport(), Type.STAGE);

      // The row index becomes the stored position. For example, with rows A, B, C, the
      // subscription matching B gets position 1. Subscriptions with no matching row keep their old
      // position.
      for (int i = 0; i < stageItems.size(); i++) {
        final StagesRecyclerAdapter.StageItem stageItem = stageItems.get(i);
        for (Subscription subscription : subscriptions) {
          // Matching compares the subscription itemId with the row's stageId, and the break stops
          // at the first match.
          if (subscription.itemId.equals(stageItem.details.stageId)) {
            subscription.position = i;
            break;
          }
        }
      }

      SubscriptionWrapper subscriptionWrapper = SubscriptionWrapper.getInstance();
      Sport activeSport = getActiveSport();
      Type type = Type.STAGE;
      MultiCallback callback = new MultiCallback(this);
      AppLogger.logDebug("#SubscriptionWrapper#", "subscriptions", activeSport + "-" + type);
      // store the new positions off the main thread
      new Thread(new SubscriptionUpdateTask(subscriptionWrapper, subscriptions, activeSport, type, callback)).start();
    }
  }
}
