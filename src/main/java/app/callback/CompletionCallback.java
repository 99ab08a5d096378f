package app.callback;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes its task once, from the runnable that finishes the work. */
public class CompletionCallback {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void complete(Object result) {
        source.trySetResult(result);
    }
}
