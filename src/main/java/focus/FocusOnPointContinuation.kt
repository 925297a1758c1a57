package focus

import android.hardware.Camera.AutoFocusCallback
import io.fotoapparat.hardware.Device
import io.fotoapparat.hardware.metering.FocalRequest
import app.focus.FocusResult
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Focuses the selected camera at a given point.
 *
 * @param focusPoint the point to focus at.
 * @return [FocusResult.UnableToFocus] if autofocus could not be started, otherwise [FocusResult.Focused]
 */
internal suspend fun Device.focusOnPoint(
        focusPoint: FocalRequest,
): FocusResult {
    val activeCamera = selectedCamera.await()

    // The focus point is set before autofocus starts so the driver focuses on it.
    activeCamera.setFocusPoint(focusPoint)

    activeCamera.logger.recordMethod()
    val camera = activeCamera.camera
    val doneSignal = CountDownLatch(1)

    try {
        // The callback counts down the latch that the wait below blocks on.
        camera.autoFocus(AutoFocusCallback { _, _ -> doneSignal.countDown() })
    } catch (e: Exception) {
        activeCamera.logger.log("Failed to perform autofocus using device ${activeCamera.info.name} e: ${e.message}")

        return FocusResult.UnableToFocus
    }
    try {
        // Blocks for at most 3 seconds; the result of the wait is discarded.
        doneSignal.await(3, TimeUnit.SECONDS)
    } catch (e: InterruptedException) {
        // an interrupted wait is ignored
    }
    return FocusResult.Focused // also returned when the wait times out
}
