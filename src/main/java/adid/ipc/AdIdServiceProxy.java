/*
 * Calls the advertising identifier service across a Binder by writing request Parcels by hand.
 * Each public call writes the interface token and any arguments, then passes them to transact,
 * which sends them, rethrows any exception from the reply and hands the reply back for reading.
 */
package adid.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy implements AdIdService, IInterface
{
    public final IBinder binder;
    
    /**
     * Initializes an instance.
     */
    public AdIdServiceProxy(final IBinder binder) {
        this.binder = binder;
    }
    
    public IBinder asBinder() {
        return this.binder;
    }
    
    /**
     * Sends the request Parcel under code n and always recycles it, so callers must not touch it
     * afterwards. The caller owns the returned reply and must recycle it. Flag 0 makes a blocking
     * call that waits for the reply, and readException turns a reported remote failure into a
     * thrown exception.
     */
    public final Parcel transact(final int n, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        }
        catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
    }
    
    @Override
    public final boolean isLimitAdTrackingEnabled(final boolean b) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // The argument is not sent; true is always written.
        obtain.writeInt(1);
        final Parcel transact = this.transact(2, obtain);
        // Any nonzero int in the reply counts as true.
        final boolean b2 = transact.readInt() != 0;
        transact.recycle();
        return b2;
    }

    @Override
    public final String getId() throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Code 1 asks for the id, and the reply holds a single string.
        final Parcel transact = this.transact(1, obtain);
        final String string = transact.readString();
        transact.recycle();
        return string;
    }
}
