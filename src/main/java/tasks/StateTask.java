package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppComponent;
import callbacks.StateLoadCallback;

/**
 * Stores a fragment's serialized state under its owner id, or loads it and hands it to the
 * callback. Runs on a background thread.
 */
public class StateTask implements Runnable {

    private final String ownerId;
    private final String serializedState;
    private final StateLoadCallback callback;

    public StateTask(String ownerId, String serializedState) {
        this.ownerId = ownerId;
        this.serializedState = serializedState;
        this.callback = null;
    }

    public StateTask(String ownerId, StateLoadCallback callback) {
        this.ownerId = ownerId;
        this.serializedState = null;
        this.callback = callback;
    }

    @Override
    public void run() {
        SharedPreferences prefs = AppComponent.context.getSharedPreferences("fragment_states", Context.MODE_PRIVATE);
        if (callback == null) {
            prefs.edit().putString(ownerId, serializedState).apply();
        } else {
            callback.onLoaded(prefs.getString(ownerId, null));
        }
    }
}
