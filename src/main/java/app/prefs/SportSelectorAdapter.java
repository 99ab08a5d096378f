/*
 * Shows one row per sport with its name and icon, and passes a tap on a row to the MultiCallback
 * through a SportClickListener. There is only one layout, so no view type is needed.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.databinding.AdapterItemSportSelectorBinding;
import com.mivenix.favourites.enums.Sport;

import java.util.ArrayList;

import app.database.MultiCallback;
import app.sport.SportHelper;
import app.time.ImageViewUtils;
import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

public class SportSelectorAdapter extends BaseRecyclerAdapter {

    public final ArrayList<Sport> sports;
    public final MultiCallback listener;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear once the
     * adapter is notified.
     */
    public SportSelectorAdapter(ArrayList<Sport> arrayList, MultiCallback listener) {
        this.sports = arrayList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sports.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns SportViewHolder.
        final SportViewHolder sportViewHolder = (SportViewHolder) holder;
        final Sport sport = sports.get(position);
        // A new listener on each bind ties the click to the sport now at this position, not to the
        // one a recycled row showed before.
        sportViewHolder.binding.getRoot().setOnClickListener(new SportClickListener(listener, sport));
        sportViewHolder.binding.textView1.setText(SportHelper.getSportName(sport));
        ImageViewUtils.setDrawableImage(sportViewHolder.binding.imageView1, SportHelper.getSportIconRes(sport));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SportViewHolder(AdapterItemSportSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class SportViewHolder extends BaseViewHolder {

        public static final int DEFAULT_VALUE;

        public final AdapterItemSportSelectorBinding binding;

        static {
            DEFAULT_VALUE = 0;
        }

        public SportViewHolder(AdapterItemSportSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
