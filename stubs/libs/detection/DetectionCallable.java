/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The detection call on one input image.
 */
package detection;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.List;
import java.util.concurrent.Callable;

public final class DetectionCallable implements Callable<List<?>> {
    private final MobileVisionBase base;
    private final InputImage image;

    public DetectionCallable(MobileVisionBase base, InputImage image) {
        this.base = base;
        this.image = image;
    }

    @Override
    public List<?> call() {
        return base.detect(image);
    }
}
