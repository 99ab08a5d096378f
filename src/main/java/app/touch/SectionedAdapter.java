package app.touch;

/**
 * An adapter whose rows can be dragged to a new place.
 */
public interface SectionedAdapter {

    void onItemMove(int fromPosition, int toPosition);
}
