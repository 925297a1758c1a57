/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The logged facts of an input image, a plain holder.
 */
package visionlog;

public final class ImageInfo {
    public final InputImageFormat imageFormat;
    public final InputType inputType;
    public final int byteSize;
    public final int height;
    public final int width;
    public final long durationMs;
    public final int rotation;

    public ImageInfo(ImageInfoBuilder builder) {
        this.imageFormat = builder.imageFormat;
        this.inputType = builder.inputType;
        this.byteSize = builder.byteSize;
        this.height = builder.height;
        this.width = builder.width;
        this.durationMs = builder.durationMs;
        this.rotation = builder.rotation;
    }
}
