/*
 * Shows a stage's top scorers as a header row followed by one row per player with name, goals,
 * penalties, matches and team logo. Item ids map to view types through BitFlags.viewType.
 * onCreateViewHolder recovers the item type by checking the two values from
 * BitFlags.typeValues(2), then inflates the header for kind 0 and the player row for kind 1.
 * onBindViewHolder recomputes the kind from the id; header texts come from string resources, so
 * header items need no row data.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemStageTopScorersContentBinding;
import com.torvavan.databinding.AdapterItemStageTopScorersTitleBinding;

import java.util.ArrayList;

import app.time.ImageLoader;
import enums.BitFlags;
import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

public class TopScorersAdapter extends BaseRecyclerAdapter {

    /**
     * Callers fill this list. Only kind 1 items need a row, since binding reads row only for that
     * kind.
     */
    public ArrayList<TopScorerItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        TopScorerItem item = items.get(position);
        return BitFlags.viewType(item.id);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int itemType = items.get(position).id;
        // 0 stands for an unknown item type, which is left unbound
        if (itemType == 0) {
            return;
        }
        final int kind = BitFlags.getKind(itemType);
        switch (kind) {
            case 0:
                if (holder instanceof TopScorerTitleViewHolder) {
                    TopScorerTitleViewHolder titleViewHolder = (TopScorerTitleViewHolder) holder;
                    // The column headings are fixed resource strings read through the holder, so
                    // every header row looks the same.
                    titleViewHolder.binding.textView1.setText(titleViewHolder.getString(R.string.player));
                    titleViewHolder.binding.textView2.setText(titleViewHolder.getString(R.string.goals));
                    titleViewHolder.binding.textView3.setText(titleViewHolder.getString(R.string.penalty_shortcut));
                    break;
                }
                break;
            case 1:
                if (holder instanceof TopScorerContentViewHolder) {
                    TopScorerContentViewHolder contentViewHolder = (TopScorerContentViewHolder) holder;
                    // The item is looked up again by position, and for kind 1 its row must be set
                    // or the reads below fail.
                    final TopScorerItem.TopScorerRow topScorerRow = items.get(position).row;
                    contentViewHolder.binding.textView1.setText(topScorerRow.name);
                    // All the counts are stored as strings, so they go to setText as they are and
                    // are never taken as resource ids.
                    contentViewHolder.binding.textView2.setText(topScorerRow.goals);
                    contentViewHolder.binding.textView3.setText(topScorerRow.penalties);
                    contentViewHolder.binding.textView4.setText(topScorerRow.matches);
                    // The logo is loaded with the same extra argument 2 that the search list uses
                    // for team images.
                    ImageLoader.load(contentViewHolder.binding.componentIconTeam.teamImageView, topScorerRow.teamLogo, 2);
                    break;
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int itemType = 0;
        // The first of the two values whose view type equals viewType wins; if none match,
        // itemType stays 0 and the empty placeholder is returned.
        final int[] values = BitFlags.typeValues(2);
        for (int item : values) {
            if (BitFlags.viewType(item) == viewType) {
                itemType = item;
                break;
            }
        }
        if (itemType != 0) {
            int kind = BitFlags.getKind(itemType);
            if (kind != 1) {
                if (kind == 0) {
                    return new TopScorerTitleViewHolder(AdapterItemStageTopScorersTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
            } else {
                return new TopScorerContentViewHolder(AdapterItemStageTopScorersContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    public static class TopScorerContentViewHolder extends BaseViewHolder {

        public final AdapterItemStageTopScorersContentBinding binding;

        public TopScorerContentViewHolder(AdapterItemStageTopScorersContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TopScorerTitleViewHolder extends BaseViewHolder {

        public final AdapterItemStageTopScorersTitleBinding binding;

        public TopScorerTitleViewHolder(AdapterItemStageTopScorersTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TopScorerItem {
        public int id;
        public TopScorerRow row;

        /**
         * Used for rows without player data, such as the header, which binds from resources alone.
         */
        public TopScorerItem(int id) {
            this.id = id;
        }

        public TopScorerItem(int id, TopScorerRow row) {
            this.id = id;
            this.row = row;
        }

        public static class TopScorerRow {
            public String goals;
            public String name;
            public String penalties;
            public String teamLogo;
            public String matches;

            /**
             * The argument order differs from the order of the field declarations: callers pass
             * the logo first and matches last.
             */
            public TopScorerRow(String teamLogo, String name, String goals, String penalties,
                    String matches) {
                this.teamLogo = teamLogo;
                this.name = name;
                this.goals = goals;
                this.penalties = penalties;
                this.matches = matches;
            }
        }
    }
}
