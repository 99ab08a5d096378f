package listing;

import java.util.ArrayList;

/** Takes the list a loader has built. */
public interface ListCallback {
    void onListLoaded(ArrayList list);
}
