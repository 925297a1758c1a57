/*
 * Server-side base for the scanner factory. A subclass supplies newBarcodeScanner;
 * handleTransaction decodes each incoming call, invokes that method and writes the resulting
 * binder back. asInterface goes the other way, turning a raw binder into either a local object or
 * a proxy.
 */
package app.barcode2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class BarcodeScannerCreatorStub extends BinderStub implements BarcodeScannerCreator {
    public BarcodeScannerCreatorStub() {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    public static BarcodeScannerCreator asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        if (queryLocalInterface instanceof BarcodeScannerCreator) {
            return (BarcodeScannerCreator) queryLocalInterface;
        }
        return new BarcodeScannerCreatorProxy(iBinder);
    }

    @Override // app.barcode2.BinderStub
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Transaction 1 is the only code handled; any other code returns false so the call is
        // reported as not handled.
        if (code != 1) {
            return false;
        }
        IObjectWrapper wrappedObject = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        Parcelable.Creator<ParcelablePayload> creator = ParcelablePayload.CREATOR;
        int marker = ParcelUtil.marker;
        // The int read first is the presence marker written by the proxy: 0 passes a null payload,
        // and any other value decodes one from the parcel.
        BarcodeScanner barcodeScanner = newBarcodeScanner(wrappedObject, (ParcelablePayload) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data)));
        reply.writeNoException();
        ParcelUtil.writeInterface(reply, barcodeScanner);
        return true;
    }
}
