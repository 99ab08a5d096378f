package callbacks;

/**
 * A list item that the lists tell apart by its id.
 */
public interface ResultCallback {
    String getId();
}
