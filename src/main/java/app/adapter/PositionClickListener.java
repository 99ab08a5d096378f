/*
 * Handles a tap on a row's star by finding the adapter of the RecyclerView that holds the row and
 * branching on the adapter's type. Stage rows use the stage id and team rows use the team's
 * imageUrl. That id either goes to the adapter's item listener or drives a local toggle: flip the
 * flag, store it, then redraw that one row.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenix.favourites.enums.Type;

import app.alerts.StageFavourites;
import app.alerts.SubscriptionWrapper;
import app.click.ItemClickListener;
import app.prefs.StagesRecyclerAdapter;
import app.prefs.TeamsRecyclerAdapter;
import app.sport.SportHelper;

/**
 * The star (or pin) of a stage or team row. With a listener, the row's id goes to it (the
 * bookmark and favourite screens remove the row); without one the favourite flag is toggled here.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    /**
     * Index used at click time to read the adapter's items, so it must still be in range when the
     * row is tapped.
     */
    public final int position;

    public PositionClickListener(RecyclerView.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The row must be attached, with a RecyclerView as its direct parent.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) holder.itemView.getParent()).getAdapter();
        if (adapter instanceof StagesRecyclerAdapter) {
            StagesRecyclerAdapter stages = (StagesRecyclerAdapter) adapter;
            StagesRecyclerAdapter.StageItem.StageDetails details = stages.items.get(position).details;
            if (!notify(stages.itemListener, details.stageId)) {
                details.favourite = !details.favourite;
                StageFavourites.setStageFavourite(SportHelper.getSelectedSport(), details.stageId, details.favourite, 0);
                stages.notifyItemChanged(position);
            }
        } else if (adapter instanceof TeamsRecyclerAdapter) {
            TeamsRecyclerAdapter teams = (TeamsRecyclerAdapter) adapter;
            TeamsRecyclerAdapter.TeamListItem.TeamItem team = teams.items.get(position).teamContent;
            if (!notify(teams.itemListener, team.imageUrl)) {
                team.favourite = !team.favourite;
                // The team's imageUrl serves as its id here, and the new flag is passed for both
                // boolean arguments.
                SubscriptionWrapper.getInstance().updateSubscription(SportHelper.getSelectedSport(), Type.TEAM, team.imageUrl, team.favourite, team.favourite);
                teams.notifyItemChanged(position);
            }
        }
    }

    /**
     * True when a listener took the id, which tells onClick to skip the local toggle.
     */
    private static boolean notify(ItemClickListener listener, String id) {
        if (listener == null) return false;
        listener.onTextChanged(id);
        return true;
    }
}
