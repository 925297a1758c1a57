/*
 * Receiver that CropAsyncTask hands each successfully cropped bitmap to.
 */
package app.cropper;

import android.graphics.Bitmap;

public abstract class CropCallback {
    public abstract void onCropped(Bitmap croppedBitmap);
}
