package app.cropper;

public class CropTaskParams {
    /**
     * The arguments are not stored; instances carry no state.
     */
    public CropTaskParams(CropInfo cropInfo, int value) {
    }
}
