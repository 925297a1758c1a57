package com.evbevo.minor.tcc.mvvm.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * STAND-IN for the app's camera QR scanning view: no camera library (CameraX, ML Kit) is served
 * to this build, so this is a plain container where the camera preview would be; it shows
 * nothing and detects nothing.
 */
class ScanQrCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
