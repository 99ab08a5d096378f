/*
 * Holds either a sync coordinator or a load action in one target field, and each interface method
 * casts it back to the type its constructor took.
 */
package app.database;

import com.torvavan.data.models.internal.DataModel;

import app.actions.ItemLoadAction;
import data.DataEmitter;
import scheduling.Guard;
import sync.SyncCoordinator;

/** Runs a coordinator's sync inside its guard, or hands a load's states to its action. */
public final class ItemSelectListener implements Guard.StateListener<Object>, DataEmitter {
    public final Object target;

    public ItemSelectListener(SyncCoordinator coordinator) {
        this.target = coordinator;
    }

    public ItemSelectListener(ItemLoadAction action) {
        this.target = action;
    }

    /**
     * Only valid for the coordinator constructor, since an action target fails the cast; the guard
     * gets null as its result.
     */
    @Override
    public Object execute() {
        ((SyncCoordinator) target).sync();
        return null;
    }

    @Override
    public void emit(DataModel dataModel) {
        ((ItemLoadAction) target).emit(dataModel);
    }
}
