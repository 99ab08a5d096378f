/*
 * Shows a list of picker matches in a RecyclerView. Every row uses the soccer match layout and is
 * filled with the item's date, team names and scores. Each bind also hides the star area and sets
 * a click listener that hands that row's PickerItem to the listener.
 */
package ua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.databinding.AdapterItemMatchesMatchSoccerBinding;

import java.io.Serializable;
import java.util.List;

import recycler.BaseRecyclerAdapter;

/**
 * The match picker's list: the matches of a draw tie, each with its date, teams and score. A tap
 * hands the match to the listener.
 */
public class PickerItems extends BaseRecyclerAdapter {

    public interface PickerListener {
        void onMatchPicked(PickerItem item);
    }

    /**
     * Scores are strings shown exactly as given. The team ids are never shown in the row, but they
     * reach the listener with the item.
     */
    public static class PickerItem implements Serializable {
        public final String matchId;
        public final String date;
        public final String team1Id;
        public final String team2Id;
        public final String team1Name;
        public final String team2Name;
        public final String team1Score;
        public final String team2Score;

        public PickerItem(String matchId, String date, String team1Id, String team2Id, String team1Name,
                          String team2Name, String team1Score, String team2Score) {
            this.matchId = matchId;
            this.date = date;
            this.team1Id = team1Id;
            this.team2Id = team2Id;
            this.team1Name = team1Name;
            this.team2Name = team2Name;
            this.team1Score = team1Score;
            this.team2Score = team2Score;
        }
    }

    public final List<PickerItem> items;
    public final PickerListener listener;

    /**
     * The list is kept by reference and may be null; getItemCount treats null as an empty list.
     */
    public PickerItems(List<PickerItem> items, PickerListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layout and holder.
        return new PickerViewHolder(AdapterItemMatchesMatchSoccerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PickerItem item = items.get(position);
        AdapterItemMatchesMatchSoccerBinding binding = ((PickerViewHolder) holder).binding;
        binding.textView1.setText(item.date);
        binding.textView2.setText(item.team1Name);
        binding.textView3.setText(item.team2Name);
        binding.team1ScoreBig.setText(item.team1Score);
        binding.team2ScoreBig.setText(item.team2Score);
        // Hidden on every bind, so no row shows the star, recycled ones included.
        binding.starLayout.setVisibility(View.GONE);
        // The lambda captures this bind's item, so a recycled row reports the match it currently
        // shows.
        binding.getRoot().setOnClickListener(v -> listener.onMatchPicked(item));
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so onBindViewHolder never reads from a null list.
        return items == null ? 0 : items.size();
    }

    public static class PickerViewHolder extends RecyclerView.ViewHolder {
        public final AdapterItemMatchesMatchSoccerBinding binding;

        public PickerViewHolder(AdapterItemMatchesMatchSoccerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
