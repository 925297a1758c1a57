/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The detector: decodes the luminance plane of the NV21 frame with ZXing and returns one
 * barcode with the raw value of each QR code found.
 */
package scanner;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector {
    public List<Barcode> detect(InputImage image) {
        ByteBuffer buffer = image.buffer.duplicate();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                bytes, image.width, image.height, 0, 0, image.width, image.height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Barcode> barcodes = new ArrayList<>();
        try {
            Result[] results = new GenericMultipleBarcodeReader(new QRCodeReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
            for (Result result : results) {
                barcodes.add(new Barcode(result.getText()));
            }
        } catch (NotFoundException e) {
            // no QR code in this frame
        }
        return barcodes;
    }
}
