package app.maps.binder;

import android.graphics.Bitmap;
import android.os.IInterface;

/**
 * Turns a bitmap into a remote descriptor handle.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {

    g9.b_2 fromBitmap(Bitmap bitmap);
}
