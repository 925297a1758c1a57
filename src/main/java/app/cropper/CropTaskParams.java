/*
 * Constructor takes crop info and an integer and stores neither.
 */
package app.cropper;

import com.fenchtose.nocropper.CropInfo;

public class CropTaskParams {
    public CropTaskParams(CropInfo cropInfo, int value) {
    }
}
