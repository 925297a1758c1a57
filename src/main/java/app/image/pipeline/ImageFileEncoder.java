package app.image.pipeline;

import java.io.File;

/**
 * Writes a value of type T to the given file under the given options and reports success as a
 * boolean.
 */
public interface ImageFileEncoder<T> {

    /**
     * Writes the given data to the given output file and returns True if
     * successful and False otherwise.
     */
    boolean encodeToFile(T data, File file, Options options);
}
