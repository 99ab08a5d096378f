/*
 * Renders one round of a draw as rows of one or two ties, all built from one layout. setItems
 * stores the two arrow flags and then hands the rows to the base adapter. onBindViewHolder hides
 * every optional part and arrow, then shows again only what the row needs. It binds each tie's
 * names, crests and leg scores through bindTie and each tie's arrows through showMoves. A tap on a
 * tie goes to a click listener that gets the slot. A tap on an arrow goes to a MoveClickListener
 * that gets this adapter, the slot and a side code: 0 or 1 for the left arrows, 2 or 3 for the
 * right ones.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.databinding.AdapterItemStageDrawBinding;
import com.torvavan.databinding.ComponentScoreChars2Binding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecycleAdapter;
import app.listeners.DispatchingClickListener;
import app.listeners.SettingsClickListener;
import app.time.ImageLoader;
import holder.BaseViewHolder;
import ua.PickerItems;

/**
 * One round of a competition's draw. A row (type 1 or 2) holds one or two ties (slots); type 3 is
 * the closing row. A tap on a tie opens its match, or the legs' picker for a two-legged tie; the
 * arrows move to the previous round (the tie's origin) or the next one.
 */
public class DrawRecycleAdapter extends BaseRecycleAdapter<DrawRecycleAdapter.DrawRow> {

    /**
     * The round-move listener, fixed at construction and public so other code can reach it through
     * the adapter.
     */
    public final DrawAdapterListener mover;
    /**
     * showMoves reads these flags at bind time, so the same flags hold for every row of the round.
     */
    private boolean canMoveLeft, canMoveRight;

    public DrawRecycleAdapter(DrawAdapterListener mover) {
        this.mover = mover;
    }

