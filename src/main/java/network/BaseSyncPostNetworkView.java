package network;

import android.os.Handler;
import android.os.Looper;

import com.torvavan.data.models.internal.DataModel;

/**
 * Base for a part that posts to one endpoint and shows the states of the reply. The reply is parsed
 * and handled on the thread it arrives on; its state is then shown on the main thread.
 */
public abstract class BaseSyncPostNetworkView {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public String endpoint;

    public abstract void parseModel(DataModel dataModel) throws Exception;

    public abstract void handleModel(DataModel dataModel) throws Exception;

    /**
     * Runs on the main thread for every state posted.
     */
    public abstract void showState(DataModel dataModel);
}
