/*
 * Starts a drag of a stage row when its reorder handle is first pressed. StagesRecyclerAdapter
 * attaches one instance per bound StageViewHolder, and onTouch passes that holder to
 * MenuChildBookmarkedFragment.startDragViewHolder, using the fragment held by the selection
 * callback.
 */
package app.prefs;

import android.view.MotionEvent;
import android.view.View;

import com.torvavan.ui.fragment.BookmarkedPrimaryEndpointAction;
import com.torvavan.ui.fragment.MenuChildBookmarkedFragment;

import app.touch.AdapterCallback;

public final class BookmarkTouchListener implements View.OnTouchListener {

    public final StagesRecyclerAdapter.StageViewHolder stageViewHolder;
    public final AdapterCallback selectionListener;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StagesRecyclerAdapter.StageViewHolder stageViewHolder = this.stageViewHolder;
        AdapterCallback selectionListener = this.selectionListener;

        // Start dragging as soon as the reorder handle is pressed
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN || selectionListener == null) {
            // Moves, lifts and every later event are ignored, and a null callback means no drag
            // host is set, so nothing starts.
            return false;
        }

        // The callback must be a BookmarkedPrimaryEndpointAction; any other AdapterCallback makes
        // this cast throw ClassCastException.
        BookmarkedPrimaryEndpointAction bookmarkedPrimaryEndpointAction = (BookmarkedPrimaryEndpointAction) selectionListener;
        MenuChildBookmarkedFragment.startDragViewHolder(bookmarkedPrimaryEndpointAction.fragment, stageViewHolder);

        // Returning false even after starting a drag leaves the event free for other handlers on
        // the view.
        return false;
    }

    public BookmarkTouchListener(StagesRecyclerAdapter.StageViewHolder stageViewHolder, AdapterCallback selectionListener) {
        this.stageViewHolder = stageViewHolder;
        this.selectionListener = selectionListener;
    }
}
