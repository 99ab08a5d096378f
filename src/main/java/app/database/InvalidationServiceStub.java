/*
 * Receives calls for the room invalidation-service interface on the binder side and routes them
 * into the concrete service binder. The constructor registers this object under the interface
 * descriptor. onTransact checks each incoming token, reads the arguments for codes 1 to 3 and
 * calls into the subclass or its owning service. Replies for codes 1 and 2 carry no exception, and
 * for code 1 also the returned client id.
 */
package app.database;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public abstract class InvalidationServiceStub extends Binder implements IInterface {

    public InvalidationServiceStub() {
        // Registers this object under the descriptor, so a queryLocalInterface call with it in the
        // same process returns this object itself.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // Rejects a parcel whose interface token does not match the descriptor before any
                // argument is read.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                String name = data.readString();
                // The cast requires this instance to be a MultiInstanceInvalidationService.b; any
                // other subclass fails here.
                int clientId = ((MultiInstanceInvalidationService.b) this).f(callback, name);
                reply.writeNoException();
                reply.writeInt(clientId);
                return true;
            }
            case 2: {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                int clientId = data.readInt();
                MultiInstanceInvalidationService service = ((MultiInstanceInvalidationService.b) this).this$0;
                synchronized(service.l) {
                    service.l.unregister(callback);
                    service.k.remove(Integer.valueOf(clientId));
                }
                reply.writeNoException();
                return true;
            }
            case 3:
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int clientId = data.readInt();
                String[] tables = data.createStringArray();
                ((MultiInstanceInvalidationService.b) this).c(clientId, tables);
                return true;
            // Answers with the descriptor alone, without checking a token.
            case 1598968902:
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
