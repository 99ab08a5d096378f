/*
 * Lets a RecyclerView's rows be reordered by vertical drag through ItemTouchHelper. Each move is
 * passed to a SectionedAdapter, and the row is tinted while it is held. clearView undoes the drag
 * state and the tint once the gesture ends.
 */
package app.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.torvavan.R;

public class SwipeCallback extends ItemTouchHelper.Callback {
    public final SectionedAdapter listener;

    public SwipeCallback(SectionedAdapter listener) {
        this.listener = listener;
    }

    /**
     * Rows are dragged up and down; nothing is swiped.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe directions are 0, so ItemTouchHelper never calls onSwiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The adapter gets the source and then the target adapter position. Returning true reports
        // the move as applied.
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Only sets the dragging color. The background is reset in clearView, not here.
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorBackgroundBlueDark));
        }
        // super still applies the dX and dY translation that moves the row.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;

        // ItemTouchHelper keeps the row's elevation under this tag during a drag. super.clearView
        // is not called, so restoring the elevation, clearing the tag and zeroing the translation
        // here repeat its cleanup.
        Object originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (originalElevation instanceof Float) {
            itemView.setElevation((Float) originalElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);

        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);

        // Undoes the drag tint set in onChildDraw.
        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorTransparent));

        // Holders that implement Filter also get onClear once the drag ends.
        if (viewHolder instanceof Filter) {
            ((Filter) viewHolder).onClear();
        }
    }
}
