// Stand-in for the image-cropping library com.fenchtose.nocropper, which no registry here serves:
// only what the crop screen and app/cropper use. The picture is shown filling a square and the crop
// is that visible square of the loaded bitmap, cut for real by the tree's app/cropper classes
// (BitmapCropper, CropAsyncTask). No pinch zoom or pan.
package com.fenchtose.nocropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.cropper.CropAsyncTask;
import app.cropper.CropCallback;
import app.cropper.CropGridView;
import app.cropper.CropRequest;

/** The cropper: a square image view with the rule-of-thirds grid over it. */
public class CropperView extends FrameLayout {

    private final CropperImageView imageView;
    private final CropGridView gridView;

    public CropperView(Context context) {
        this(context, null);
    }

    public CropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new CropperImageView(context);
        gridView = new CropGridView(context, attrs);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square, as the crop it gives.
        int side = MeasureSpec.getSize(widthMeasureSpec);
        int square = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(square, square);
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public CropInfo getCropInfo() {
        return imageView.getCropInfo();
    }

    /** Crops on a background thread; the callback hears the cropped bitmap on the main thread. */
    public void getCroppedBitmapAsync(CropCallback callback) {
        Bitmap bitmap = imageView.getLoadedBitmap();
        if (bitmap != null) {
            new CropAsyncTask(callback).execute(new CropRequest(imageView.getCropInfo(), bitmap));
        }
    }
}
