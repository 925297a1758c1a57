/*
 * Holds a fixed list of eight artifact-name strings and a shared static factory slot that nothing
 * here assigns.
 */
package app.support;

public final class ArtifactNames {
    /**
     * The size argument 8 matches the number of names in the array.
     */
    public static final FixedList<String> ARTIFACT_NAMES =
        FixedList.fromArray(8, new Object[] {"common",
            "vision-common",
            "play-services-mlkit-barcode-scanning",
            "barcode-scanning",
            "play-services-mlkit-face-detection",
            "face-detection",
            "play-services-mlkit-image-labeling",
            "play-services-mlkit-text-recognition"});

    public static providers.ArtifactFactory sharedFactory;
}
