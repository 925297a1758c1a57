/*
 * A crop callback that writes the cropped bitmap as JPEG to a fixed file in app storage and then
 * hands the file's path to the capture fragment. A null bitmap is ignored. Any failure while
 * writing closes the stream and is rethrown unchecked.
 */
package app.profile;

import android.content.Context;
import android.graphics.Bitmap;

import app.cropper.CropCallback;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditCaptureFragment;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class ProfileImageSaver extends CropCallback {
    public final ProfileEditCaptureFragment fragment;

    public ProfileImageSaver(ProfileEditCaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCropped(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                Context context = fragment.getContext();
                // Each crop overwrites the same temp_profile.jpg. Without a context the parent is
                // null, and the name is then resolved like a plain relative path.
                File file = new File(context == null ? null : context.getFilesDir(), "temp_profile.jpg");
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                Intrinsics.checkNotNullParameter(format, "format");
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Quality 80 on JPEG's 0 to 100 scale.
                    bitmap.compress(format, 80, fos);
                    fos.flush();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // closeFinally closes the stream and attaches any close failure to e as a
                        // suppressed exception.
                        CloseableKt.closeFinally(fos, e);
                    }
                }
                // On success the stream is closed here with no cause.
                CloseableKt.closeFinally(fos, null);
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                // Called only after the stream is closed, so the whole file has been written when
                // the fragment gets the path.
                fragment.onImageSaved(path);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable itself, checked or not, and the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
