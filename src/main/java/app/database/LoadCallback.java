package app.database;

import com.torvavan.data.models.internal.DataModel;

import data.DataEmitter;
import loaders.RefreshTask;

/** Hands each state a load reports back to the task that asked for it. */
public final class LoadCallback implements DataEmitter {
    public final RefreshTask task;

    public LoadCallback(RefreshTask task) {
        this.task = task;
    }

    @Override
    public void emit(DataModel dataModel) {
        task.emit(dataModel);
    }
}
