package app.touch;

/**
 * Told when an adapter action on the list (a bookmark change or reorder) is done.
 */
public interface AdapterCallback {

    void onComplete();
}
