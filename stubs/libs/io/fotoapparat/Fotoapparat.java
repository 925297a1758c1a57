/*
 * STAND-IN for the camera library io.fotoapparat.Fotoapparat (not served by any registry here).
 * Instead of a camera device it reads the picture file named by the system property
 * "camera.picture" and, while started, hands the frame processor that picture as an NV21 preview
 * frame every 200 ms on a background thread. With no picture set (or an unreadable one) it
 * delivers no frames. Only the members the app's code calls.
 */
package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.result.PendingResult;
import io.fotoapparat.view.CameraRenderer;

import app.focus.FocusResult;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Fotoapparat {
    /** The setting that names the picture the stand-in camera "sees". */
    public static final String PICTURE_PROPERTY = "camera.picture";

    private final Function1<Frame, ?> frameProcessor;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> running;

    private Fotoapparat(Function1<Frame, ?> frameProcessor) {
        this.frameProcessor = frameProcessor;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public synchronized void start() {
        if (running != null) return;
        // The picture is read once per start, so a changed property takes effect only after stop
        // and start.
        final Frame frame = readFrame(System.getProperty(PICTURE_PROPERTY));
        if (frame == null || frameProcessor == null) return;
        running = executor.scheduleWithFixedDelay(() -> frameProcessor.invoke(frame), 0, 200, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (running != null) {
            running.cancel(false);
            running = null;
        }
    }

    /** The stand-in has a fixed focus: focusing always succeeds. */
    public PendingResult<FocusResult> focus() {
        return new PendingResult<>(FocusResult.Focused.INSTANCE);
    }

    private static Frame readFrame(String path) {
        if (path == null || path.isEmpty()) return null;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        int width = bitmap.getWidth() & ~1, height = bitmap.getHeight() & ~1;
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // NV21: a full-size luminance plane, then interleaved V/U at quarter resolution.
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                int lum = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                nv21[y * width + x] = (byte) Math.max(0, Math.min(255, lum));
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    nv21[uv++] = (byte) Math.max(0, Math.min(255, v));
                    nv21[uv++] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return new Frame(new Resolution(width, height), nv21, 0);
    }

    public static final class Builder {
        private Function1<Frame, ?> frameProcessor;

        /**
         * The renderer is ignored, so no preview is drawn; the library draws the camera preview
         * into it.
         */
        public Builder into(CameraRenderer renderer) {
            return this;
        }

        public Builder frameProcessor(Function1<Frame, ?> processor) {
            this.frameProcessor = processor;
            return this;
        }

        public Fotoapparat build() {
            return new Fotoapparat(frameProcessor);
        }
    }
}
