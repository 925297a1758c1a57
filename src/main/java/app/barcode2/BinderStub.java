/*
 * Binder that is its own IInterface. The constructor registers it under the given descriptor, and
 * onTransact routes incoming calls to handleTransaction, where subclasses answer them.
 */
package app.barcode2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff go to Binder's own handling first and reach handleTransaction only
        // if that handling does not claim them. Lower codes must carry this interface's
        // descriptor, which enforceInterface checks before dispatch.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
            return handleTransaction(code, data, reply, flags);
        }
        data.enforceInterface(this.getInterfaceDescriptor());
        return handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
