/*
 * STAND-IN for the camera library's preview frame io.fotoapparat.preview.Frame (not served here):
 * the frame size, the NV21 image bytes and the rotation.
 */
package io.fotoapparat.preview;

import io.fotoapparat.parameter.Resolution;

public final class Frame {
    public final Resolution size;
    public final byte[] image;
    public final int rotation;

    public Frame(Resolution size, byte[] image, int rotation) {
        this.size = size;
        this.image = image;
        this.rotation = rotation;
    }
}
