/*
 * STAND-IN for the camera library's io.fotoapparat.parameter.Resolution (not served here): a size
 * in pixels.
 */
package io.fotoapparat.parameter;

public final class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
