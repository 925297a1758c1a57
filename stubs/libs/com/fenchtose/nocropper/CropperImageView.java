// Stand-in for the image-cropping library com.fenchtose.nocropper, which no registry here serves:
// only what the crop screen and app/cropper use. The picture is shown filling a square and the crop
// is that visible square of the loaded bitmap, cut for real by the tree's app/cropper classes
// (BitmapCropper, CropAsyncTask). No pinch zoom or pan.
package com.fenchtose.nocropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image inside the cropper: it keeps the loaded bitmap and shows it centre-cropped. */
public class CropperImageView extends AppCompatImageView {

    private Bitmap loadedBitmap;

    public CropperImageView(Context context) {
        this(context, null);
    }

    public CropperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        loadedBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getLoadedBitmap() {
        return loadedBitmap;
    }

    /** The centred square of the bitmap that the view shows, or null when no bitmap is loaded. */
    public CropInfo getCropInfo() {
        if (loadedBitmap == null) {
            return null;
        }
        int side = Math.min(loadedBitmap.getWidth(), loadedBitmap.getHeight());
        return new CropInfo((loadedBitmap.getWidth() - side) / 2, (loadedBitmap.getHeight() - side) / 2,
                side, side, 0, 0, false, Color.WHITE);
    }
}
