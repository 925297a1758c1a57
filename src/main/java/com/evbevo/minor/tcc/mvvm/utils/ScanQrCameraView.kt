package com.evbevo.minor.tcc.mvvm.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.camera.CameraXBuilder
import io.fotoapparat.Fotoapparat
import io.fotoapparat.view.CameraView
import io.fotoapparat.preview.Frame

/**
 * The add-card QR scanner: a camera preview whose frames go to a frame processor (the barcode
 * scanner, scanqr.ScanQrFrameLambda) until a QR code is found; the first code's raw value reaches
 * [onScanResult] (an empty string when a frame could not be scanned).
 */
class ScanQrCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Where the result is posted from; set while the camera is open. */
    @JvmField
    var container: View? = null

    @JvmField
    var camera: Fotoapparat? = null

    @JvmField
    var cameraXBuilder: CameraXBuilder? = null

    @JvmField
    var onScanResult: ((String) -> Unit)? = null

    /** A code was found in a frame; later frames are ignored until the scan restarts. */
    @JvmField
    var barcodeDetected = false

    /** The found code was handed to [onScanResult]. */
    @JvmField
    var resultDelivered = false

    /**
     * The preview is added at construction, as the first child, and fills this layout.
     */
    private val preview = CameraView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /** Opens the camera; each preview frame goes to [frameProcessor]. */
    fun startCamera(frameProcessor: (Frame) -> Any?) {
        // The builder is made once and reused, so a later call keeps the first frameProcessor and
        // ignores the new one.
        val builder = cameraXBuilder ?: CameraXBuilder(context, preview, frameProcessor).also { cameraXBuilder = it }
        // The result is posted from this view; being set marks the camera as open.
        container = this
        camera = builder.camera
        builder.startCamera()
    }
}
