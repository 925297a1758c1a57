/*
 * Binder interface whose single call builds a scanner from a wrapped object and a payload.
 */
package app.barcode2;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface BarcodeScannerCreator extends IInterface {
    BarcodeScanner newBarcodeScanner(IObjectWrapper wrappedObject, ParcelablePayload parcelablePayload);
}
