package barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/** Renders content as a QR code bitmap, as the barcode view does CODE_128 inline. */
object QrEncoder {

    /** A null content, or one ZXing cannot encode, gives no bitmap. */
    @JvmStatic
    fun encode(content: String?): Bitmap? {
        if (content == null) return null
        return try {
            // 600×600 is the size asked for; ZXing may return a larger matrix, so the size is read
            // from it.
            val matrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 600, 600, null)
            val width = matrix.width
            val height = matrix.height
            // Row-major: index i is x = i % width, y = i / width; with width 600, i = 1201 is (1,
            // 2). Set modules are opaque black (0xFF000000), the rest white (-1).
            val pixels = IntArray(width * height) { i -> if (matrix.get(i % width, i / width)) -0x1000000 else -1 }
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }
}
