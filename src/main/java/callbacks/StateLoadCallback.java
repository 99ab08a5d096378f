package callbacks;

import app.alerts.GsonWrapper;
import observers.StateObserver;

/**
 * Parses a loaded state (null when none was stored) into the state class and passes it on.
 */
public class StateLoadCallback {

    private final StateObserver observer;
    private final Class<?> stateClass;

    public StateLoadCallback(StateObserver observer, Class<?> stateClass) {
        this.observer = observer;
        this.stateClass = stateClass;
    }

    public void onLoaded(String json) {
        observer.onStateLoaded(json == null ? null : GsonWrapper.getInstance().fromJson(json, stateClass));
    }
}
