/*
 * Declares the one Binder-facing call that turns a bitmap into a wrapped descriptor object.
 */
package app.maps.binder;

import android.graphics.Bitmap;
import android.os.IInterface;

public interface BitmapDescriptorFactoryDelegate extends IInterface {

    com.google.android.gms.dynamic.IObjectWrapper fromBitmap(Bitmap bitmap);
}
