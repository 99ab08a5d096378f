/*
 * Turns a flat list of lineup rows into RecyclerView rows of seven kinds: one-column titles,
 * two-column titles, two-column and six-column content rows, starting-player pairs, substitution
 * rows and a soccer-field drawing. Each LineupItem holds an encoded type and the one payload its
 * constructor set. getItemViewType passes that type through BitFlags.viewType. onCreateViewHolder
 * reverses the mapping by scanning BitFlags.typeValues(7) and inflates a binding by kind, and
 * onBindViewHolder copies the payload into that binding. Rows with player number lists get a
 * nested IntegerListAdapter through bindPlayerList, and any type the scan cannot match gets an
 * empty placeholder row.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.databinding.AdapterItemMatchLineupsContentColumn2Binding;
import com.torvavan.databinding.AdapterItemMatchLineupsContentColumn6Binding;
import com.torvavan.databinding.AdapterItemMatchLineupsContentSoccerFieldBinding;
import com.torvavan.databinding.AdapterItemMatchLineupsContentStartingBinding;
import com.torvavan.databinding.AdapterItemMatchLineupsContentSustitutionsBinding;
import com.torvavan.databinding.AdapterItemMatchLineupsTitleColumn1Binding;
import com.torvavan.databinding.AdapterItemMatchLineupsTitleColumn2Binding;
import com.torvavan.ui.view.CustomSoccerFieldView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import enums.BitFlags;
import holder.BaseViewHolder;
import recycler.BaseRecyclerAdapter;
import app.time.RecyclerViewUtils;

/**
 * The adapter has no constructor taking data, so everything it shows comes from the public items
 * list, which callers fill after creating it.
 */
public class MatchLineupsAdapter extends BaseRecyclerAdapter
{
    /**
     * Starts empty and is read on every count, type and bind call. Callers that change it in place
     * must make the matching RecyclerView notify call, or positions and holders fall out of step.
     */
    public ArrayList<MatchLineupsAdapter.LineupItem> items = new ArrayList<>();

