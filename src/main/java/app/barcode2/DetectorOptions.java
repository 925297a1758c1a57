/*
 * Value object for detector settings built from a DetectorOptionsBuilder. The constructor copies
 * six builder fields into final fields. equals compares each field with the null-safe
 * Objects.equal, and hashCode passes the same fields to Arrays.hashCode. As a result, two equal
 * instances always produce the same hash.
 */
package app.barcode2;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class DetectorOptions {
    public final BarcodeFormatOptions barcodeFormats;
    public final ImageInfo imageInfo;
    public final ReadOnlyList<DetectedBarcode> detectedBarcodes;
    public final ReadOnlyList<DetectedRegion> detectedRegions;
    public final ScannerConfig scannerConfig;
    public final Boolean enableInverse;

    public DetectorOptions(DetectorOptionsBuilder builder) {
        this.barcodeFormats = (BarcodeFormatOptions) builder.barcodeFormats;
        this.enableInverse = (Boolean) builder.enableInverse;
        this.imageInfo = (ImageInfo) builder.imageInfo;
        this.scannerConfig = (ScannerConfig) builder.scannerConfig;
        this.detectedBarcodes = (ReadOnlyList) builder.detectedBarcodes;
        this.detectedRegions = (ReadOnlyList) builder.detectedRegions;
    }

    /**
     * The identity check returns early, and any object that is not a DetectorOptions, null
     * included, is unequal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectorOptions)) {
            return false;
        }
        DetectorOptions other = (DetectorOptions) obj;
        return Objects.equal(this.barcodeFormats, other.barcodeFormats) && Objects.equal(null, null) && Objects.equal(this.enableInverse, other.enableInverse) && Objects.equal(this.imageInfo, other.imageInfo) && Objects.equal(this.scannerConfig, other.scannerConfig) && Objects.equal(this.detectedBarcodes, other.detectedBarcodes) && Objects.equal(this.detectedRegions, other.detectedRegions);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.barcodeFormats, null, this.enableInverse, this.imageInfo, this.scannerConfig, this.detectedBarcodes, this.detectedRegions});
    }
}
