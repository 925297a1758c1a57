/*
 * Cuts the crop-info rectangle out of a bitmap. Without padding it copies that region directly;
 * with padding it draws the region onto a new square bitmap filled with the background color,
 * offset by the padding.
 */
package app.cropper;

import com.fenchtose.nocropper.CropInfo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class BitmapCropper {

    public static Bitmap crop(Bitmap bitmap, CropInfo cropInfo) {
        if (!cropInfo.addPadding) {
            return Bitmap.createBitmap(bitmap, cropInfo.x, cropInfo.y, cropInfo.width, cropInfo.height);
        }
        // Stays null when the source bitmap is null, so the padded path then returns null.
        Bitmap mutableBitmap = null;
        int backgroundColor = cropInfo.backgroundColor;

        if(bitmap != null) {
            try {
                // The square side fits the larger padded dimension, e.g. width 100 with padding 10
                // and height 60 with padding 30 gives max(120, 120) = 120.
                int bitmapSize = Math.max(cropInfo.width + (2 * cropInfo.horizontalPadding), cropInfo.height + (2 * cropInfo.verticalPadding));
                mutableBitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, bitmap.getConfig());

                Canvas canvas = new Canvas(mutableBitmap);
                canvas.drawColor(backgroundColor);

                Rect newBitmapRect = new Rect(cropInfo.horizontalPadding, cropInfo.verticalPadding, cropInfo.horizontalPadding + cropInfo.width, cropInfo.verticalPadding + cropInfo.height);
                Rect oldBitmapRect = new Rect(cropInfo.x, cropInfo.y, cropInfo.x + cropInfo.width, cropInfo.y + cropInfo.height);

                canvas.drawBitmap(bitmap, oldBitmapRect, newBitmapRect, null);
            } catch (OutOfMemoryError e) {
                // The half-built bitmap is released before rethrowing, so the failed attempt does
                // not keep its memory.
                if(mutableBitmap != null && !mutableBitmap.isRecycled()) {
                    mutableBitmap.recycle();
                }

                throw e;
            }
        }

        return mutableBitmap;
    }
}