    /**
     * Shows a nested list of player numbers, or hides the view when there is none. A null list
     * makes the RecyclerView INVISIBLE rather than GONE, so the row keeps its height. An empty but
     * non-null list still gets an adapter and stays visible. isAwayTeam goes unchanged to
     * RecyclerViewUtils.setupLinearLayout; the bind code passes false for home lists and true for
     * away lists.
     */
    public static void bindPlayerList(RecyclerView recyclerView, @Nullable List<Integer> players, boolean isAwayTeam)
    {
        if (players != null)
        {
            recyclerView.setVisibility(View.VISIBLE);

            // A new IntegerListAdapter wraps the given list on every call, so each bind builds its
            // own nested adapter.
            RecyclerViewUtils.setupLinearLayout(recyclerView.getContext(), recyclerView, new IntegerListAdapter(players), isAwayTeam);
        }
        else
        {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount()
    {
        // Items whose type is 0 still count and take a position; they just bind nothing.
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The stored type is not used as the RecyclerView view type directly. It is mapped here,
        // and onCreateViewHolder must find the same stored value again by comparing candidates
        // against this mapped number.
        return BitFlags.viewType(items.get(position).viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Which payload field is read depends on the kind, so an item's type and its filled
        // payload must agree. For example, a kind-3 item built with TitleData has null columns and
        // throws NullPointerException when columnData.column1 is read.
        MatchLineupsAdapter.LineupItem item = items.get(position);
        int type = item.viewType;

        // 0 means the item has no type
        if (type == 0)
        {
            // Nothing is bound, so the holder keeps whatever its layout or an earlier bind left in
            // it.
            return;
        }

        // The kind picks the branch. It uses the same numbering as the switch in
        // onCreateViewHolder, which is why each branch's instanceof check matches the holder
        // created for that kind.
        int viewType = BitFlags.getKind(type);

        switch (viewType)
        {
            case 0: // one-column title
            {
                // The instanceof checks make a mismatched holder, such as the empty placeholder,
                // skip binding. The row then stays blank instead of failing with
                // ClassCastException.
                if (holder instanceof MatchLineupsAdapter.TitleColumn1Holder)
                {
                    MatchLineupsAdapter.TitleColumn1Holder titleOneColumn = (MatchLineupsAdapter.TitleColumn1Holder)holder;

                    MatchLineupsAdapter.LineupItem.TitleData titleData = item.title;

                    titleOneColumn.binding.textView1.setText(titleData.text);
                }
            }
            break;

            case 1: // two-column title
            {
                if (holder instanceof MatchLineupsAdapter.TitleColumn2Holder)
                {
                    TextView textView1 = ((MatchLineupsAdapter.TitleColumn2Holder) holder).binding.textView1;

                    // Items carry no data for this type, so binding it fails
                    Objects.requireNonNull(null);
                    throw null;
                }
            }
            break;

            case 2: // two-column content
            {
                if (holder instanceof MatchLineupsAdapter.Column2Holder)
                {
                    TextView textView1 = ((MatchLineupsAdapter.Column2Holder) holder).binding.textView1;

                    // Items carry no data for this type, so binding it fails
                    Objects.requireNonNull(null);
                    throw null;
                }
            }
            break;

            case 3: // six-column content
            {
                if (holder instanceof MatchLineupsAdapter.Column6Holder)
                {
                    MatchLineupsAdapter.Column6Holder contentSixColumns = (MatchLineupsAdapter.Column6Holder) holder;

                    // columnData.column1 to column6 go one to one into textView1 to textView6. The
                    // lists are null when the six-argument ColumnData constructor was used, which
                    // hides both nested lists.
                    MatchLineupsAdapter.LineupItem.ColumnData columnData = item.columns;

                    contentSixColumns.binding.textView1.setText(columnData.column1);
                    contentSixColumns.binding.textView2.setText(columnData.column2);
                    contentSixColumns.binding.textView3.setText(columnData.column3);

                    contentSixColumns.binding.textView4.setText(columnData.column4);
                    contentSixColumns.binding.textView5.setText(columnData.column5);
                    contentSixColumns.binding.textView6.setText(columnData.column6);

                    bindPlayerList(contentSixColumns.binding.homeRecyclerView, columnData.homeList, false);
                    bindPlayerList(contentSixColumns.binding.awayRecyclerView, columnData.awayList, true);
                }
            }
            break;

            case 4: // starting players
            {
                if (holder instanceof MatchLineupsAdapter.StartingHolder)
                {
                    MatchLineupsAdapter.StartingHolder starting = (MatchLineupsAdapter.StartingHolder) holder;

                    // Two players are bound side by side: player1 fields go to the player1 views
                    // and player2 fields to the player2 views.
                    MatchLineupsAdapter.LineupItem.StartingData startingData = item.starting;

                    starting.binding.player1Number.setText(startingData.player1Number);
                    starting.binding.player2Number.setText(startingData.player2Number);

                    starting.binding.player1Position.setText(startingData.player1Position);
                    starting.binding.player2Position.setText(startingData.player2Position);

                    starting.binding.player1Captain.setText(startingData.player1Captain);
                    starting.binding.player2Captain.setText(startingData.player2Captain);

                    // A null captain string collapses the captain view with GONE so it takes no
                    // space. Any non-null value, an empty string included, makes it VISIBLE, so
                    // the text set just above shows only when this check lets it.
                    starting.binding.player1Captain.setVisibility(startingData.player1Captain != null ? View.VISIBLE : View.GONE);
                    starting.binding.player2Captain.setVisibility(startingData.player2Captain != null ? View.VISIBLE : View.GONE);

                    starting.binding.player1Name.setText(startingData.player1Name);
                    starting.binding.player2Name.setText(startingData.player2Name);

                    // homePlayers and awayPlayers are checked separately, so one side's list can
                    // be hidden while the other is shown.
                    bindPlayerList(starting.binding.homeRecyclerView, startingData.homePlayers, false);
                    bindPlayerList(starting.binding.awayRecyclerView, startingData.awayPlayers, true);
                }
            }
            break;

            case 5: // substitutions
            {
                if (holder instanceof MatchLineupsAdapter.SubstitutionsHolder)
                {
                    MatchLineupsAdapter.SubstitutionsHolder starting = (MatchLineupsAdapter.SubstitutionsHolder) holder;

                    MatchLineupsAdapter.LineupItem.SubstitutionData substitutionsData = item.substitutions;

                    // column1 to column6 map one to one onto textView1 to textView6; the
                    // blank-line grouping has no effect on the result.
                    starting.binding.textView1.setText(substitutionsData.column1);

                    starting.binding.textView2.setText(substitutionsData.column2);
                    starting.binding.textView3.setText(substitutionsData.column3);
                    starting.binding.textView4.setText(substitutionsData.column4);

                    starting.binding.textView5.setText(substitutionsData.column5);
                    starting.binding.textView6.setText(substitutionsData.column6);

                    // The arrow flags use INVISIBLE, not GONE, so a hidden arrow still reserves
                    // its space in the row's layout.
                    starting.binding.arrowsLeft.setVisibility(substitutionsData.arrowsLeftVisible ? View.VISIBLE : View.INVISIBLE);
                    starting.binding.arrowsRight.setVisibility(substitutionsData.arrowsRightVisible ? View.VISIBLE : View.INVISIBLE);
                }
            }
            break;

            case 6: // soccer field
            {
                if (holder instanceof MatchLineupsAdapter.SoccerFieldHolder)
                {
                    MatchLineupsAdapter.SoccerFieldHolder soccerFieldHolder = (MatchLineupsAdapter.SoccerFieldHolder)holder;

                    LineupItem.SoccerFieldData data = item.soccerField;

                    // The whole MatchLineup object goes to the custom view's setData; this adapter
                    // does no layout of players on the field itself.
                    soccerFieldHolder.binding.customSoccerFieldView.setData(data.fieldData);
                }
            }
            break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // 0 doubles as "not found". If no value from typeValues maps to the requested view type,
        // the loop leaves it at 0 and the placeholder holder is returned.
        int type = 0;

        // Reverses getItemViewType by scanning the values BitFlags.typeValues(7) yields and
        // keeping one whose mapped view type equals the requested one. The switch below handles
        // kinds 0 to 6.
        for (int value : BitFlags.typeValues(7))
        {
            if (BitFlags.viewType(value) == viewType)
            {
                type = value;
                // Stopping at the first match means that if two values map to the same view type,
                // the earlier one decides the kind.
                break;
            }
        }

        if (type != 0)
        {
            // The kind chooses the layout with the same numbering onBindViewHolder uses. For
            // example, kind 4 inflates the starting layout here and is later bound by the
            // StartingHolder branch.
            int typeViews = BitFlags.getKind(type);

            switch (typeViews)
            {
                case 0:
                {
                    // Every layout is inflated with attachToParent false because RecyclerView
                    // attaches item views itself. Passing parent still lets the root's layout
                    // params be resolved.
                    return new MatchLineupsAdapter.TitleColumn1Holder(AdapterItemMatchLineupsTitleColumn1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 1:
                {
                    return new MatchLineupsAdapter.TitleColumn2Holder(AdapterItemMatchLineupsTitleColumn2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 2:
                {
                    return new MatchLineupsAdapter.Column2Holder(AdapterItemMatchLineupsContentColumn2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 3:
                {
                    return new MatchLineupsAdapter.Column6Holder(AdapterItemMatchLineupsContentColumn6Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 4:
                {
                    return new MatchLineupsAdapter.StartingHolder(AdapterItemMatchLineupsContentStartingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 5:
                {
                    return new MatchLineupsAdapter.SubstitutionsHolder(AdapterItemMatchLineupsContentSustitutionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case 6:
                {
                    return new MatchLineupsAdapter.SoccerFieldHolder(AdapterItemMatchLineupsContentSoccerFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
            }
        }

        // Reached when no value matched or the kind fell outside 0 to 6. A plain BaseViewHolder
        // fails every instanceof check in onBindViewHolder, so the row stays the empty
        // adapter_item_null view.
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    /**
     * Each holder keeps the generated binding so the bind code reaches views as fields, and passes
     * the binding's root view to BaseViewHolder.
     */
    public static class TitleColumn1Holder extends BaseViewHolder
    {
        public final AdapterItemMatchLineupsTitleColumn1Binding binding;

        public TitleColumn1Holder(AdapterItemMatchLineupsTitleColumn1Binding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public static class TitleColumn2Holder extends BaseViewHolder
    {
        public final AdapterItemMatchLineupsTitleColumn2Binding binding;

        public TitleColumn2Holder(AdapterItemMatchLineupsTitleColumn2Binding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public static class Column2Holder extends BaseViewHolder
    {
        public final AdapterItemMatchLineupsContentColumn2Binding binding;

        public Column2Holder(AdapterItemMatchLineupsContentColumn2Binding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public static class Column6Holder extends BaseViewHolder
    {
        public final AdapterItemMatchLineupsContentColumn6Binding binding;

        public Column6Holder(AdapterItemMatchLineupsContentColumn6Binding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Unlike the other holders, this binding field is not final, though the constructor is the
     * only place shown that assigns it.
     */
    public static class StartingHolder extends BaseViewHolder
    {
        public AdapterItemMatchLineupsContentStartingBinding binding;

        public StartingHolder(AdapterItemMatchLineupsContentStartingBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public static class SubstitutionsHolder extends BaseViewHolder
    {
        public final AdapterItemMatchLineupsContentSustitutionsBinding binding;

        public SubstitutionsHolder(AdapterItemMatchLineupsContentSustitutionsBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public static class SoccerFieldHolder extends BaseViewHolder
    {
        public final AdapterItemMatchLineupsContentSoccerFieldBinding binding;

        public SoccerFieldHolder(AdapterItemMatchLineupsContentSoccerFieldBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * One row of the list: a final encoded type plus one payload field, chosen by the constructor
     * used. The other payload fields stay null. The payload fields are public and can be
     * reassigned, and a change to a shown item needs the adapter notified before it appears.
     */
    public static class LineupItem
    {
        public final int viewType;

        public MatchLineupsAdapter.LineupItem.TitleData title;
        public MatchLineupsAdapter.LineupItem.ColumnData columns;
        public MatchLineupsAdapter.LineupItem.StartingData starting;
        public MatchLineupsAdapter.LineupItem.SubstitutionData substitutions;
        public MatchLineupsAdapter.LineupItem.SoccerFieldData soccerField;

        /**
         * Text for the one-column title row, read only by the kind-0 branch.
         */
        public static class TitleData
        {
            public final String text;

            public TitleData(String text)
            {
                this.text = text;
            }
        }

        /**
         * Six text cells plus optional home and away number lists for the six-column content row.
         */
        public static class ColumnData
        {
            public final String column1;
            public final String column2;
            public final String column3;

            public final String column4;
            public final String column5;
            public final String column6;

            public final List<Integer> homeList;
            public final List<Integer> awayList;

            /**
             * Leaves both lists null, which bindPlayerList turns into two INVISIBLE nested lists.
             */
            public ColumnData(String column1, String column2, String column3, String column4, String column5, String column6)
            {
                this.column1 = column1;
                this.column2 = column2;
                this.column3 = column3;

                this.column4 = column4;
                this.column5 = column5;
                this.column6 = column6;

                this.homeList = null;
                this.awayList = null;
            }

            /**
             * The lists are stored as given, not copied, so the row shares the caller's list
             * objects.
             */
            public ColumnData(String column1, String column2, String column3,
                              String column4, String column5, String column6, List<Integer> homeList, List<Integer> awayList)
            {
                this.column1 = column1;
                this.column2 = column2;
                this.column3 = column3;

                this.column4 = column4;
                this.column5 = column5;
                this.column6 = column6;

                this.homeList = homeList;
                this.awayList = awayList;
            }
        }

        /**
         * Fields for the two players of one starting row. The captain strings are optional, and a
         * null captain hides that player's captain view.
         */
        public static class StartingData
        {
            public final String player1Number;
            public final String player1Position;
            public final String player1Captain;
            public final String player1Name;

            public final String player2Number;
            public final String player2Position;
            public final String player2Captain;
            public final String player2Name;

            public final List<Integer> homePlayers;
            public final List<Integer> awayPlayers;

            /**
             * home and away are stored as homePlayers and awayPlayers without copying, and either
             * may be null to hide its list.
             */
            public StartingData(String player1Number, String player1Position, String player1Captain, String player1Name,
                                String player2Number, String player2Position, String player2Captain, String player2Name,
                                List<Integer> home, List<Integer> away)
            {
                this.player1Number = player1Number;
                this.player1Position = player1Position;
                this.player1Captain = player1Captain;
                this.player1Name = player1Name;

                this.player2Number = player2Number;
                this.player2Position = player2Position;
                this.player2Captain = player2Captain;
                this.player2Name = player2Name;

                this.homePlayers = home;
                this.awayPlayers = away;
            }
        }

        /**
         * Six text cells plus two flags that show or hide the left and right arrow views of a
         * substitution row.
         */
        public static class SubstitutionData
        {
            public final String column1;

            public final String column2;
            public final String column3;
            public final String column4;

            public final String column5;
            public final String column6;

            public final boolean arrowsLeftVisible;
            public final boolean arrowsRightVisible;

            public SubstitutionData(String column1, String column2, String column3,
                                    String column4, String column5, String column6,
                                    boolean arrowsLeftVisible, boolean arrowsRightVisible)
            {
                this.column1 = column1;

                this.column2 = column2;
                this.column3 = column3;
                this.column4 = column4;

                this.column5 = column5;
                this.column6 = column6;

                this.arrowsLeftVisible = arrowsLeftVisible;
                this.arrowsRightVisible = arrowsRightVisible;
            }
        }

        /**
         * Carries the field view's own MatchLineup type so the kind-6 branch can pass it straight
         * to setData.
         */
        public static class SoccerFieldData
        {
            public final CustomSoccerFieldView.MatchLineup fieldData;

            public SoccerFieldData(CustomSoccerFieldView.MatchLineup fieldData)
            {
                this.fieldData = fieldData;
            }
        }

        /**
         * Each constructor sets viewType and one payload. The type passed must have the kind whose
         * branch reads that payload; for example, a TitleData item needs kind 0 and a StartingData
         * item needs kind 4.
         */
        public LineupItem(int viewType, MatchLineupsAdapter.LineupItem.TitleData title)
        {
            this.viewType = viewType;
            this.title = title;
        }

        public LineupItem(int viewType, MatchLineupsAdapter.LineupItem.ColumnData columns)
        {
            this.viewType = viewType;
            this.columns = columns;
        }

        public LineupItem(int viewType, MatchLineupsAdapter.LineupItem.StartingData starting)
        {
            this.viewType = viewType;
            this.starting = starting;
        }

        public LineupItem(int viewType, MatchLineupsAdapter.LineupItem.SubstitutionData subs)
        {
            this.viewType = viewType;
            this.substitutions = subs;
        }

        public LineupItem(int viewType, SoccerFieldData soccerField)
        {
            this.viewType = viewType;
            this.soccerField = soccerField;
        }
    }
}
