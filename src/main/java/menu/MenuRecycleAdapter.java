/*
 * Shows a flat list of menu rows in which a category row (view type 1) is followed, while open, by
 * its child rows (any other view type). Tapping a category calls toggle, which splices its
 * children into items right after it or cuts them out, and records the new state in expandedItems
 * under the category key. A child with an empty stage id opens the country screen for its
 * category; any other child opens its stage, and its pin flips the stage's favourite and rebinds
 * that row.
 */
package menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.databinding.AdapterItemMenuType2Binding;
import com.torvavan.databinding.AdapterItemMenuType3Binding;
import com.torvavan.ui.fragment.MenuCountryFragment;

import java.util.ArrayList;
import java.util.HashMap;

import app.alerts.StageFavourites;
import app.alerts.SubscriptionWrapper;
import app.services.FragmentNavigator;
import app.sport.SportHelper;
import app.time.ImageLoader;
import app.time.ImageViewUtils;
import recycler.BaseRecyclerAdapter;

/**
 * The competitions menu: categories that open and close on a tap, each listing "All" (the
 * category's competitions) and its stages; a stage's pin bookmarks it.
 */
public class MenuRecycleAdapter extends BaseRecyclerAdapter {

    /**
     * The menu fragment's callback object.
     */
    public interface ItemListener {
    }

    public final ItemListener listener;
    public ArrayList<MenuRow.Entry> items = new ArrayList<>();
    /**
     * Open state by category key, kept across reloads.
     */
    public final HashMap<String, Boolean> expandedItems = new HashMap<>();

    public MenuRecycleAdapter(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both layouts fill the same RowHolder, so binding reads name, count and image alike; on a
        // category the image is its picture, on a child it is the pin.
        if (viewType == 1) {
            AdapterItemMenuType2Binding binding = AdapterItemMenuType2Binding.inflate(inflater, parent, false);
            return new RowHolder(binding.getRoot(), binding.textView1, binding.textView2, binding.imageView1);
        }
        AdapterItemMenuType3Binding binding = AdapterItemMenuType3Binding.inflate(inflater, parent, false);
        return new RowHolder(binding.getRoot(), binding.textView1, binding.textView2, binding.pinImageView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuRow.Entry entry = items.get(position);
        RowHolder rowHolder = (RowHolder) holder;
        if (entry.viewType == 1) {
            rowHolder.name.setText(entry.row.get(1));
            rowHolder.count.setText(entry.row.get(2));
            ImageLoader.load(rowHolder.image, entry.row.get(0));
            // The listener captures the entry, so toggle looks the row up by object rather than by
            // this bound position, which shifts as rows above open and close.
            rowHolder.itemView.setOnClickListener(v -> toggle(entry));
            return;
        }
        // Child values: index 0 stage id, 1 name, 3 category id, 4 count.
        String stageId = entry.row.get(0);
        rowHolder.name.setText(entry.row.get(1));
        rowHolder.count.setText(entry.row.get(4));
        // An empty stage id marks the "All" row: the pin becomes INVISIBLE, which keeps its space,
        // and a tap opens MenuCountryFragment with the category id as the country argument.
        if (stageId.isEmpty()) {
            rowHolder.image.setVisibility(View.INVISIBLE);
            rowHolder.itemView.setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putString(Argument.ARG_COUNTRY_ID, entry.row.get(3));
                FragmentNavigator.getInstance().openFragment(new MenuCountryFragment(), args, 1);
            });
            return;
        }
        Sport sport = SportHelper.getSelectedSport();
        // pinned is read on each bind; the click writes its opposite, and notifyItemChanged
        // rebinds the row with the new state and a new listener.
        boolean pinned = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.STAGE).contains(stageId);
        // Reset to VISIBLE because a recycled holder may come from an "All" row.
        rowHolder.image.setVisibility(View.VISIBLE);
        ImageViewUtils.setDrawableImage(rowHolder.image, pinned ? R.drawable.ic_favourite_pin_on_list : R.drawable.ic_favourite_pin_off_list);
        rowHolder.image.setOnClickListener(v -> {
            StageFavourites.setStageFavourite(sport, stageId, !pinned,
                    SubscriptionWrapper.getInstance().getSubscriptionPosition(sport, Type.STAGE, stageId));
            notifyItemChanged(rowHolder.getAdapterPosition());
        });
        rowHolder.itemView.setOnClickListener(v ->
                FragmentNavigator.getInstance().openStage(stageId, entry.row.get(1), entry.row.get(3), 1));
    }

    /**
     * Shows or hides the category's children right below it.
     */
    private void toggle(MenuRow.Entry entry) {
        // Entry does not override equals, so this finds the same object; -1 means it has left
        // items and the tap does nothing.
        int position = items.indexOf(entry);
        if (position < 0) {
            return;
        }
        // Example: a closed category at position 3 with 4 children inserts them at 4 to 7 and
        // notifies (4, 4); closing clears those same positions.
        boolean expand = entry.expandState != 2;
        entry.expandState = expand ? 2 : 0;
        expandedItems.put(entry.key, expand);
        if (expand) {
            items.addAll(position + 1, entry.children);
            notifyItemRangeInserted(position + 1, entry.children.size());
        } else {
            // Relies on the rows after the category still being exactly its children, as the
            // opening call inserted them.
            items.subList(position + 1, position + 1 + entry.children.size()).clear();
            notifyItemRangeRemoved(position + 1, entry.children.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView count;
        public final ImageView image;

        public RowHolder(View itemView, TextView name, TextView count, ImageView image) {
            super(itemView);
            this.name = name;
            this.count = count;
            this.image = image;
        }
    }
}
