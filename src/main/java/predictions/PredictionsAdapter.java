/*
 * Supplies a match's 1X2 poll to a RecyclerView. getItemViewType turns each item's type into a
 * view type, onCreateViewHolder inflates a header or a vote row from it, and onBindViewHolder
 * fills the row. For vote rows, the public matchFinished flag and the prediction's voted field
 * choose between the buttons and the result bars, and config.noDraw hides the middle option.
 * setShare turns each percentage into a label and a bar weight. A button tap goes through vote to
 * PredictionsLoader, whose completion callback reports to the listener.
 */
package predictions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.predictions.data.models.Prediction;
import com.mivenix.predictions.data.models.PredictionItem;
import com.mivenix.predictions.databinding.AdapterItemPredictionHeaderBinding;
import com.mivenix.predictions.databinding.AdapterItemPredictionVoteBinding;
import com.torvavan.R;

import java.util.List;

import adapter.BaseRecycleAdapter;
import base.BaseManager;
import holder.BaseViewHolder;
import loaders.PredictionsLoader;

/**
 * The 1X2 poll of a match: a title row, then either the vote buttons or, once voted or when the
 * match is over, each option's share. A vote is sent and then reported to the listener.
 */
public class PredictionsAdapter extends BaseRecycleAdapter<PredictionItem> {

    /**
     * Read only when a row is bound, so a change reaches rows already on screen only once they are
     * bound again.
     */
    public boolean matchFinished;
    private final PredictionsAdapterConfig config;
    private final Listener listener;

    /**
     * Called with the match id and the vote code ("1", "x" or "2"), and only from the loader's
     * completion callback.
     */
    public interface Listener {
        void onSelected(String matchId, String vote);
    }

    public static class PredictionsAdapterConfig {
        public final Sport sport;
        /**
         * A sport without draws (tennis) has no X option.
         */
        public final boolean noDraw;

        public PredictionsAdapterConfig(Sport sport, boolean noDraw) {
            this.sport = sport;
            this.noDraw = noDraw;
        }
    }

    /**
     * The given list is kept by reference, so the adapter's positions follow any later change made
     * to that same list.
     */
    public PredictionsAdapter(List<PredictionItem> items, PredictionsAdapterConfig config, Listener listener) {
        this.items = items;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type's integer value is the view type, and onCreateViewHolder compares against the
        // same getValue.
        return items.get(position).type.getValue();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the header value gets the header layout; every other view type falls through to a
        // vote row.
        if (viewType == PredictionItem.Type.VIEW_TYPE_PREDICTION_HEADER.getValue()) {
            return new HeaderHolder(AdapterItemPredictionHeaderBinding.inflate(inflater, parent, false));
        }
        return new VoteHolder(AdapterItemPredictionVoteBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PredictionItem item = items.get(position);
        // Header rows show a fixed string resource and use none of the item's fields.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).binding.headerTitle.setText(BaseManager.getString(R.string.predictions_title));
            return;
        }
        AdapterItemPredictionVoteBinding binding = ((VoteHolder) holder).binding;
        binding.teamName1.setText(item.team1);
        binding.teamName2.setText(item.team2);
        Prediction prediction = item.prediction;
        // Results replace the buttons once the match is finished or a prediction exists with a
        // non-null voted. For example, with a null prediction and an unfinished match the buttons
        // show; with voted set to "1" the shares show.
        boolean showResult = matchFinished || (prediction != null && prediction.voted != null);
        binding.partVote.setVisibility(showResult ? View.GONE : View.VISIBLE);
        binding.partVoted.setVisibility(showResult ? View.VISIBLE : View.GONE);
        // The X button, its percent label and its bar are hidden together, so a noDraw sport keeps
        // only the two side options.
        int draw = config.noDraw ? View.GONE : View.VISIBLE;
        binding.voteX.setVisibility(draw);
        binding.percentCenter.setVisibility(draw);
        binding.progressCenter.setVisibility(draw);
        // A missing prediction or missing shares pass null for every option, which setShare shows
        // as 0%.
        Prediction.OneXTwo shares = prediction != null ? prediction.oneXTwo : null;
        setShare(binding.percentLeft, binding.progressLeft, shares != null ? shares._1per : null);
        setShare(binding.percentCenter, binding.progressCenter, shares != null ? shares.xper : null);
        setShare(binding.percentRight, binding.progressRight, shares != null ? shares._2per : null);
        // Listeners are set again on each bind, so a recycled holder always votes for the item it
        // currently shows.
        binding.vote1.setOnClickListener(v -> vote(item, "1"));
        binding.voteX.setOnClickListener(v -> vote(item, "x"));
        binding.vote2.setOnClickListener(v -> vote(item, "2"));
    }

    /**
     * A null share counts as 0, so 45 shows "45%" and null shows "0%". The raw percentage becomes
     * the bar's layout weight, so shares of 50, 20 and 30 split the space in those proportions.
     * When the bar's params are not LinearLayout params, only the text is set.
     */
    private static void setShare(TextView percent, View progress, Integer share) {
        int value = share != null ? share : 0;
        percent.setText(value + "%");
        ViewGroup.LayoutParams params = progress.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = value;
            // Setting the params back makes the view lay itself out again with the new weight.
            progress.setLayoutParams(params);
        }
    }

    private void vote(PredictionItem item, String vote) {
        // The adapter changes neither the item nor matchFinished here; the listener is told the
        // same match id and vote once the loader calls back.
        PredictionsLoader.vote(config.sport, item.matchId, vote, () -> listener.onSelected(item.matchId, vote));
    }

    static class HeaderHolder extends BaseViewHolder {
        final AdapterItemPredictionHeaderBinding binding;

        HeaderHolder(AdapterItemPredictionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class VoteHolder extends BaseViewHolder {
        final AdapterItemPredictionVoteBinding binding;

        VoteHolder(AdapterItemPredictionVoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
