/*
 * Turns a list of TennisItem rows into four kinds of RecyclerView rows: an info header, two-text
 * info lines, a score header and two-player score lines with five set columns. Item types go
 * through BitFlags.viewType for RecyclerView. onCreateViewHolder maps them back by scanning
 * BitFlags.typeValues(4) and inflates the layout for the kind, and onBindViewHolder copies the
 * item's payload into it. On score rows, highlight flags choose bold text and a white or
 * dark-white color through TextBinder. Types that match nothing get an empty placeholder that is
 * never bound.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemMatchInfoTennisInfoContentBinding;
import com.torvavan.databinding.AdapterItemMatchInfoTennisInfoHeaderBinding;
import com.torvavan.databinding.AdapterItemMatchInfoTennisScoreContentBinding;
import com.torvavan.databinding.AdapterItemMatchInfoTennisScoreHeaderBinding;

import java.util.ArrayList;

import enums.BitFlags;
import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;
import app.time.TextBinder;

/**
 * Adapter used for displaying tennis match info
 *
 */
public class TennisMatchInfoAdapter extends BaseRecyclerAdapter
{
    /**
     * Holds the same list object the constructor received, not a copy. Changes made to it later
     * must be followed by the matching RecyclerView notify call.
     */
    public ArrayList<TennisMatchInfoAdapter.TennisItem> items;

