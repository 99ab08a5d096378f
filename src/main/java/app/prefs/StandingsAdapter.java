/*
 * Builds a league table from typed rows. Every row except the extra info row is laid out in code
 * by RowHolder, which creates its colour strips and text columns once, when the holder is made.
 * The number of columns depends on the view type. RowHolder.bind then fills the strips, the texts,
 * bold type and text colour. It highlights the rows whose team id matches the row data's tag or
 * type, and only team rows get a click listener. The darkMode flag is read on every bind to choose
 * the normal text colour.
 */
package app.prefs;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemStageAdditionalInfoBinding;

import adapter.BaseRecycleAdapter;
import app.listeners.ScoresClickListener;
import holder.BaseViewHolder;

/**
 * A league table: header (type 1), team rows (2) with their phase colours, points deductions (3),
 * legend (4), extra info (5) and spacers (6). A tap on a team opens the team. Rows other than the
 * extra info are built in code: a colour strip, then the columns position, name, played, goal
 * difference and points.
 */
public class StandingsAdapter extends BaseRecycleAdapter<StandingsAdapter.StandingsRow> {

    /**
     * Read at each bind, so rows already on screen keep their old colours until they are bound
     * again.
     */
    public boolean darkMode;

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the extra info row uses an inflated layout; all others, spacers included, are built
        // by RowHolder.
        if (viewType == 5) {
            return new InfoHolder(AdapterItemStageAdditionalInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new RowHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StandingsRow row = items.get(position);
        // A spacer (type 6) has neither strips nor columns, so it is not bound at all.
        if (holder instanceof InfoHolder) {
            ((InfoHolder) holder).binding.textView1.setText(row.data.position);
        } else if (row.type != 6) {
            ((RowHolder) holder).bind(row, darkMode);
        }
    }

    public static class StandingsRow {

        public final int type;
        /**
         * Each constructor sets one of data or deduction, so deduction rows have null data.
         */
        public RowData data;
        public Deduction deduction;

        public StandingsRow(int type, RowData data) {
            this.type = type;
            this.data = data;
        }

        public StandingsRow(int type, Deduction deduction) {
            this.type = type;
            this.deduction = deduction;
        }

        public static class RowData {
            /**
             * The first column: the position, or the whole text of legend and info rows.
             */
            public final String position, teamName, played, goalDifference, points, teamId;
            /**
             * A team playing a match at the moment gets its row in bold.
             */
            public final boolean inProgress;
            /**
             * The match's two teams on a match screen, whose rows are highlighted.
             */
            public String tag, type;
            /**
             * Colours for the three strips at the row's start; a null colour leaves the strip
             * transparent.
             */
            public final Integer mainColor, sideColor, sideColor2;
            public String homeScore, awayScore;
            public Integer homeScoreBackground;

            public RowData(String position, String teamName, String played, String goalDifference, String points, String teamId,
                           boolean inProgress, Integer mainColor, Integer sideColor, Integer sideColor2) {
                this.position = position;
                this.teamName = teamName;
                this.played = played;
                this.goalDifference = goalDifference;
                this.points = points;
                this.teamId = teamId;
                this.inProgress = inProgress;
                this.mainColor = mainColor;
                this.sideColor = sideColor;
                this.sideColor2 = sideColor2;
            }

            public RowData(String position, String teamName, String played, String goalDifference, String points, String teamId,
                           boolean inProgress, String tag, String type, Integer mainColor, Integer sideColor, Integer sideColor2,
                           String homeScore, String awayScore, Integer homeScoreBackground) {
                this(position, teamName, played, goalDifference, points, teamId, inProgress, mainColor, sideColor, sideColor2);
                this.tag = tag;
                this.type = type;
                this.homeScore = homeScore;
                this.awayScore = awayScore;
                this.homeScoreBackground = homeScoreBackground;
            }
        }

        public static class Deduction {
            public final String teamName, text;

            public Deduction(String teamName, String text) {
                this.teamName = teamName;
                this.text = text;
            }
        }
    }

    public static class InfoHolder extends BaseViewHolder {
        public final AdapterItemStageAdditionalInfoBinding binding;

        public InfoHolder(AdapterItemStageAdditionalInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class RowHolder extends BaseViewHolder {

        /**
         * A spacer leaves both arrays empty, and single-column rows fill only columns[0].
         */
        public final View[] strips = new View[3];
        public final TextView[] columns = new TextView[5];

        public RowHolder(ViewGroup parent, int viewType) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            float density = parent.getResources().getDisplayMetrics().density;
            // Sizes are given in dp and turned into pixels. At a density of 3.0, padding is 24 px,
            // a spacer is 48 px tall, and each strip is 9 px wide and 72 px tall.
            int padding = (int) (8 * density);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == 6 ? padding * 2 : ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            // A spacer is only a fixed-height gap, with no strips or columns.
            if (viewType == 6) return;
            for (int i = 0; i < strips.length; i++) {
                strips[i] = new View(parent.getContext());
                row.addView(strips[i], new LinearLayout.LayoutParams((int) (3 * density), padding * 3));
            }
            // Only team and header rows have the number columns.
            int count = viewType == 1 || viewType == 2 ? columns.length : 1;
            for (int i = 0; i < count; i++) {
                columns[i] = new TextView(parent.getContext());
                columns[i].setPadding(padding, padding, padding / 2, padding);
                // The name column, or a lone column, gets width 0 and weight 1, so it takes the
                // space that is left. The other columns are 40 dp wide and centred.
                columns[i].setGravity(i == 1 || count == 1 ? Gravity.START : Gravity.CENTER);
                row.addView(columns[i], new LinearLayout.LayoutParams(i == 1 || count == 1 ? 0 : (int) (40 * density),
                        ViewGroup.LayoutParams.WRAP_CONTENT, i == 1 || count == 1 ? 1 : 0));
            }
        }

        public void bind(StandingsRow row, boolean darkMode) {
            StandingsRow.RowData data = row.data;
            // A row is highlighted when its team id equals the tag or the type; rows without data
            // are never highlighted.
            boolean highlighted = data != null && data.teamId != null && (data.teamId.equals(data.tag) || data.teamId.equals(data.type));
            for (int i = 0; i < strips.length; i++) {
                // Strip i takes the main colour, then the first side colour, then the second.
                // Deduction rows have no data and so clear all three strips.
                Integer color = data == null ? null : i == 0 ? data.mainColor : i == 1 ? data.sideColor : data.sideColor2;
                strips[i].setBackgroundColor(color == null ? 0 : color);
            }
            // A deduction reads, for example, "Team A: -3 points", in its single column.
            if (row.type == 3) {
                columns[0].setText(row.deduction.teamName + ": " + row.deduction.text);
            } else if (row.type == 4) {
                // A legend row shows only its first column's text.
                columns[0].setText(data.position);
            } else {
                // Header and team rows fill all five columns in order: position, name, played,
                // goal difference and points.
                String[] values = {data.position, data.teamName, data.played, data.goalDifference, data.points};
                for (int i = 0; i < columns.length; i++) {
                    columns[i].setText(values[i]);
                    columns[i].setTypeface(null, row.type == 1 || highlighted || data.inProgress ? Typeface.BOLD : Typeface.NORMAL);
                }
            }
            // Highlighted rows use the bold-text colour in both modes; other rows follow darkMode.
            int textColor = highlighted ? R.color.colorBoldText : darkMode ? R.color.colorTextWhite : R.color.colorTextWhiteDark;
            for (TextView column : columns) {
                // Single-column rows have null entries after the first, so those are skipped.
                if (column != null) column.setTextColor(ContextCompat.getColor(itemView.getContext(), textColor));
            }
            // Only team rows open a team. Setting null clears the listener a recycled holder may
            // still carry.
            itemView.setOnClickListener(row.type == 2 ? new ScoresClickListener(data) : null);
        }
    }
}
