package app.touch;

/**
 * A row holder told when a drag of it has ended.
 */
public interface Filter {

    void onClear();
}
