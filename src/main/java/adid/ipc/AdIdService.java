/*
 * Declares the two remote calls for the advertising identifier service: reading the id and reading
 * the limit-ad-tracking flag.
 */
package adid.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(final boolean p0) throws RemoteException;
}
