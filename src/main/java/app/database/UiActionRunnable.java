/*
 * Runs one deferred action, chosen by an integer kind, on a stored target cast to the type that
 * kind expects. The kind is fixed by the constructor's argument type, and kind 12 or any unmatched
 * value goes to the default branch. The actions include reporting a successful transaction,
 * completing a callback, and starting repository fetches whose results go to listener or task
 * objects. Others restyle a refresh indicator with the theme color and trigger fragment or
 * activity updates.
 */
package app.database;

import android.graphics.PorterDuff;
import android.view.View;

import app.actions.ItemLoadAction;
import app.actions.SyncFetchAction;
import app.callback.CompletionCallback;
import androidx.core.content.ContextCompat;
import app.sport.ThemeHelper;
import app.tasks.dispatch.DispatchingTask;

import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.NoInternetActivity;
import com.torvavan.ui.fragment.FavouritesChildTeamsFragment;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerParentFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchChildLineupsFragment;
import com.torvavan.ui.fragment.sport.soccer.TeamChildResultsFragment;
import com.torvavan.ui.fragment.sport.tennis.MatchChildCommentsFragment;
import com.torvavan.ui.fragment.sport.tennis.StageChildMatchesFragment;

import java.util.Collections;

public final class UiActionRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public @Override final void run() {
    switch (kind) { case 0:
((SqliteDatabaseWrapper) target).database.onQuery("TRANSACTION SUCCESSFUL", Collections.emptyList());

      return;
    case 1:
((CompletionCallback) target).complete(null);

      return;
    case 2:
{
      ItemLoadAction itemLoadAction = (ItemLoadAction) target;

      // Passes null as the second argument and a new ItemSelectListener that wraps this same
      // action, so fetch results flow back to itemLoadAction.
      itemLoadAction.repository.fetch(itemLoadAction.uriProvider, null, new ItemSelectListener(itemLoadAction));

      return;
    }
    case 3:
{
      SyncFetchAction syncFetchAction = (SyncFetchAction) target;

      // Same fetch shape, but the handler is a DispatchingTask built from the action, and the
      // action's call is passed as a fourth argument.
      syncFetchAction.repository.fetch(syncFetchAction.uri, null, new DispatchingTask(syncFetchAction), syncFetchAction.call);

      return;
    }
    case 4:
{
      MainActivity activity = (MainActivity) target;

      // The image is made visible before it is tinted. Tint and text color both resolve the
      // current theme color through ContextCompat against the activity, and MULTIPLY combines the
      // tint with the image's own pixels.
      activity.refreshImage.setVisibility(View.VISIBLE);
      activity.refreshImage.setColorFilter(
          ContextCompat.getColor(activity, ThemeHelper.getThemeColor()), PorterDuff.Mode.MULTIPLY);
      activity.refreshText.setTextColor(ContextCompat.getColor(activity, ThemeHelper.getThemeColor()));

      return;
    }
    case 5:
((NoInternetActivity) target).checkConnection();

      return;
    case 6:
FavouritesChildTeamsFragment.clearTeams((FavouritesChildTeamsFragment) target);

      return;
    case 7:
((BaseRecyclerAdapterFragment) target).fakeRefreshEnd();

      return;
    case 8:
CalendarDialogPickerViewpagerParentFragment.fetchFavourites((CalendarDialogPickerViewpagerParentFragment) target);

      return;
    case 9:
((MatchChildLineupsFragment) target).setAdapter();

      return;
    case 10:
((TeamChildResultsFragment) target).setAdapter();

      return;
    case 11:
((MatchChildCommentsFragment) target).setAdapter();

      return;
    // Reached for kind 12, set by the StageChildMatchesFragment constructor, and for any other
    // unmatched value.
    default:
((StageChildMatchesFragment) target).setAdapter();

      return;
    } }

  /**
   * The public overloads fix the kind, so each target type always reaches its own branch in run.
   */
  private UiActionRunnable(int $value, Object $target) {
    this.kind = $value;
    this.target = $target;
  }

  public UiActionRunnable(CompletionCallback $target) {
    this(1, $target);
  }

  public UiActionRunnable(ItemLoadAction $target) {
    this(2, $target);
  }

  public UiActionRunnable(SyncFetchAction $target) {
    this(3, $target);
  }

  public UiActionRunnable(MainActivity $target) {
    this(4, $target);
  }

  public UiActionRunnable(NoInternetActivity $target) {
    this(5, $target);
  }

  public UiActionRunnable(FavouritesChildTeamsFragment $target) {
    this(6, $target);
  }

  public UiActionRunnable(BaseRecyclerAdapterFragment $target) {
    this(7, $target);
  }

  public UiActionRunnable(CalendarDialogPickerViewpagerParentFragment $target) {
    this(8, $target);
  }

  public UiActionRunnable(MatchChildLineupsFragment $target) {
    this(9, $target);
  }

  public UiActionRunnable(TeamChildResultsFragment $target) {
    this(10, $target);
  }

  public UiActionRunnable(MatchChildCommentsFragment $target) {
    this(11, $target);
  }

  public UiActionRunnable(StageChildMatchesFragment $target) {
    this(12, $target);
  }
}
