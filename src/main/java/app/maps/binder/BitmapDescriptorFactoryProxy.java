/*
 * Implements fromBitmap by writing the bitmap into a parcel, handing it with code 6 to the
 * inherited n, and reading a strong binder back from the reply as an IObjectWrapper.
 */
package app.maps.binder;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

import m9.b_2;

public final class BitmapDescriptorFactoryProxy extends b_2 implements BitmapDescriptorFactoryDelegate {

    public BitmapDescriptorFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 1);
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper fromBitmap(Bitmap bitmap) {
        Parcel output = q();

        o9.b_2.a(output, bitmap);

        Parcel input = n(6, output);
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.n(input.readStrongBinder());

        // The reply parcel is recycled only after the binder has been read from it.
        input.recycle();

        return result;
    }
}
