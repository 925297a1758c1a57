/*
 * Client-side proxy for a remote scanner factory. newBarcodeScanner writes the wrapped object, a
 * presence marker and the payload, issues transaction 1, and converts the reply binder into a
 * BarcodeScanner. Its write order mirrors the reads in
 * BarcodeScannerCreatorStub.handleTransaction.
 */
package app.barcode2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeScannerCreatorProxy extends ipc.BinderProxyBase implements BarcodeScannerCreator {
    public BarcodeScannerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator", 3);
    }

    @Override // app.barcode2.BarcodeScannerCreator
    public final BarcodeScanner newBarcodeScanner(IObjectWrapper wrappedObject, ParcelablePayload parcelablePayload) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, wrappedObject);
        data.writeInt(1);
        parcelablePayload.writeToParcel(data, 0);
        Parcel reply = transactAndReply(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        BarcodeScanner barcodeScanner;
        // A null binder in the reply means the service returned no scanner, so the caller gets
        // null.
        if (readStrongBinder == null) {
            barcodeScanner = null;
        } else {
            // A same-process service yields its local object here; otherwise a BarcodeScannerProxy
            // wraps the remote binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            if (queryLocalInterface instanceof BarcodeScanner) {
                barcodeScanner = (BarcodeScanner) queryLocalInterface;
            } else {
                barcodeScanner = new BarcodeScannerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return barcodeScanner;
    }
}
