package app.callback;

import com.mivenix.favourites.model.core.DataModel;

/**
 * Receives each state of a DataFetcher request.
 */
public interface DataCallback {

    void onResult(DataModel dataModel);
}
