/*
 * Immutable holder for a cropped bitmap and the task's numeric status code.
 */
package app.cropper;

import android.graphics.Bitmap;

public class CropResult {
    public final Bitmap bitmap;
    public final int status;

    public CropResult(Bitmap bitmap, int status) {
        this.bitmap = bitmap;
        this.status = status;
    }
}
