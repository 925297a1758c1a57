/*
 * Each method puts its arguments into a request Parcel from obtainData and sends it over the
 * wrapped IBinder with a fixed transaction code. Code 1 starts the scanner and code 2 stops it,
 * and neither reads a reply. Code 3 scans, and scanBarcodes is the only method that reads a reply.
 */
package app.barcode2;

import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

// Client side of the remote barcode scanner binder interface.
public final class BarcodeScannerProxy extends BinderProxy implements BarcodeScanner {
    public BarcodeScannerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner", 3);
    }

    @Override
    public final List<BarcodeResult> scanBarcodes(IObjectWrapper wrappedObject, MetricsParcel metricsParcel) {
        Parcel data = obtainData();
        ParcelUtil.writeBinder(data, wrappedObject);
        // The 1 marks the parcelable that follows as present, which is how AIDL encodes a non-null
        // argument.
        data.writeInt(1);
        metricsParcel.writeToParcel(data, 0);
        Parcel reply = transact(3, data);
        // The result list is read with BarcodeResult.CREATOR, and the reply Parcel is recycled
        // only after that read.
        ArrayList results = reply.createTypedArrayList(BarcodeResult.CREATOR);
        reply.recycle();
        return results;
    }

    @Override
    public final void startScanner() {
        transactOneway(1, obtainData());
    }

    @Override
    public final void stopScanner() {
        transactOneway(2, obtainData());
    }
}
