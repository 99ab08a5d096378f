/*
 * Shows a list of drawable resource ids as a row of small square icons. Each item is a bare
 * ImageView of 14 dp a side, built in code and wrapped in a plain BaseViewHolder. At bind time the
 * view gets the icon at the same position in the list.
 */
package app.prefs;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

/**
 * A row of small icons (drawable ids), such as a player's cards and goals.
 */
public class IntegerListAdapter extends BaseRecyclerAdapter {

    /**
     * The adapter keeps the list it was given, not a copy; it must not be null, since getItemCount
     * calls size on it.
     */
    public final List<Integer> icons;

    public IntegerListAdapter(List<Integer> icons) {
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The 14 dp size is turned into pixels and the fraction is cut off: at a density of 2.0
        // this gives 28 px.
        int size = (int) (14 * parent.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(parent.getContext());
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // The ImageView is the whole item, so no binding or holder subclass is needed.
        return new BaseViewHolder(icon);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(icons.get(position));
    }
}
