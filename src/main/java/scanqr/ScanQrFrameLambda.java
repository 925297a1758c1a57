/*
 * Handles one camera preview frame. With no image bytes, it reports an empty string to the view's
 * onScanResult callback. Otherwise it wraps the bytes as an NV21 InputImage, may log how long
 * construction took through a shared VisionLogger, builds a barcode scanner from ML Kit
 * components, and starts detection. The detection task's success and failure go to two
 * ScanQrListeners on the main thread. Logger instances live in the static VisionLoggers map, which
 * is read and created under the VisionLoggers class lock.
 */
package scanqr;

import android.os.SystemClock;

import com.evbevo.minor.tcc.mvvm.utils.ScanQrCameraView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import kotlin.jvm.functions.Function1;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import detection.DetectionCallable;
import com.google.mlkit.common.MlKitException;
import events.LogEvent;
import instances.InstanceMap;
import instances.LogEventBuilder;
import kotlin.jvm.internal.Lambda;
import io.fotoapparat.preview.Frame;
import priority.LogPriority;
import scanner.BarcodeDetector;
import scanner.ScannerComponents;
import scanner.ScannerIdentity;
import kotlin.jvm.internal.Intrinsics;
import shared.LogEventTask;
import shared.ScannerLogger;
import shared.ScannerLoggers;
import io.fotoapparat.parameter.Resolution;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import kotlin.Unit;
import com.google.mlkit.vision.common.InputImage;
import visionlog.EventName;
import visionlog.ImageInfo;
import visionlog.ImageInfoBuilder;
import visionlog.InputImageFormat;
import visionlog.InputType;
import visionlog.LoggingOptions;
import visionlog.VisionLogger;
import visionlog.VisionLoggers;

/**
 * Runs barcode detection on a camera preview frame and reports the result to the view.
 */
