package app.util

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * The one image helper that the More and profile screens use to show a decoded profile picture.
 */
object LiveDataUtils {

    @JvmStatic
    fun setBitmap(view: ImageView, bitmap: Bitmap) {
        // The view's scale type decides how the bitmap fits.
        view.setImageBitmap(bitmap)
    }
}
