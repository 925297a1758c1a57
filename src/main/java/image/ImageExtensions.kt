@file:JvmName("ImageExtensions")

package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view; a null url clears it. */
fun ImageView.loadImage(url: String?) {
    // Glide.with(this) ties the request to the view's lifecycle.
    Glide.with(this).load(url).into(this)
}
