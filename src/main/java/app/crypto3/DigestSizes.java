/*
 * Holds one shared array of four bit sizes, from 224 up to 512.
 */
package app.crypto3;


public final class DigestSizes {
    public static final int[] KEY_SIZES = {224, 256, 384, 512};

    protected DigestSizes() {
    }
}
