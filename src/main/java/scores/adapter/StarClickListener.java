/*
 * Handles taps on a match row's favourite star for both soccer and tennis rows. Each constructor
 * records a kind tag with the row's holder, match item, bind-time position and adapter params. On
 * click, it finds the adapter through the row view's parent RecyclerView and passes these values
 * to MatchListAdapter.onFavouriteClick.
 */
package scores.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.torvavan.data.models.internal.adapter.match.TennisMatchItem;

import matches.MatchListAdapter;

import tennis.TennisScoresAdapter;

public final class StarClickListener implements View.OnClickListener {

    /**
     * 0 marks a soccer holder and item, and 1 a tennis one. onClick uses it to choose the casts.
     */
    public final int kind;

    public final Object holder;

    /**
     * This is the params object captured when the row was bound, not read again at click time.
     */
    public final MatchListAdapter.MatchAdapterParams mode;

    public final int position;

    public final Object matchItem;

    public StarClickListener(ScoresAdapter.SoccerMatchViewHolder viewHolder, SoccerMatchItem soccerMatchItem, int p, MatchListAdapter.MatchAdapterParams m) {
        kind = 0;
        holder = viewHolder;
        matchItem = soccerMatchItem;
        position = p;
        mode = m;
    }

    public StarClickListener(TennisScoresAdapter.TennisMatchConstants viewHolder, TennisMatchItem tennisMatchItem, int p, MatchListAdapter.MatchAdapterParams m) {
        kind = 1;
        holder = viewHolder;
        matchItem = tennisMatchItem;
        position = p;
        mode = m;
    }

    
    /**
     * The adapter is looked up through the row's RecyclerView when the click happens. The position used
     * is the one captured at bind time.
     */
    @Override
    public final void onClick(View view) {

        // Any kind other than 0 is handled as tennis. The row must still be attached, so that
        // itemView's parent is the RecyclerView; otherwise the cast and the getAdapter call fail.
        switch (kind) {
            case 0: {
                MatchListAdapter.onFavouriteClick((MatchListAdapter) ((RecyclerView) ((ScoresAdapter.SoccerMatchViewHolder) this.holder).itemView.getParent()).getAdapter(), (SoccerMatchItem) this.matchItem, this.position, this.mode);
                break;
            }
            default: {
                MatchListAdapter.onFavouriteClick((MatchListAdapter) ((RecyclerView) ((TennisScoresAdapter.TennisMatchConstants) this.holder).itemView.getParent()).getAdapter(), (TennisMatchItem) this.matchItem, this.position, this.mode);
                break;
            }
        }
    }


}
