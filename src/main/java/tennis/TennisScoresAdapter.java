/*
 * Binds tennis rows of ScoresItem to a RecyclerView. onCreateViewHolder maps each view type to a
 * match, stage, date, divider or empty holder. onBindViewHolder takes the item from getCurrentList
 * and passes it to the holder of that kind. TennisMatchConstants fills a match row and builds one
 * SetScoresAdapter per side for the two horizontal set lists. updateFavourites rewrites favourite
 * flags on the item objects themselves, reading the selected sport from SportHelper for each item.
 */
package tennis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.torvavan.data.models.internal.adapter.match.TennisMatchItem;
import com.torvavan.databinding.AdapterItemMatchesDateBinding;
import com.torvavan.databinding.AdapterItemMatchesMatchTennisBinding;
import com.torvavan.databinding.AdapterItemMatchesStageBinding;
import com.torvavan.databinding.ComponentScoreChars1Binding;

import java.util.ArrayList;
import java.util.List;

import app.alerts.StageFavourites;
import app.listeners.ActionClickListener;
import app.sport.SportHelper;
import app.time.FavouriteUtils;
import app.time.ImageViewUtils;
import app.time.TextBinder;
import holder.BaseViewHolder;
import matches.MatchListAdapter;
import recycler.BaseRecyclerAdapter;
import scores.adapter.StarClickListener;

/**
 * The tennis match list: competition headers, dates and matches with the players (two per side in
 * doubles), the set scores, the points of the running game and who serves.
 */
public class TennisScoresAdapter extends MatchListAdapter {

    /**
     * The diff callback is passed unchanged to MatchListAdapter.
     */
    public TennisScoresAdapter(DiffUtil.ItemCallback<ScoresItem> itemCallback) {
        super(itemCallback);
    }

    /**
     * Rewrites the favourite flags of the tennis matches and stages in place, for the selected
     * sport, like ScoresAdapter.updateFavourites.
     */
    public static void updateFavourites(ArrayList<ScoresItem> items) {
        // Only tennis match items with a match id and stage items with a stage id are touched;
        // every other item keeps its flags.
        for (ScoresItem item : items) {
            if (item.type == ScoresItem.Type.VIEW_TYPE_MATCH_TENNIS && item.tennisMatchItem != null && item.tennisMatchItem.matchId != null) {
                TennisMatchItem match = item.tennisMatchItem;
                // The flag is whatever FavouriteUtils returns for the match id together with both
                // team ids, for the sport selected at the time of the call.
                match.favourite = FavouriteUtils.isFavouriteMatchOrTeam(SportHelper.getSelectedSport(), match.matchId, match.team1Id, match.team2Id);
            } else if (item.type == ScoresItem.Type.VIEW_TYPE_STAGE && item.stageItem != null && item.stageItem.stageId != null) {
                item.stageItem.favourite = StageFavourites.isStageFavourite(SportHelper.getSelectedSport(), item.stageItem.stageId);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // fromInteger may give null, and an unlisted type skips every case; both end in the
        // adapter_item_null layout rather than failing.
        ScoresItem.Type type = ScoresItem.Type.fromInteger(viewType);
        if (type != null) {
            switch (type) {
                case VIEW_TYPE_MATCH_TENNIS:
                    return new TennisMatchConstants(AdapterItemMatchesMatchTennisBinding.inflate(inflater, parent, false));
                case VIEW_TYPE_STAGE:
                    return new StageConstants(AdapterItemMatchesStageBinding.inflate(inflater, parent, false));
                case VIEW_TYPE_DATE:
                    return new DateViewHolder(AdapterItemMatchesDateBinding.inflate(inflater, parent, false));
                case VIEW_TYPE_DIVIDER:
                    // Divider and null rows carry no data, and onBindViewHolder leaves their
                    // holders untouched.
                    return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_divider));
            }
        }
        return new BaseViewHolder(BaseRecyclerAdapter.createEmptyView(parent, R.layout.adapter_item_null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the item's type, picks the branch, so the item must hold the
        // field matching the holder the view type produced.
        ScoresItem item = getCurrentList().get(position);
        // params is inherited and is only handed on to the star's click listener.
        if (holder instanceof TennisMatchConstants) {
            ((TennisMatchConstants) holder).bind(item.tennisMatchItem, position, params);
        } else if (holder instanceof StageConstants) {
            ((StageConstants) holder).bind(item.stageItem, position);
        } else if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).binding.textView1.setText(item.dateItem.date);
        }
    }

    public static class TennisMatchConstants extends BaseViewHolder {

        public final AdapterItemMatchesMatchTennisBinding binding;