    /**
     * A null list leaves the rows shown. The flags show the arrows to the previous and next round.
     */
    public void setItems(List<DrawRow> items, boolean canMoveLeft, boolean canMoveRight) {
        // The return comes before the flags are touched, so a null list keeps both the old rows
        // and the old arrows.
        if (items == null) return;
        this.canMoveLeft = canMoveLeft;
        this.canMoveRight = canMoveRight;
        // The flags are stored before the rows are handed on, so any bind that follows sees the
        // new arrows.
        setItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        // The row type doubles as the view type, which keeps holders pooled apart by row shape
        // even though all of them share one layout.
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here because every row type inflates the same layout and differs
        // only in what bind shows.
        return new DrawViewHolder(AdapterItemStageDrawBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterItemStageDrawBinding binding = ((DrawViewHolder) holder).binding;
        DrawRow row = items.get(position);
        DrawRow.DrawRowSlot slot = row.slot;
        // A closing row is recognised by its null slot, not by its type number.
        boolean closing = slot == null;
        // Each visibility is set on every bind because holders are recycled, and a row must undo
        // whatever an earlier row showed.
        binding.part1.setVisibility(closing ? View.GONE : View.VISIBLE);
        binding.part2.setVisibility(row.type == 2 ? View.VISIBLE : View.GONE);
        binding.partSeparator.setVisibility(row.type == 2 ? View.VISIBLE : View.GONE);
        // Only the first row of the list gets the top padding.
        binding.topPadding.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.bottomPadding.setVisibility(closing ? View.VISIBLE : View.GONE);
        binding.specialTitle.setVisibility(View.GONE);
        // All six arrows start hidden, and showMoves shows again the ones that apply to this row.
        for (View arrow : new View[]{binding.moveLeftTop, binding.moveLeftBottom, binding.moveRightTopOne,
                binding.moveRightTopTwo, binding.moveRightBottomOne, binding.moveRightBottomTwo}) {
            arrow.setVisibility(View.GONE);
        }
        // A closing row shows only its bottom padding and binds no tie.
        if (closing) return;

        // The first tie reads the slot's left, teamNames and scores fields. The second tie below
        // reads right, secondTeamNames and secondScores.
        bindTie(binding.textView1, binding.textView2, binding.team1Image, binding.team2Image, binding.scoreTeam1Event1,
                binding.scoreTeam1Event2, binding.scoreTeam2Event1, binding.scoreTeam2Event2, slot.left, slot.teamNames, slot.scores);
        binding.part1.setOnClickListener(new SettingsClickListener(slot));
        // Side 0 is the top tie; the bottom tie passes side 1 below.
        showMoves(binding.moveLeftTop, binding.moveRightTopOne, binding.moveRightTopTwo, slot, 0);
        // A type 1 row stops after the first tie, and its second part stays hidden.
        if (row.type == 2) {
            bindTie(binding.textView3, binding.textView4, binding.team3Image, binding.team4Image, binding.scoreTeam3Event1,
                    binding.scoreTeam3Event2, binding.scoreTeam4Event1, binding.scoreTeam4Event2, slot.right, slot.secondTeamNames, slot.secondScores);
            binding.part2.setOnClickListener(new DispatchingClickListener(slot));
            showMoves(binding.moveLeftBottom, binding.moveRightBottomOne, binding.moveRightBottomTwo, slot, 1);
        }
    }

    /**
     * Traced for a type 2 row: the top tie gets a left arrow with code 0 and right arrows with
     * codes 2 and 3, the second shown only if slot.right is set. The bottom tie gets a left arrow
     * with code 1 and rightOne with code 2, while its rightTwo stays hidden.
     */
    private void showMoves(ImageView left, ImageView rightOne, ImageView rightTwo, DrawRow.DrawRowSlot slot, int side) {
        left.setVisibility(canMoveLeft ? View.VISIBLE : View.GONE);
        // The listener is attached even when the arrow is hidden; it can only fire while the arrow
        // is visible.
        left.setOnClickListener(new MoveClickListener(this, slot, side));
        // Both ties of a row meet in the next round, so both right arrows move the pair.
        rightOne.setVisibility(canMoveRight ? View.VISIBLE : View.GONE);
        // The second right arrow appears only on the top tie, and only when the row has a second
        // tie.
        rightTwo.setVisibility(canMoveRight && side == 0 && slot.right != null ? View.VISIBLE : View.GONE);
        // The right arrows carry the fixed codes 2 and 3 whichever side they sit on.
        rightOne.setOnClickListener(new MoveClickListener(this, slot, 2));
        rightTwo.setOnClickListener(new MoveClickListener(this, slot, 3));
    }

    /**
     * The first team's line shows homeScore and homeNextScore; the second team's line shows
     * awayScore and awayNextScore. Each score is shown with the matching shoot-out value.
     */
    private static void bindTie(TextView home, TextView away, ImageView homeImage, ImageView awayImage,
                                ComponentScoreChars2Binding homeLeg1, ComponentScoreChars2Binding homeLeg2,
                                ComponentScoreChars2Binding awayLeg1, ComponentScoreChars2Binding awayLeg2,
                                DrawRow.DrawRowSlot.DrawTeamEntry teams, DrawRow.DrawRowSlot.DrawTeamNames names,
                                DrawRow.DrawRowSlot.DrawScores scores) {
        home.setText(names.firstTeamName);
        away.setText(names.secondTeamName);
        ImageLoader.load(homeImage, teams.firstTeamId, 1);
        ImageLoader.load(awayImage, teams.secondTeamId, 1);
        setScore(homeLeg1, scores.homeScore, scores.homePen);
        setScore(homeLeg2, scores.homeNextScore, scores.homeNextPen);
        setScore(awayLeg1, scores.awayScore, scores.awayPen);
        setScore(awayLeg2, scores.awayNextScore, scores.awayNextPen);
    }

    /**
     * A null score or penalty gives an empty text, which also clears what a recycled view showed
     * before.
     */
    private static void setScore(ComponentScoreChars2Binding view, String score, String penalties) {
        view.mainScoreTextView.setText(score);
        view.extraScoreTextView.setText(penalties);
    }

    /**
     * The receiver of round moves: moveRight takes both ties' entries, since a row's pair moves on
     * together.
     */
    public interface DrawAdapterListener {

        void moveLeft(DrawRow.DrawRowSlot.DrawTeamEntry entry);

        void moveRight(DrawRow.DrawRowSlot.DrawTeamEntry entry, DrawRow.DrawRowSlot.DrawTeamEntry partner);
    }

    public static class DrawRow {

        /**
         * Also serves as the view type; bind checks only whether it equals 2, and the closing case
         * comes from a null slot.
         */
        public final int type;
        public final DrawRowSlot slot;

        public DrawRow(int type, DrawRowSlot slot) {
            this.type = type;
            this.slot = slot;
        }

        /**
         * One or two ties of a round; the second-tie fields are null in a one-tie row.
         */
        public static class DrawRowSlot implements Serializable {
            public final String itemName;
            /**
             * Each field without the "second" prefix belongs to the row's first tie, and each
             * "second" field belongs to its second tie.
             */
            public final ItemDetail itemDetail, secondItemDetail;
            public final DrawTeamEntry left, right;
            public final DrawTeamNames teamNames, secondTeamNames;
            public final DrawScores scores, secondScores;
            public final DrawScoreSummary summary, secondSummary;
            public final MatchGroup matchGroup, secondMatchGroup;
            /**
             * The round's type; no code in this adapter reads it.
             */
            public final Integer roundType;

            public DrawRowSlot(String itemName, ItemDetail itemDetail, ItemDetail secondItemDetail, DrawTeamEntry left,
                               DrawTeamEntry right, DrawTeamNames teamNames, DrawTeamNames secondTeamNames, DrawScores scores,
                               DrawScores secondScores, DrawScoreSummary summary, DrawScoreSummary secondSummary,
                               MatchGroup matchGroup, MatchGroup secondMatchGroup, Integer roundType) {
                this.itemName = itemName;
                this.itemDetail = itemDetail;
                this.secondItemDetail = secondItemDetail;
                this.left = left;
                this.right = right;
                this.teamNames = teamNames;
                this.secondTeamNames = secondTeamNames;
                this.scores = scores;
                this.secondScores = secondScores;
                this.summary = summary;
                this.secondSummary = secondSummary;
                this.matchGroup = matchGroup;
                this.secondMatchGroup = secondMatchGroup;
                this.roundType = roundType;
            }

            /**
             * The match a tap opens; id is null when there is none to open.
             */
            public static class ItemDetail implements Serializable {
                public String id;
            }

            public static class DrawTeamEntry implements Serializable {
                public String firstTeamId, secondTeamId;
            }

            public static class DrawTeamNames implements Serializable {
                public String firstTeamName, secondTeamName;
            }

            /**
             * First and second leg, regular and shoot-out, home and away.
             */
            public static class DrawScores implements Serializable {
                public String homeScore, awayScore, homeNextScore, awayNextScore, homePen, awayPen, homeNextPen, awayNextPen;
            }

            public static class DrawScoreSummary implements Serializable {
                public String homeTotal, awayTotal;
            }

            /**
             * Both legs of a two-legged tie, for the picker.
             */
            public static class MatchGroup implements Serializable {
                /**
                 * The list reference is final, but its contents can change; each instance starts
                 * with an empty list that is filled with the legs' picker items.
                 */
                public final ArrayList<PickerItems.PickerItem> items = new ArrayList<>();
            }
        }
    }

    public static class DrawViewHolder extends BaseViewHolder {
        public final AdapterItemStageDrawBinding binding;

        public DrawViewHolder(AdapterItemStageDrawBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
