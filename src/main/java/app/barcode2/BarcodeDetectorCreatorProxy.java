/*
 * Client-side Binder proxy that asks a remote creator service to build a barcode detector.
 * newDetector packs the wrapped object and the options into a request, sends transaction code 1,
 * and turns the binder in the reply into a BarcodeDetectorProxy. When the service lives in this
 * process, its own object is returned instead of a new proxy.
 */
package app.barcode2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorCreatorProxy extends ipc.BinderProxyBase implements BarcodeDetectorCreator {
    public BarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 3);
    }

    @Override // app.barcode2.BarcodeDetectorCreator
    public final BarcodeDetectorProxy newDetector(IObjectWrapper wrappedObject, DetectorOptionsValue detectorOptionsValue) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, wrappedObject);
        // Presence marker for the parcelable that follows: a receiver that reads 0 takes it as
        // null, as BarcodeScannerCreatorStub does, so detectorOptionsValue must be non-null here.
        data.writeInt(1);
        detectorOptionsValue.writeToParcel(data, 0);
        Parcel reply = transactAndReply(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        BarcodeDetectorProxy barcodeDetectorProxy;
        if (readStrongBinder == null) {
            barcodeDetectorProxy = null;
        } else {
            // queryLocalInterface returns the service object itself when it lives in the same
            // process, which skips a second proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof BarcodeDetectorProxy) {
                barcodeDetectorProxy = (BarcodeDetectorProxy) queryLocalInterface;
            } else {
                barcodeDetectorProxy = new BarcodeDetectorProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return barcodeDetectorProxy;
    }
}
