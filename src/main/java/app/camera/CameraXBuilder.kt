package app.camera

import android.content.Context
import io.fotoapparat.Fotoapparat
import io.fotoapparat.preview.Frame
import io.fotoapparat.view.CameraRenderer

/**
 * Builds the camera of the QR scanner: its preview goes into [renderer] and each preview frame to
 * [frameProcessor]; [startCamera] and [stopCamera] open and close it.
 */
class CameraXBuilder(context: Context, renderer: CameraRenderer, frameProcessor: (Frame) -> Any?) {

    /**
     * Built once in the constructor; every start and stop uses this same camera, renderer and
     * frame processor.
     */
    val camera: Fotoapparat = Fotoapparat.with(context)
        .into(renderer)
        .frameProcessor(frameProcessor)
        .build()

    fun startCamera() = camera.start()

    fun stopCamera() = camera.stop()
}
