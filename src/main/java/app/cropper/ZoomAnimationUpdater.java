/*
 * On each animation frame, reads the image matrix's X scale into image.f. While that scale exceeds
 * image.j, it scales the matrix by (image.j / scale)^0.05 around point (image.m, image.n) and
 * redraws.
 */
package app.cropper;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.fenchtose.nocropper.CropperImageView;

public class ZoomAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final CropperImageView image;
    public final float scale;

    public ZoomAnimationUpdater(CropperImageView image,
                                float scale) {
        this.image = image;
        this.scale = scale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Matrix matrix = image.getImageMatrix();
        matrix.getValues(image.f);
        float currentScale = image.f[Matrix.MSCALE_X];

        if(currentScale > image.j) {
            // With image.j at 1 and scale at 2 the factor is 0.5^0.05 ≈ 0.966, about 3.4% smaller
            // per frame.
            float s = (float) Math.pow(image.j / scale, 0.05f);
            matrix.postScale(s, s, image.m, image.n);

            image.setImageMatrix(matrix);
            image.invalidate();
        }
    }
}
