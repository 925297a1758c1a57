// Stand-in for the image-cropping library com.fenchtose.nocropper, which no registry here serves:
// only what the crop screen and app/cropper use. The picture is shown filling a square and the crop
// is that visible square of the loaded bitmap, cut for real by the tree's app/cropper classes
// (BitmapCropper, CropAsyncTask). No pinch zoom or pan.
package com.fenchtose.nocropper;

/** The region of the loaded bitmap to cut, in bitmap pixels, and the padding to add around it. */
public class CropInfo {

    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final boolean addPadding;
    public final int backgroundColor;

    public CropInfo(int x, int y, int width, int height, int horizontalPadding, int verticalPadding,
                    boolean addPadding, int backgroundColor) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.addPadding = addPadding;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String toString() {
        return "CropInfo{x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + "}";
    }
}
