package app.database;

import com.google.android.gms.tasks.Task;

import app.tasks.dispatch.DispatchingTask;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/** Emits a Play Tasks task's result, or its failure, as a Maybe. */
public final class TaskMaybeSource<T> implements MaybeOnSubscribe<T> {
    public final Task<T> task;

    public TaskMaybeSource(Task<T> task) {
        this.task = task;
    }

    @Override
    public void subscribe(MaybeEmitter<T> emitter) {
        task.addOnSuccessListener(new DispatchingTask(emitter));
        task.addOnFailureListener(new DispatchingCallback(emitter));
    }
}
