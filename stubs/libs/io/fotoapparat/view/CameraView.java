/*
 * STAND-IN for the camera library's preview view io.fotoapparat.view.CameraView (not served here):
 * a plain container; the stand-in camera draws no preview.
 */
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout implements CameraRenderer {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