public final class ScanQrFrameLambda
    extends Lambda
    implements Function1
{

    /**
     * The camera view whose callback, camera and flags this lambda and its listeners read.
     */
    public final ScanQrCameraView view;

    public ScanQrFrameLambda(final ScanQrCameraView v) {
        super(1);
        view = v;
    }

    @Override
    public Object invoke(final Object o) {
        // A null frame passes the cast and is then rejected by the Kotlin null check.
        final Frame frame = (Frame) o;
        Intrinsics.checkNotNullParameter(frame, "frame");

        final ScanQrCameraView v = view;
        final byte[] bytes = frame.image;
        // A frame without image data is reported at once as an empty result, the same signal that
        // a detection failure gives.
        if (bytes == null) {
            final Function1 c = v.onScanResult;
            if (c != null)
                c.invoke("");
        } else {
            final Resolution size = frame.size;
            final int width = size.width;
            final int height = size.height;

            // Timing starts before the InputImage is built. The elapsed value taken later also
            // covers the logger lookup.
            final long now = SystemClock.elapsedRealtime();
            final ByteBuffer buffer = ByteBuffer.wrap(bytes);
            // 17 is the NV21 image format.
            final InputImage input = new InputImage(buffer, width, height, 0, 17);
            // The byte length is kept for the log record's byteSize.
            final int length = bytes.length;

            VisionLogger logger;
            // Building the options and looking up the logger both run under the VisionLoggers
            // class lock. The nested block takes the same lock again, which Java allows because
            // monitors are reentrant.
            synchronized (VisionLoggers.class) {
                final Boolean enableFirelog = Boolean.TRUE;
                final LogPriority priority = LogPriority.VERY_LOW;
                final Integer firelogEventType = 0;
                // Clearcut logging is switched on only when vision-common appears in
                // clearcutLibraries.
                final Boolean enableClearcut = VisionLoggers.clearcutLibraries.contains("vision-common");
                String missing = "";
                // Each required property that is null has its name appended. A non-empty list then
                // throws IllegalStateException naming them all.
                if (enableClearcut == null) {
                    missing = "".concat(" enableClearcut");
                }
                if (enableFirelog == null) {
                    missing = String.valueOf(missing).concat(" enableFirelog");
                }
                if (firelogEventType == null) {
                    missing = String.valueOf(missing).concat(" firelogEventType");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                final boolean clearcut = enableClearcut;
                final int eventType = firelogEventType;
                final LoggingOptions loggingOptions = new LoggingOptions("vision-common", clearcut, true, priority, eventType);
                synchronized (VisionLoggers.class) {
                    if (VisionLoggers.instances == null) {
                        // The map is created lazily the first time it is needed, and later frames
                        // reuse it.
                        VisionLoggers.instances = new InstanceMap(2);
                    }
                    // The logger comes from the shared map, keyed by these options. Its
                    // lastLogTimes controls how often the log step below fires.
                    logger = (VisionLogger) VisionLoggers.instances.get(loggingOptions);
                }
            }

            // The elapsed time is logged as durationMs.
            final long elapsed = SystemClock.elapsedRealtime() - now;
            final EventName eventName = EventName.INPUT_IMAGE_CONSTRUCTION;
            final long loggedAt = SystemClock.elapsedRealtime();
            // Logs the image construction time at most once every 30 seconds.
            if (logger.lastLogTimes.get(eventName) == null
                    || loggedAt - logger.lastLogTimes.get(eventName).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
                // The time is stored before the event is built, which stops frames within 30
                // seconds from logging again. For example, a log at 10,000 ms blocks further logs
                // until elapsedRealtime exceeds 40,000 ms.
                logger.lastLogTimes.put(eventName, loggedAt);
                final ImageInfoBuilder info = new ImageInfoBuilder();
                info.imageFormat = InputImageFormat.NV21;
                info.inputType = InputType.BYTEARRAY;
                // Masking with 0x7fffffff clears the sign bit, so the logged sizes are
                // non-negative. The long mask does the same for the duration.
                info.byteSize = length & 0x7fffffff;
                info.height = height & 0x7fffffff;
                info.width = width & 0x7fffffff;
                info.durationMs = elapsed & 0x7fffffffffffffffL;
                info.rotation = 0 & 0x7fffffff;
                final ImageInfo imageInfo = new ImageInfo(info);
                final LogEventBuilder builder = new LogEventBuilder(12);
                builder.imageInfo = imageInfo;
                final LogEvent event = new LogEvent(builder);
                MLTaskExecutor.INSTANCE.execute(new LogEventTask(logger, event, eventName));
            }

            final BarcodeScannerOptions options = new BarcodeScannerOptions(256, null);
            Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
            // The detector for these options comes from the scanner components held by the global
            // MlKitContext. A new BarcodeScannerImpl wraps it for every frame.
            final ScannerComponents components = MlKitContext.getInstance().get(ScannerComponents.class);
            final BarcodeDetector detector = (BarcodeDetector) components.detectors.get(options);
            final ExecutorSelector selector = components.executors;
            // Detection runs on the executor that the selector's provider supplies.
            final Executor executor = selector.provider.get();
            final ScannerLogger scannerLogger = ScannerLoggers.get(ScannerIdentity.get());
            final MobileVisionBase base = new BarcodeScannerImpl(options, detector, executor, scannerLogger);

            Task task;
            // Locking the scanner makes the closed check and the task start a single step.
            synchronized (base) {
                Preconditions.checkNotNull(input, "InputImage can not be null");
                // A closed detector yields a failed task instead of throwing, so the failure
                // listener still reports an empty result.
                if (base.closed.get()) {
                    task = Tasks.forException(new MlKitException("This detector is already closed!", 14));
                } else if (input.width >= 32 && input.height >= 32) {
                    task = base.detectionTask.run(base.executor, new DetectionCallable(base, input),
                            (CancellationToken) base.cancellationSource.getToken());
                } else {
                    task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
                }
            }

            // Listener 0 handles success and listener 1 handles failure. Both run on the main
            // thread, where they touch the view.
            final ScanQrListeners listeners = new ScanQrListeners(v, 0);
            final Task pending = (Task) task;
            final Executor listenerExecutor = TaskExecutors.MAIN_THREAD;
            pending.addOnSuccessListener(listenerExecutor, listeners);
            pending.addOnFailureListener(listenerExecutor, new ScanQrListeners(v, 1));
        }

        // Returns Unit, as a Kotlin Function1 with no result must.
        return Unit.INSTANCE;
    }
}
