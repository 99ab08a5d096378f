/*
 * Handles a click on one slot of a draw row by moving it through the host adapter's mover,
 * choosing the call from the type given at construction.
 */
package app.prefs;

import android.view.View;

public final class MoveClickListener implements View.OnClickListener {
    public final DrawRecycleAdapter host;
    public final DrawRecycleAdapter.DrawRow.DrawRowSlot item;
    // 0 and 1 move left, anything else moves right
    public final int type;

    public MoveClickListener(DrawRecycleAdapter host, DrawRecycleAdapter.DrawRow.DrawRowSlot item, int i) {
        this.type = i;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 passes the slot's left side to moveLeft and case 1 passes its right side. Case 2
        // and every other value pass both sides to moveRight, so those two branches behave the
        // same.
        final int i = type;
        switch (i) {
            case 0: {
                DrawRecycleAdapter host = this.host;
                DrawRecycleAdapter.DrawRow.DrawRowSlot item = this.item;
                host.mover.moveLeft(item.left);
                return;
            }
            case 1: {
                DrawRecycleAdapter host = this.host;
                DrawRecycleAdapter.DrawRow.DrawRowSlot item = this.item;
                host.mover.moveLeft(item.right);
                return;
            }
            case 2: {
                DrawRecycleAdapter host = this.host;
                DrawRecycleAdapter.DrawRow.DrawRowSlot item = this.item;
                host.mover.moveRight(item.left, item.right);
                return;
            }
            default: {
                DrawRecycleAdapter host = this.host;
                DrawRecycleAdapter.DrawRow.DrawRowSlot item = this.item;
                host.mover.moveRight(item.left, item.right);
                return;
            }
        }
    }
}
