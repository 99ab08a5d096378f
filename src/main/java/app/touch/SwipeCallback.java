package app.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import com.torvavan.R;

import b0.a_2;

/**
 * Tints an item while it is dragged and undoes the drag visuals when the interaction ends.
 */
public class SwipeCallback extends x_2.d_2 {
    public final SectionedAdapter listener;

    public SwipeCallback(SectionedAdapter listener) {
        this.listener = listener;
    }

    /**
     * Only sets the dragging color. The background is reset in a, not here.
     */
    @Override
    public void f(Canvas c, RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // action state 2 means the item is being dragged
        if (actionState == 2 && isCurrentlyActive) {
            viewHolder.a.setBackgroundColor(a_2.b(viewHolder.a.getContext(), R.color.colorBackgroundBlueDark));
        }
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        View itemView = viewHolder.a;

        // The stored elevation is restored only when it is a Float. The tag is then cleared so a
        // stale value is not reapplied later.
        Object originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (originalElevation instanceof Float) {
            itemView.setElevation((Float) originalElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);

        // The translation is reset so a reused view is drawn in place.
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);

        viewHolder.a.setBackgroundColor(a_2.b(viewHolder.a.getContext(), R.color.colorTransparent));

        // Filter holders get onClear only after the view is visually reset.
        if (viewHolder instanceof Filter) {
            ((Filter) viewHolder).onClear();
        }
    }
}
