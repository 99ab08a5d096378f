package app.disposable;

/**
 * Provides a mechanism for stopping execution or cancelling an ongoing task.
 */
public interface Disposable {
    /**
     * Disposes the resource.
     */
    void dispose();
}
