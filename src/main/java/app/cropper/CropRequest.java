/*
 * Pairs a bitmap with its crop info and runs the crop through BitmapCropper, logging both first.
 */
package app.cropper;

import com.fenchtose.nocropper.CropInfo;

import android.graphics.Bitmap;
import android.util.Log;

public class CropRequest {
    public final Bitmap bitmap;
    public final CropInfo cropInfo;

    public CropRequest(CropInfo cropInfo, Bitmap bitmap) {
        this.cropInfo = cropInfo;
        this.bitmap = bitmap;
    }

    public Bitmap crop() {
        // The bitmap must be non-null here, since its size is read for the log.
        Log.i("Cropper", "cropinfo: " + cropInfo + ", bitmap: " + bitmap.getWidth() + ", " + bitmap.getHeight());
        return BitmapCropper.crop(this.bitmap, this.cropInfo);
    }
}
