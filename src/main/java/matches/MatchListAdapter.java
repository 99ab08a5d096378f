/*
 * Base for match list adapters built on ListAdapter. Callers supply the diff callback, item view
 * types come from each ScoresItem's type, and lists are submitted either as a diff or as a full
 * replacement. Static helpers handle a row's tap and star toggle so subclasses share them; the
 * star updates the item, the subscription and the UI, then tells an optional listener. The params
 * bundle the hosting activity, list type, logo mode and that listener, and two holders bind
 * competition headers and hold date rows.
 */
package matches;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenix.favourites.enums.Type;
import com.torvavan.R;
import com.torvavan.data.enums.internal.list.LogoListEnum;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.torvavan.data.models.internal.adapter.match.base.BaseMatchItem;
import com.torvavan.databinding.AdapterItemMatchesDateBinding;
import com.torvavan.databinding.AdapterItemMatchesStageBinding;
import com.torvavan.ui.activity.MainActivity;

import java.util.ArrayList;

import app.alerts.SubscriptionWrapper;
import app.listeners.DispatchingClickListener;
import app.time.ImageLoader;
import app.time.ImageViewUtils;
import base.BaseManager;
import app.services.FragmentNavigator;
import app.sport.SportHelper;
import app.time.FavouriteNotifier;
import holder.BaseViewHolder;
import theme.DarkModeChecker;

/**
 * Base of the match lists (scores, live, favourites, a stage's or team's matches): rows of
 * ScoresItem, a star per match and a tap that opens the match.
 */
public abstract class MatchListAdapter extends ListAdapter<ScoresItem, RecyclerView.ViewHolder> {

    public MatchAdapterParams params;

    protected MatchListAdapter(DiffUtil.ItemCallback<ScoresItem> itemCallback) {
        super(itemCallback);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the numeric value of the item's type, so subclasses must create a
        // holder for each value their lists contain.
        return getCurrentList().get(position).type.getValue();
    }

    public void setItems(ArrayList<ScoresItem> items) {
        // submitList diffs against the shown list, so unchanged rows keep their views.
        submitList(items);
    }

    /**
     * Drops the shown list first, so every row is rebound.
     */
    public void updateItems(ArrayList<ScoresItem> items) {
        // Submitting null first clears the current list, so the new list is diffed against nothing
        // and every row is inserted and bound fresh.
        submitList(null);
        submitList(items);
    }

    /**
     * Opens the match screen of a row; head-to-head rows pass false and stay put.
     */
    public static void openMatch(BaseMatchItem item, boolean open) {
        if (open && item.matchId != null) {
            // The selected sport is read at tap time, not taken from the item.
            FragmentNavigator.getInstance().openMatch(SportHelper.getSelectedSport(), item.matchId, 1);
        }
    }

    /**
     * The star: makes the match a favourite with notifications, or removes it. An expired match
     * can't be added.
     */
    public static void onFavouriteClick(MatchListAdapter adapter, BaseMatchItem item, int position, MatchAdapterParams params) {
        // Only adding is blocked for expired matches; an expired favourite can still be removed.
        if (item.isExpired && !item.favourite) {
            params.activity.showSnackbar(BaseManager.getString(R.string.favourites_can_not_subscribe), false);
            return;
        }
        item.favourite = !item.favourite;
        // Notifications follow the favourite flag, so a new favourite gets notifications and a
        // removed one does not.
        item.enabled = item.favourite;
        // The subscription is updated with the new flags before the UI is refreshed.
        SubscriptionWrapper.getInstance().updateSubscription(SportHelper.getSelectedSport(), Type.MATCH, item.matchId, item.favourite, item.enabled);
        FavouriteNotifier.notifyChanged(params.activity, Type.MATCH, item.favourite, item.enabled, true);
        // Rebinds only the tapped row, so its star shows the new state.
        adapter.notifyItemChanged(position);
        if (params.listener != null) {
            params.listener.onMatchSelected(item.matchId);
        }
    }

    public static class MatchAdapterParams {

        public final MainActivity activity;
        public final MatchScreenType listType;
        public final LogoListEnum logoType;
        /**
         * Told about each star change; null on most screens.
         */
        public final OnMatchSelected listener;

        public MatchAdapterParams(MainActivity activity, MatchScreenType listType, OnMatchSelected listener) {
            this.activity = activity;
            this.listType = listType;
            this.listener = listener;
            // The logo mode is read once, here; params created earlier keep their mode if the
            // setting changes later.
            this.logoType = DarkModeChecker.isTeamLogosEnabled() ? LogoListEnum.LOGO : LogoListEnum.NOTHING;
        }
    }

    public interface OnMatchSelected {
        void onMatchSelected(String matchId);
    }

    /**
     * A competition header: name, country flag and bookmark pin; a tap opens the competition.
     */
    public static class StageConstants extends BaseViewHolder {

        public final AdapterItemMatchesStageBinding binding;

        public StageConstants(AdapterItemMatchesStageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ScoresItem.StageItem stageItem, int position) {
            binding.textView1.setText(stageItem.stageName);
            ImageLoader.load(binding.stageComponent.stageImageView, stageItem.countryId);
            ImageViewUtils.setDrawableImage(binding.imageView2, stageItem.favourite ? R.drawable.ic_favourite_pin_on_list : R.drawable.ic_favourite_pin_off_list);
            // The top view is hidden only on the first row.
            binding.viewTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.getRoot().setOnClickListener(new DispatchingClickListener(stageItem));
        }
    }

    public static class DateViewHolder extends BaseViewHolder {

        public final AdapterItemMatchesDateBinding binding;

        public DateViewHolder(AdapterItemMatchesDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
