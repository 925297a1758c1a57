/*
 * Constructor accepts screen width, height and a border offset but keeps none of them.
 */
package app.cropper;

public class CropOverlayParams {
    public CropOverlayParams(float screenWidth, float screenHeight, float borderOffset) {
    }
}
