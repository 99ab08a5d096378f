package actions;

/**
 * Told when an action finished, for example a subscription write done off the main thread.
 */
public interface ActionCallback {
    void onComplete();
}
