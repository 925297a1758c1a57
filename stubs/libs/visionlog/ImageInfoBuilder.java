/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). An image-info builder, a plain holder.
 */
package visionlog;

public final class ImageInfoBuilder {
    public InputImageFormat imageFormat;
    public InputType inputType;
    public int byteSize;
    public int height;
    public int width;
    public long durationMs;
    public int rotation;
}