    /**
     * Creates a new adapter instance
     * @param items An ArrayList that contains all items that should be displayed
     */
    public TennisMatchInfoAdapter(ArrayList<TennisMatchInfoAdapter.TennisItem> items)
    {
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        // The count reads the list directly, so the list given to the constructor must not be
        // null.
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The stored type is mapped before RecyclerView sees it, and onCreateViewHolder searches
        // for the stored value whose mapping equals this number.
        return BitFlags.viewType(items.get(position).viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        TennisMatchInfoAdapter.TennisItem item = items.get(position);
        int type = item.viewType;

        // 0 means the item has no type
        if (type == 0)
        {
            // Nothing is bound, so the holder keeps whatever its layout or an earlier bind left in
            // it.
            return;
        }

        // Uses the same kind numbering as onCreateViewHolder, so each branch's instanceof check
        // meets the holder made for that kind.
        int viewType = BitFlags.getKind(type);

        switch (viewType)
        {
            case 0: // info header
            {
                // The instanceof guards make a placeholder or mismatched holder skip binding and
                // stay blank, instead of failing with ClassCastException.
                if (holder instanceof TennisMatchInfoAdapter.InfoHeaderHolder)
                {
                    TennisMatchInfoAdapter.InfoHeaderHolder infoHeader = (TennisMatchInfoAdapter.InfoHeaderHolder)holder;

                    @Nullable TennisMatchInfoAdapter.TennisItem.TitleItem titleItem = item.title;

                    // The item must have been built with the TitleItem constructor; otherwise
                    // title is null and reading text throws.
                    infoHeader.binding.textView1.setText(titleItem.text);
                }
            }
            break;

            case 1: // info content
            {
                if (holder instanceof TennisMatchInfoAdapter.InfoContentHolder)
                {
                    TennisMatchInfoAdapter.InfoContentHolder infoContent = (TennisMatchInfoAdapter.InfoContentHolder)holder;

                    TennisItem.InfoItem infoItem = item.info;

                    // primary fills textView1 and secondary fills textView2.
                    infoContent.binding.textView1.setText(infoItem.primary);
                    infoContent.binding.textView2.setText(infoItem.secondary);
                }
            }
            break;

            case 2: // score header
            {
                if (holder instanceof TennisMatchInfoAdapter.ScoreHeaderHolder)
                {
                    TennisMatchInfoAdapter.ScoreHeaderHolder scoreHeader = (TennisMatchInfoAdapter.ScoreHeaderHolder)holder;

                    // var infers ScoreHeaderItem. A freshly made one has every flag false, so all
                    // five set labels and the points label would be hidden.
                    var scoreHeaderItem = item.scoreHeader;

                    // Header labels come from string resources through the holder's getString, so
                    // they follow the app's resources, not item data.
                    scoreHeader.binding.textView1.setText(scoreHeader.getString(R.string.player));

                    scoreHeader.binding.textView2.setText(scoreHeader.getString(R.string.set_1));
                    scoreHeader.binding.textView3.setText(scoreHeader.getString(R.string.set_2));
                    scoreHeader.binding.textView4.setText(scoreHeader.getString(R.string.set_3));
                    scoreHeader.binding.textView5.setText(scoreHeader.getString(R.string.set_4));
                    scoreHeader.binding.textView6.setText(scoreHeader.getString(R.string.set_5));

                    scoreHeader.binding.textView7.setText(scoreHeader.getString(R.string.points));

                    // The sets label has no show flag and its visibility is never changed here, so
                    // it keeps the value from its layout.
                    scoreHeader.binding.textView8.setText(scoreHeader.getString(R.string.sets));

                    // INVISIBLE keeps each hidden column's space, so the remaining labels stay at
                    // their layout positions.
                    scoreHeader.binding.textView2.setVisibility(scoreHeaderItem.showSet1 ? View.VISIBLE : View.INVISIBLE);
                    scoreHeader.binding.textView3.setVisibility(scoreHeaderItem.showSet2 ? View.VISIBLE : View.INVISIBLE);
                    scoreHeader.binding.textView4.setVisibility(scoreHeaderItem.showSet3 ? View.VISIBLE : View.INVISIBLE);
                    scoreHeader.binding.textView5.setVisibility(scoreHeaderItem.showSet4 ? View.VISIBLE : View.INVISIBLE);
                    scoreHeader.binding.textView6.setVisibility(scoreHeaderItem.showSet5 ? View.VISIBLE : View.INVISIBLE);

                    scoreHeader.binding.textView7.setVisibility(scoreHeaderItem.showPoints ? View.VISIBLE : View.INVISIBLE);
                }
            }
            break;

            case 3: // score content
            {
                if (holder instanceof TennisMatchInfoAdapter.ScoreContentHolder)
                {
                    TennisMatchInfoAdapter.ScoreContentHolder scoreContent = (TennisMatchInfoAdapter.ScoreContentHolder)holder;

                    // Indices 0 to 4 of score.sets are read throughout, so the array must hold at
                    // least five non-null entries. The default array has exactly five blank,
                    // non-highlighted SetScore objects.
                    TennisItem.ScoreItem score = item.score;

                    scoreContent.binding.player1.setText(score.player1Name);
                    scoreContent.binding.player2.setText(score.player2Name);

                    TextBinder.setBold(scoreContent.binding.player1, score.firstPlayerHighlighted);
                    TextBinder.setBold(scoreContent.binding.player2, score.firstPlayerHighlighted);

                    TextBinder.setTextColor(scoreContent.binding.player1, score.firstPlayerHighlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.player2, score.firstPlayerHighlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);

                    // Each set's highlighted flag drives both its main and extra text: true gives
                    // colorTextWhite and setBold true, false gives colorTextWhiteDark and setBold
                    // false. For example, sets[2].highlighted true styles both views of the third
                    // set column.
                    TextBinder.setTextColor(scoreContent.binding.set1ScoreView.mainScoreTextView, score.sets[0].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.set2ScoreView.mainScoreTextView, score.sets[1].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.set3ScoreView.mainScoreTextView, score.sets[2].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.set4ScoreView.mainScoreTextView, score.sets[3].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.set5ScoreView.mainScoreTextView, score.sets[4].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);

                    TextBinder.setTextColor(scoreContent.binding.set1ScoreView.extraScoreTextView, score.sets[0].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.set2ScoreView.extraScoreTextView, score.sets[1].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.set3ScoreView.extraScoreTextView, score.sets[2].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.set4ScoreView.extraScoreTextView, score.sets[3].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);
                    TextBinder.setTextColor(scoreContent.binding.set5ScoreView.extraScoreTextView, score.sets[4].highlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);

                    TextBinder.setBold(scoreContent.binding.set1ScoreView.mainScoreTextView, score.sets[0].highlighted);
                    TextBinder.setBold(scoreContent.binding.set2ScoreView.mainScoreTextView, score.sets[1].highlighted);
                    TextBinder.setBold(scoreContent.binding.set3ScoreView.mainScoreTextView, score.sets[2].highlighted);
                    TextBinder.setBold(scoreContent.binding.set4ScoreView.mainScoreTextView, score.sets[3].highlighted);
                    TextBinder.setBold(scoreContent.binding.set5ScoreView.mainScoreTextView, score.sets[4].highlighted);

                    TextBinder.setBold(scoreContent.binding.set1ScoreView.extraScoreTextView, score.sets[0].highlighted);
                    TextBinder.setBold(scoreContent.binding.set2ScoreView.extraScoreTextView, score.sets[1].highlighted);
                    TextBinder.setBold(scoreContent.binding.set3ScoreView.extraScoreTextView, score.sets[2].highlighted);
                    TextBinder.setBold(scoreContent.binding.set4ScoreView.extraScoreTextView, score.sets[3].highlighted);
                    TextBinder.setBold(scoreContent.binding.set5ScoreView.extraScoreTextView, score.sets[4].highlighted);

                    // pointsHighlighted only changes the points view's boldness, while the sets
                    // total follows firstPlayerHighlighted for both color and boldness.
                    TextBinder.setBold(scoreContent.binding.pointsScoreView, score.pointsHighlighted);
                    TextBinder.setTextColor(scoreContent.binding.setScoreView, score.firstPlayerHighlighted ? R.color.colorTextWhite : R.color.colorTextWhiteDark);

                    TextBinder.setBold(scoreContent.binding.setScoreView, score.firstPlayerHighlighted);

                    // mainScore and extraScore default to empty strings, so a set the caller never
                    // filled shows blank text.
                    scoreContent.binding.set1ScoreView.mainScoreTextView.setText(score.sets[0].mainScore);
                    scoreContent.binding.set1ScoreView.extraScoreTextView.setText(score.sets[0].extraScore);

                    scoreContent.binding.set2ScoreView.mainScoreTextView.setText(score.sets[1].mainScore);
                    scoreContent.binding.set2ScoreView.extraScoreTextView.setText(score.sets[1].extraScore);

                    scoreContent.binding.set3ScoreView.mainScoreTextView.setText(score.sets[2].mainScore);
                    scoreContent.binding.set3ScoreView.extraScoreTextView.setText(score.sets[2].extraScore);

                    scoreContent.binding.set4ScoreView.mainScoreTextView.setText(score.sets[3].mainScore);
                    scoreContent.binding.set4ScoreView.extraScoreTextView.setText(score.sets[3].extraScore);

                    scoreContent.binding.set5ScoreView.mainScoreTextView.setText(score.sets[4].mainScore);
                    scoreContent.binding.set5ScoreView.extraScoreTextView.setText(score.sets[4].extraScore);

                    // points and setsText have no default and may be null, which TextView shows as
                    // empty text.
                    scoreContent.binding.pointsScoreView.setText(score.points);
                    scoreContent.binding.setScoreView.setText(score.setsText);

                    // The binding field is checked for null first, so a layout without this view
                    // skips the step.
                    if(scoreContent.binding.ballImageView != null)
                    {
                        // ballVisible defaults to false, so the ball stays INVISIBLE, still
                        // holding its space, unless the item sets it.
                        scoreContent.binding.ballImageView.setVisibility(score.ballVisible ? View.VISIBLE : View.INVISIBLE);
                    }

                    if(scoreContent.binding.player2 != null)
                    {
                        // A null player2Name collapses the second name with GONE, for example on a
                        // row where only player1Name is set.
                        scoreContent.binding.player2.setVisibility(score.player2Name != null ? View.VISIBLE : View.GONE);
                    }
                }
            }
            break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // 0 means no stored value matched the requested view type, which sends creation to the
        // placeholder at the end.
        int type = 0;

        // Reverses getItemViewType by scanning the values BitFlags.typeValues(4) yields for one
        // whose mapping equals viewType. The switch below handles kinds 0 to 3.
        for (int value : BitFlags.typeValues(4))
        {
            if (BitFlags.viewType(value) == viewType)
            {
                type = value;
                // The first match wins if two values map to the same view type.
                break;
            }
        }

        if (type != 0)
        {
            int typeViews = BitFlags.getKind(type);

            switch (typeViews)
            {
                case 0:
                {
                    // Layouts are inflated with attachToParent false because RecyclerView attaches
                    // item views itself. Passing parent still resolves the root's layout params.
                    return new TennisMatchInfoAdapter.InfoHeaderHolder(AdapterItemMatchInfoTennisInfoHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 1:
                {
                    return new TennisMatchInfoAdapter.InfoContentHolder(AdapterItemMatchInfoTennisInfoContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 2:
                {
                    return new TennisMatchInfoAdapter.ScoreHeaderHolder(AdapterItemMatchInfoTennisScoreHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 3:
                {
                    return new TennisMatchInfoAdapter.ScoreContentHolder(AdapterItemMatchInfoTennisScoreContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
            }
        }

        // Reached when nothing matched or the kind fell outside 0 to 3. The plain BaseViewHolder
        // fails every instanceof check, so the row stays the empty adapter_item_null view.
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    /**
     * Each holder keeps its generated binding so the bind code reaches views as fields, and passes
     * the root view to BaseViewHolder.
     */
    public static class InfoHeaderHolder extends BaseViewHolder
    {
        public final AdapterItemMatchInfoTennisInfoHeaderBinding binding;

        public InfoHeaderHolder(AdapterItemMatchInfoTennisInfoHeaderBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public static class InfoContentHolder extends BaseViewHolder
    {
        public final AdapterItemMatchInfoTennisInfoContentBinding binding;

        public InfoContentHolder(AdapterItemMatchInfoTennisInfoContentBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public static class ScoreHeaderHolder extends BaseViewHolder
    {
        public final AdapterItemMatchInfoTennisScoreHeaderBinding binding;

        public ScoreHeaderHolder(AdapterItemMatchInfoTennisScoreHeaderBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public static class ScoreContentHolder extends BaseViewHolder
    {
        public final AdapterItemMatchInfoTennisScoreContentBinding binding;

        public ScoreContentHolder(AdapterItemMatchInfoTennisScoreContentBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * One row: a final viewType plus one payload field set by whichever constructor is used, with
     * the other three left null. The kind must match that payload; for example, the kind-3 branch
     * reads score and the kind-2 branch reads scoreHeader.
     */
    public static class TennisItem
    {
        public final int viewType;

        public TitleItem title;
        public InfoItem info;

        public ScoreHeaderItem scoreHeader;
        public ScoreItem score;

        /**
         * Creates a new item instance
         * @param viewType The subtype of the view associated with this item
         */
        public TennisItem(int viewType, ScoreHeaderItem item)
        {
            this.viewType = viewType;
            this.scoreHeader = item;
        }

        /**
         * Creates a new item instance
         * @param viewType The subtype of the view associated with this item
         */
        public TennisItem(int viewType, ScoreItem item)
        {
            this.viewType = viewType;
            this.score = item;
        }

        /**
         * Creates a new item instance
         * @param viewType The type of the view associated with this item
         */
        public TennisItem(int viewType, TitleItem item)
        {
            this.viewType = viewType;
            this.title = item;
        }

        /**
         * Creates a new item instance
         * @param viewType The type of the view associated with this item
         */
        public TennisItem(int viewType, InfoItem item)
        {
            this.viewType = viewType;
            this.info = item;
        }

        public static class TitleItem
        {
            public String text;

            public TitleItem(String text)
            {
                this.text = text;
            }
        }

        /**
         * primary goes to textView1 and secondary to textView2 of the info content row; both are
         * public and can be changed before binding.
         */
        public static class InfoItem
        {
            public String primary;
            public String secondary;

            public InfoItem(String primary, String secondary)
            {
                this.primary = primary;
                this.secondary = secondary;
            }
        }

        /**
         * Visibility flags for the five set labels and the points label. All start false, so a
         * header built without setting them hides those six columns.
         */
        public static class ScoreHeaderItem
        {
            public boolean showSet1;
            public boolean showSet2;
            public boolean showSet3;
            public boolean showSet4;
            public boolean showSet5;
            public boolean showPoints;
        }

        /**
         * Everything for one two-player score line. There is no constructor with arguments, so
         * callers set the public fields directly after creating it.
         */
        public static class ScoreItem
        {
            public String player1Name;
            public String player2Name;

            /**
             * Text for one set column: main and extra strings plus one highlight flag that styles
             * both.
             */
            public static class SetScore
            {
                public String mainScore = "";
                public String extraScore = "";

                public boolean highlighted = false;

                /**
                 * Keeps the defaults: empty main and extra text, not highlighted.
                 */
                public SetScore()
                {
                }

                public SetScore(String mainScore, String extraScore, boolean highlighted)
                {
                    this.mainScore = mainScore;
                    this.extraScore = extraScore;

                    this.highlighted = highlighted;
                }
            }

            /**
             * Five slots, indexed 0 to 4 for set columns 1 to 5. The bind code reads all five, so
             * a replacement array needs at least five non-null entries.
             */
            public SetScore[] sets =
            {
                new SetScore(),
                new SetScore(),
                new SetScore(),
                new SetScore(),
                new SetScore()
            };

            public String setsText;
            public String points;

            /**
             * firstPlayerHighlighted sets color and boldness for both player names and the sets
             * total; pointsHighlighted only sets the points view's boldness.
             */
            public boolean firstPlayerHighlighted;
            public boolean pointsHighlighted;

            public boolean ballVisible = false;
        }
    }
}
