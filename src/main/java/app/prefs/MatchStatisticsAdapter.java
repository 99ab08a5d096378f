/*
 * Shows a match's statistics as a list of three row shapes: a percentage row, a numeric comparison
 * row with two bars, and a section title. Each MatchStatisticsItem carries an id, and
 * getItemViewType turns it into a view type with BitFlags.viewType. onCreateViewHolder picks a
 * layout from the kind that BitFlags.getKind derives from that view type, and onBindViewHolder
 * reads the holder's view type again to choose which fields of the item to show. Callers fill the
 * public items list directly, and the adapter keeps no other state.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemMatchStatisticsTitleBinding;
import com.torvavan.databinding.AdapterItemMatchStatisticsTypeOneBinding;
import com.torvavan.databinding.AdapterItemMatchStatisticsTypeTwoBinding;

import java.util.ArrayList;

import enums.BitFlags;
import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

public class MatchStatisticsAdapter extends BaseRecyclerAdapter {

    /**
     * Callers fill or replace this list. Each entry must carry stats or title to match the kind
     * its id maps to, because binding reads that field without a null check.
     */
    public ArrayList<MatchStatisticsItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MatchStatisticsItem item = items.get(position);
        return BitFlags.viewType(item.id);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MatchStatisticsItem item = items.get(position);
        // The kind is taken from the holder's own view type, not from item.id, so it is the same
        // value onCreateViewHolder was given when it built this holder.
        final int itemType = holder.getItemViewType();
        // 0 stands for an unknown item type, which is left unbound
        if (itemType == 0) {
            return;
        }
        int kind = BitFlags.getKind(itemType);
        switch (kind) {
            case 0:
                // The instanceof check keeps a holder with another layout, such as the empty
                // fallback, from being filled; on a mismatch the row is simply left unbound.
                if (holder instanceof PercentViewHolder) {
                    PercentViewHolder percentViewHolder = (PercentViewHolder) holder;
                    MatchStatisticsItem.Stats stats = item.stats;
                    // Both values are shown as text followed by a percent sign, so 40 and 60 read
                    // "40 %" and "60 %". Only the away value drives the single bar.
                    percentViewHolder.binding.textView1.setText(stats.homeValue + (" %"));
                    percentViewHolder.binding.textView2.setText(stats.awayValue + (" %"));
                    percentViewHolder.binding.progressBar1.setProgress(stats.awayValue);
                    percentViewHolder.binding.progressBar1.setMax(stats.max);
                    break;
                }
                break;
            case 1:
                if (holder instanceof StatsViewHolder) {
                    StatsViewHolder statsViewHolder = (StatsViewHolder) holder;
                    MatchStatisticsItem.Stats stats2 = item.stats;
                    // homeValue and awayValue are ints, so they are turned into strings first;
                    // passing an int to setText would be read as a string resource id.
                    statsViewHolder.binding.textView1.setText(Integer.toString(stats2.homeValue));
                    statsViewHolder.binding.textView2.setText(stats2.value);
                    statsViewHolder.binding.textView3.setText(Integer.toString(stats2.awayValue));
                    // The max is set before each progress value, so a value of 12 with max 20
                    // fills 60 % of the bar, measured against this row's range rather than
                    // whatever max a recycled bar held.
                    statsViewHolder.binding.progressBar1.setMax(stats2.max);
                    statsViewHolder.binding.progressBar1.setProgress(stats2.homeValue);
                    statsViewHolder.binding.progressBar2.setMax(stats2.max);
                    statsViewHolder.binding.progressBar2.setProgress(stats2.awayValue);
                    break;
                }
                break;
            case 2:
                if (holder instanceof TitleViewHolder) {
                    TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                    MatchStatisticsItem.Title title = item.title;
                    titleViewHolder.binding.textView1.setText(title.text);
                    break;
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int itemType = viewType;
        // A view type of 0 goes straight to the empty placeholder, and so does any kind outside 0
        // to 2.
        if (itemType != 0) {
            int kind = BitFlags.getKind(itemType);
            if (kind != 2) {
                if (kind != 1) {
                    if (kind == 0) {
                        return new PercentViewHolder(AdapterItemMatchStatisticsTypeOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }
                } else {
                    return new StatsViewHolder(AdapterItemMatchStatisticsTypeTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
            } else {
                return new TitleViewHolder(AdapterItemMatchStatisticsTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
        // This fallback holder is built from the null layout, and the instanceof checks in
        // onBindViewHolder leave it untouched.
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    public static class PercentViewHolder extends BaseViewHolder {

        public final AdapterItemMatchStatisticsTypeOneBinding binding;

        public PercentViewHolder(AdapterItemMatchStatisticsTypeOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class StatsViewHolder extends BaseViewHolder {

        public final AdapterItemMatchStatisticsTypeTwoBinding binding;

        public StatsViewHolder(AdapterItemMatchStatisticsTypeTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TitleViewHolder extends BaseViewHolder {

        public final AdapterItemMatchStatisticsTitleBinding binding;

        public TitleViewHolder(AdapterItemMatchStatisticsTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A row holds either stats or title, depending on which constructor built it; the other field
     * stays null.
     */
    public static class MatchStatisticsItem {
        public final int id;
        public Stats stats;
        public Title title;

        public MatchStatisticsItem(int i, Stats stats) {
            this.id = i;
            this.stats = stats;
        }

        public MatchStatisticsItem(int i, Title title) {
            this.id = i;
            this.title = title;
        }

        public static class Title {
            public final String text;

            public Title(String text) {
                this.text = text;
            }
        }

        /**
         * value is the middle text of the two-bar row, and max is the bar range that both sides
         * share.
         */
        public static class Stats {
            public final int awayValue;
            public final int homeValue;
            public final int max;
            public final String value;

            public Stats(String value, int homeValue, int awayValue, int max) {
                this.value = value;
                this.homeValue = homeValue;
                this.awayValue = awayValue;
                this.max = max;
            }
        }
    }
}
