/*
 * Declares a one-method binder interface for passing invalidated table names across processes.
 * Stub.asInterface turns an IBinder into a callback, and Stub.Proxy writes each call into a parcel
 * and sends it through the remote binder.
 */
package app.database;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void broadcastInvalidation(String[] invalidatedTables) throws RemoteException;

    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {

        public static final int defaultValue = 0;

        /**
         * Null gives null. A binder whose local interface is a callback under this descriptor is
         * returned as is, and any other binder is wrapped in a Proxy.
         */
        public static MultiInstanceInvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                return (MultiInstanceInvalidationCallback) ((iin != null && iin instanceof MultiInstanceInvalidationCallback) ? iin : new Proxy(obj));
            }
        }

        public static class Proxy implements MultiInstanceInvalidationCallback {

            public IBinder remote;

            public Proxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void broadcastInvalidation(String[] invalidatedTables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(invalidatedTables);
                    // Sends transaction code 1 with flags 1 and no reply parcel, so nothing comes
                    // back beyond the boolean.
                    boolean status = remote.transact(1, data, null, 1);
                    if (!status) {
                        int i = Stub.defaultValue;
                    }
                } finally {
                    // Recycling in finally returns the parcel even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}
