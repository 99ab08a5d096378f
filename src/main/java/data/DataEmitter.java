package data;

import com.torvavan.data.models.internal.DataModel;

/**
 * Receives each state of a request from a repository: IN_PROGRESS first, then one result state.
 */
public interface DataEmitter {

    void emit(DataModel dataModel);
}
