package network;

import com.torvavan.data.models.internal.DataModel;

/**
 * Shows one state of a BaseSyncPostNetworkView on the main thread. kind tells which branch posted
 * it: 0 a parsed and handled SUCCESS, 1 any other state, 2 a PARSE_ERROR.
 */
public class StatePostRunnable implements Runnable {

    public final BaseSyncPostNetworkView view;
    public final DataModel dataModel;
    public final int kind;

    public StatePostRunnable(BaseSyncPostNetworkView view, DataModel dataModel, int kind) {
        this.view = view;
        this.dataModel = dataModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.showState(dataModel);
    }
}
