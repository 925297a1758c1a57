/*
 * Accepts every File and wraps it unchanged in a FileResource, ignoring width, height and the
 * options argument.
 */
package app.jalnetec;

import java.io.File;

import v1.f_2;
import v1.g_2;

import com.bumptech.glide.load.engine.Resource;

public class FileResourceDecoder implements g_2<File, File> {
    @Override
    public boolean a(File aFile, f_2 options) {
        return true;
    }

    @Override
    public Resource<File> b(File aFile, int width, int height, f_2 options) {
        return new FileResource(aFile);
    }
}
