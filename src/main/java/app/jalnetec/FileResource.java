/*
 * Wraps one non-null File as a Glide Resource: get returns that file, d its runtime class, c the
 * constant 1, and a does nothing.
 */
package app.jalnetec;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileResource implements Resource<File> {

    public final Object file;

    public FileResource(File file) {
        // A null file fails here with a NullPointerException carrying this message.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<File> d() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final File get() {
        return (File) file;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public void a() {
        // A plain file holds nothing to release.
    }


}
