package viewmodels;

import com.torvavan.data.models.internal.DataModel;

/**
 * Shows one state of a BaseSyncGetNetworkViewModel on the main thread. kind tells which branch
 * posted it: 0 a parsed and stored SUCCESS, 1 any other state, 2 a PARSE_ERROR.
 */
public final class DataStateRunnable implements Runnable {
    public final BaseSyncGetNetworkViewModel viewModel;
    public final DataModel dataModel;
    public final int kind;

    public DataStateRunnable(BaseSyncGetNetworkViewModel viewModel, DataModel dataModel, int kind) {
        this.viewModel = viewModel;
        this.dataModel = dataModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.showState(dataModel);
    }
}