        public TennisMatchConstants(AdapterItemMatchesMatchTennisBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both set lists get a horizontal layout manager once per holder, not on each bind.
            for (RecyclerView sets : new RecyclerView[]{binding.recyclerView1, binding.recyclerView2}) {
                sets.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            }
        }

        public void bind(TennisMatchItem match, int position, MatchAdapterParams params) {
            // Both click listeners are replaced on every bind, so a recycled row acts on the match
            // and position it now shows.
            binding.getRoot().setOnClickListener(new ActionClickListener(match));
            binding.starLayout.setOnClickListener(new StarClickListener(this, match, position, params));
            binding.textView1.setText(match.time);
            // A live match hides the start time and shows the live area with the minute text
            // instead.
            binding.textView1.setVisibility(match.isLive ? View.GONE : View.VISIBLE);
            binding.liveLayoutLeft.setVisibility(match.isLive ? View.VISIBLE : View.GONE);
            binding.liveTextView.setText(match.minute);
            binding.teamName1.setText(match.team1Name);
            binding.teamName2.setText(match.team2Name);
            binding.teamName3.setText(match.team3Name);
            binding.teamName4.setText(match.team4Name);
            // Doubles show the third and fourth names and the separator; singles hide all three.
            binding.teamName3.setVisibility(match.isDouble ? View.VISIBLE : View.GONE);
            binding.teamName4.setVisibility(match.isDouble ? View.VISIBLE : View.GONE);
            binding.doubleSeparator.setVisibility(match.isDouble ? View.VISIBLE : View.GONE);
            // A home win bolds names 1 and 3 together and an away win bolds 2 and 4, so each pair
            // is treated as one side.
            TextBinder.setBold(binding.teamName1, match.isHomePlayerWin);
            TextBinder.setBold(binding.teamName3, match.isHomePlayerWin);
            TextBinder.setBold(binding.teamName2, match.isAwayPlayerWin);
            TextBinder.setBold(binding.teamName4, match.isAwayPlayerWin);
            binding.homePoints.setText(match.homePoints);
            binding.awayPoints.setText(match.awayPoints);
            // INVISIBLE rather than GONE keeps each serve icon's space, so the rows line up
            // whether or not that side serves.
            binding.imageView1.setVisibility(match.isHomeHasBall ? View.VISIBLE : View.INVISIBLE);
            binding.imageView2.setVisibility(match.isAwayHasBall ? View.VISIBLE : View.INVISIBLE);
            // Each bind builds a new adapter per side from that side's set list; a null list shows
            // no sets.
            binding.recyclerView1.setAdapter(new SetScoresAdapter(match.homeScoreItem));
            binding.recyclerView2.setAdapter(new SetScoresAdapter(match.awayScoreItem));
            binding.info.setText(match.info);
            // The info line is hidden only when info is null; any non-null text, even empty, keeps
            // it visible.
            binding.info.setVisibility(match.info == null ? View.GONE : View.VISIBLE);
            // Expired comes first: an expired match shows the not-available star whatever its
            // favourite flag is; otherwise the flag picks the yes or no star.
            ImageViewUtils.setDrawableImage(binding.imageView3, match.isExpired ? R.drawable.ic_favourite_star_not_available_list
                    : match.favourite ? R.drawable.ic_favourite_star_yes_list : R.drawable.ic_favourite_star_no_list);
        }
    }

    /**
     * One player's sets: games, with the tie-break score small beside them.
     */
    public static class SetScoresAdapter extends BaseRecyclerAdapter {

        /**
         * Never null: the constructor swaps a null list for an empty one, so getItemCount gives 0
         * instead of failing.
         */
        public final List<TennisSetList.TennisSetItem> sets;

        public SetScoresAdapter(List<TennisSetList.TennisSetItem> sets) {
            this.sets = sets == null ? new ArrayList<>() : sets;
        }

        @Override
        public int getItemCount() {
            return sets.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ComponentScoreChars1Binding binding = ComponentScoreChars1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
            // The holder is a plain BaseViewHolder, so the binding is kept in the view's tag and
            // cast back in onBindViewHolder.
            holder.itemView.setTag(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ComponentScoreChars1Binding binding = (ComponentScoreChars1Binding) holder.itemView.getTag();
            TennisSetList.TennisSetItem set = sets.get(position);
            binding.mainScoreTextView.setText(set.score);
            binding.extraScoreTextView.setText(set.tiebreakScore);
            // A highlighted set is drawn bold; the tie-break text is set even when it is null.
            TextBinder.setBold(binding.mainScoreTextView, set.highlighted);
        }
    }
}
