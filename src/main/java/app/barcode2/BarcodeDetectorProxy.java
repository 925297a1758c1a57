/*
 * Proxy for a remote barcode detector. detect sends the wrapped image object and the parameters as
 * transaction 1, then reads back the detected barcodes as a typed array.
 */
package app.barcode2;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorProxy extends ipc.BinderProxyBase {
    public BarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
    }

    public final BarcodeResult2[] detect(IObjectWrapper wrappedObject, DetectorParams detectorParams) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, wrappedObject);
        // The 1 tells the receiver that a parcelable follows, so detectorParams must be non-null.
        data.writeInt(1);
        detectorParams.writeToParcel(data, 0);
        Parcel reply = transactAndReply(1, data);
        BarcodeResult2[] results = reply.createTypedArray(BarcodeResult2.CREATOR);
        reply.recycle();
        return results;
    }
}
