/*
 * Counts rows from one list; setItems swaps that list in and redraws every row.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;

/**
 * A list adapter over one list of items.
 */
public abstract class BaseRecycleAdapter<T> extends BaseRecyclerAdapter {

    public List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> items) {
        // Null becomes an empty list, so getItemCount never meets null.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }
}
