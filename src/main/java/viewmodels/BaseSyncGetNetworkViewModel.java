package viewmodels;

import android.os.Handler;
import android.os.Looper;

import com.torvavan.data.models.internal.DataModel;

/**
 * Base for a part that GETs one source and shows the states of the reply. The reply is parsed and
 * stored on the thread it arrives on; its state is then shown on the main thread.
 */
public abstract class BaseSyncGetNetworkViewModel {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String source;

    public abstract void parse(DataModel dataModel) throws Exception;

    public abstract void store(DataModel dataModel) throws Exception;

    /** Runs on the main thread for every state posted. */
    public abstract void showState(DataModel dataModel);
}
