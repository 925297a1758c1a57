/*
 * Base Binder that registers itself under a descriptor and routes incoming transactions to
 * onTransactInternal, which subclasses override.
 */
package app.maps.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {

        // System transaction codes go to Binder first; user codes must carry this interface token
        if (code > 16777215) {
            boolean success = super.onTransact(code, data, reply, flags);

            // When Binder does not handle the code, control falls through to onTransactInternal.
            if (success) {
                return true;
            }
        } else {
            // enforceInterface throws a SecurityException if the incoming parcel does not begin
            // with this object's descriptor, so mismatched calls never reach onTransactInternal.
            data.enforceInterface(getInterfaceDescriptor());
        }

        return onTransactInternal(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

}
