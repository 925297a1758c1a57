/*
 * Wraps a native barcode recognizer behind the BarcodeDetectorBase interface: open() creates the
 * native detector, detect() runs it on one image and close() releases it, so open() must come
 * before any detect(). The image arrives in an IObjectWrapper, and the priority field of the
 * MetricsParcel picks how it is unwrapped: -1 for a Bitmap, an Image for YUV_420_888, or a
 * ByteBuffer for NV21 and YV12. Buffers go through decodeBuffer, which picks a direct, copied or
 * backing-array native call. Corner points are then rotated by the limit quarter-turns, and each
 * native Barcode is copied field by field into a BarcodeResult with typed payloads.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.util.Log;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.barcode2.AddressInfo;
import app.barcode2.BarcodeDetectorBase;
import app.barcode2.BarcodeResult;
import app.barcode2.ContactInfo2;
import app.barcode2.DetectorOptions2;
import app.barcode2.DriverLicenseInfo;
import app.barcode2.EmailInfo;
import app.barcode2.GeoPointInfo;
import app.barcode2.LabelPairParcel;
import app.barcode2.KeyValueParcel;
import app.barcode2.MetricsParcel;
import app.barcode2.NamedValueParcel;
import app.barcode2.ParcelablePayload;
import app.barcode2.PersonNameInfo;
import app.barcode2.PhoneInfo;
import app.barcode2.ScanResultOptions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Barcode detector pipeline. This pipeline scans an image for barcodes.
 * It handles bitmaps, NV21, YV12 and YUV_420_888 formats.
 */
public final class BarcodeDetector extends BarcodeDetectorBase {

    /**
     * The set of recognition options.
     */
    public final RecognitionOptions options;

    /**
     * Underlying native detector.
     */
    public BarhopperV2 nativeDetector;

    /**
     * The RecognitionOptions object is made once and kept in a final field, so every later detect
     * and decodeBuffer call passes the same options to the native side; payload.value is applied
     * to it here, before any open().
     */
    public BarcodeDetector(ParcelablePayload payload)  {
        this.options = new RecognitionOptions();

        // Apply initial options.
        options.a(payload.value);
    }

    /**
     * Creates the native detector if it does not exist yet.
     */
    @Override
    public void open() {
        // Returns early when a detector already exists, so repeated open() calls keep one native
        // instance until close().
        if (nativeDetector != null) {
            return;
        }

        BarhopperV2 detector = new BarhopperV2();
        // The field is assigned before the native creation below, so if createNative returns 0 and
        // the exception is thrown, nativeDetector stays non-null and a later open() returns at the
        // check above without retrying.
        nativeDetector = detector;
        // A non-zero f on the new object is only logged; otherwise the result of createNative is
        // stored in f, and 0 from it counts as failure.
        if (detector.f != 0L) {
            Log.w("BarhopperV2", "Native context already exists.");
        } else if ((detector.f = detector.createNative()) == 0L) {
            throw new RuntimeException("Failed to create native context.");
        }
    }

    @Override
    public void close() {
        if (nativeDetector != null) {
            nativeDetector.close();
            // Setting the field back to null lets a later open() build a new detector; calling
            // close() when already closed does nothing.
            nativeDetector = null;
        }
    }
    /**
     * Unwraps the image according to metricsParcel.priority, gets a Barcode array from the native
     * detector, then builds one BarcodeResult per Barcode in the same order.
     */
    @Override
    public List<BarcodeResult> detect(IObjectWrapper wrappedObject, MetricsParcel metricsParcel) {
        Barcode[] barcodes = null;
        // priority holds the image format here: -1 is taken as a Bitmap, the other cases are
        // ImageFormat constants, and any value not listed throws IllegalArgumentException.
        switch (metricsParcel.priority) {
            case -1:
                {
                    // The bitmap path calls the native detector itself, so it repeats the null and
                    // zero-context checks that decodeBuffer performs for the buffer paths.
                    Objects.requireNonNull(nativeDetector, "null reference");
                    Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(wrappedObject);
                    long context = nativeDetector.f;
                    if (context == 0L) {
                        throw new RuntimeException("Native context does not exist.");
                    }
                    barcodes = nativeDetector.recognizeBitmapNative(context, bitmap, options);
                }
                break;

            case ImageFormat.YUV_420_888:
                {
                    Image image = (Image) ObjectWrapper.unwrap(wrappedObject);
                    Objects.requireNonNull(image, "null reference");

                    // Only the first plane's buffer is read, which for YUV_420_888 is the Y plane;
                    // the U and V planes are not used, and width and height still come from
                    // metricsParcel.
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    barcodes = decodeBuffer(buffer, metricsParcel);
                }
                break;
            case ImageFormat.NV21:
            case ImageFormat.YV12:
                // For NV21 and YV12 the wrapped object is the frame's ByteBuffer itself, with
                // count and offset passed on as width and height.
                ByteBuffer buffer = (ByteBuffer) ObjectWrapper.unwrap(wrappedObject);
                barcodes = decodeBuffer(buffer, metricsParcel);
                break;
            default:
                throw new IllegalArgumentException("Unsupported image format: " + metricsParcel.priority);
        }
        List<BarcodeResult> barcodeList = new ArrayList<>();
        // Recalibrate corner points if needed
        Matrix matrix = null;
        // limit is a count of quarter turns; 0 leaves the matrix null and the corner points
        // untouched.
        int rotation = metricsParcel.limit;
        if (rotation != 0) {
            int width = metricsParcel.count;
            int height = metricsParcel.offset;
            // Rotate around the image centre, then re-centre for the rotated size.
            matrix = new Matrix();
            // Example with width 640, height 480 and limit 1: this translate moves the centre to
            // the origin, so (0,0) becomes (-320,-240); rotating 90 degrees gives (240,-320);
            // because 1 is odd the sizes swap, and the last translate adds (240,320), so (0,0)
            // ends at (480,0) in a 480-wide, 640-high frame.
            matrix.postTranslate(-width / 2.0F, -height / 2.0F);
            matrix.postRotate(rotation * 90);
            // Odd quarter turns swap width and height, so the re-centring offset uses the rotated
            // frame's size.
            boolean swapped = rotation % 2 != 0;
            matrix.postTranslate((swapped ? height : width) / 2.0F, (swapped ? width : height) / 2.0F);
        }
        for (Barcode barcode : barcodes) {
            if (barcode.cornerPoints != null) {
                // Correct corner point coordinates if needed
                if (matrix != null) {
                    // Corners are flattened into x,y pairs, x at even and y at odd indices, in an
                    // array sized for four corners, because Matrix.mapPoints works on such a flat
                    // array and transforms it in place.
                    float[] points = new float[8];
                    for (int j = 0; j < barcode.cornerPoints.length; j++) {
                        points[j + j] = (float)barcode.cornerPoints[j].x;
                        points[j + j + 1] = (float)barcode.cornerPoints[j].y;
                    }

                    matrix.mapPoints(points);

                    for (int j = 0; j < barcode.cornerPoints.length; j++) {
                        // Each mapped point is written back shifted by limit positions, so the
                        // corner order turns with the coordinates; with four corners and limit 1,
                        // mapped corner 0 goes to index 1 and corner 3 to index 0. The int cast
                        // drops the fraction, and the Barcode's own points are overwritten, so the
                        // result built below carries the rotated values.
                        barcode.cornerPoints[(j + metricsParcel.limit) % barcode.cornerPoints.length].x = (int) points[j + j];
                        barcode.cornerPoints[(j + metricsParcel.limit) % barcode.cornerPoints.length].y =
                                (int) points[j + j + 1];
                    }
                }
            }

            // Each optional payload becomes null when the native Barcode lacks it; otherwise its
            // fields are copied one to one into the matching parcel type.
            EmailInfo email = barcode.email == null ? null
                    : new EmailInfo(barcode.email.type, barcode.email.address, barcode.email.subject,
                    barcode.email.body);

            PhoneInfo phone = barcode.phone == null ? null
                    : new PhoneInfo(barcode.phone.type, barcode.phone.number);

            LabelPairParcel sms = barcode.sms == null ? null
                    : new LabelPairParcel(barcode.sms.message, barcode.sms.phoneNumber);


            NamedValueParcel wifiData = barcode.wifi == null ? null
                    : new NamedValueParcel(barcode.wifi.ssid, barcode.wifi.password, barcode.wifi.encryptionType);

            KeyValueParcel urlData = barcode.url == null ? null
                    : new KeyValueParcel(barcode.url.title, barcode.url.url);

            GeoPointInfo geoData = barcode.geoPoint == null ? null
                    : new GeoPointInfo(barcode.geoPoint.lat, barcode.geoPoint.lng);

            // Calendar start and end go through convertDateTime, which passes a null time through
            // as null.
            ScanResultOptions calendarData = barcode.calendarEvent == null ? null
                    : new ScanResultOptions(barcode.calendarEvent.summary, barcode.calendarEvent.description,
                    barcode.calendarEvent.location, barcode.calendarEvent.organizer, barcode.calendarEvent.status,
                    convertDateTime(barcode.calendarEvent.start),
                    convertDateTime(barcode.calendarEvent.end));

            // Contact arrays are copied element by element; a null source array stays null rather
            // than becoming empty, while urls is handed to the constructor unchanged.
            ContactInfo2 contactData = null;
            if (barcode.contactInfo != null) {
                PersonNameInfo personNameInfo = null;
                if (barcode.contactInfo.name != null) {
                    personNameInfo =
                            new PersonNameInfo(barcode.contactInfo.name.formattedName,
                                    barcode.contactInfo.name.pronunciation,
                                    barcode.contactInfo.name.prefix,
                                    barcode.contactInfo.name.first,
                                    barcode.contactInfo.name.middle,
                                    barcode.contactInfo.name.last,
                                    barcode.contactInfo.name.suffix);

                }
                PhoneInfo[] phones = null;
                if (barcode.contactInfo.phones != null) {
                    phones = new PhoneInfo[barcode.contactInfo.phones.length];
                    for (int j = 0; j < barcode.contactInfo.phones.length; j++) {
                        Barcode.Phone phone1 = barcode.contactInfo.phones[j];
                        phones[j] = new PhoneInfo(phone1.type, phone1.number);
                    }
                }
                EmailInfo[] emails = null;
                if (barcode.contactInfo.emails != null) {
                    emails = new EmailInfo[barcode.contactInfo.emails.length];
                    for (int j = 0; j < barcode.contactInfo.emails.length; j++) {
                        Barcode.Email email1 = barcode.contactInfo.emails[j];
                        emails[j] = new EmailInfo(email1.type, email1.address, email1.subject, email1.body);
                    }
                }
                AddressInfo[] addresses = null;
                if (barcode.contactInfo.addresses != null) {
                    addresses = new AddressInfo[barcode.contactInfo.addresses.length];
                    for (int j = 0; j < barcode.contactInfo.addresses.length; j++) {
                        Barcode.Address address = barcode.contactInfo.addresses[j];
                        addresses[j] = new AddressInfo(address.type, address.addressLines);
                    }
                }
                contactData = new ContactInfo2(personNameInfo,
                        barcode.contactInfo.organization,
                        barcode.contactInfo.title,
                        phones,
                        emails,
                        barcode.contactInfo.urls,
                        addresses);
            }

            DriverLicenseInfo driverLicenseData = barcode.driverLicense == null ? null
                    : new DriverLicenseInfo(barcode.driverLicense.documentType,
                    barcode.driverLicense.firstName,
                    barcode.driverLicense.middleName,
                    barcode.driverLicense.lastName,
                    barcode.driverLicense.gender,
                    barcode.driverLicense.addressStreet,
                    barcode.driverLicense.addressCity,
                    barcode.driverLicense.addressState,
                    barcode.driverLicense.addressZip,
                    barcode.driverLicense.licenseNumber,
                    barcode.driverLicense.issueDate,
                    barcode.driverLicense.expiryDate,
                    barcode.driverLicense.birthDate,
                    barcode.driverLicense.issuingCountry);

            // The result gets the cornerPoints array as modified by the rotation above, along with
            // every converted payload, null ones included.
            barcodeList.add(new BarcodeResult(barcode.format, barcode.displayValue,
                    barcode.rawValue, barcode.rawBytes, barcode.cornerPoints,
                    barcode.valueFormat, email, phone,
                    sms, wifiData, urlData,
                    geoData,
                    calendarData,
                    contactData,
                    driverLicenseData));

        }
        return barcodeList;
    }

    /**
     * Copies a native date-time into a DetectorOptions2 field by field, keeping the UTC flag and
     * raw value; null input returns null so an absent start or end time stays absent.
     */
    public static DetectorOptions2 convertDateTime(Barcode.CalendarDateTime time) {
        return time == null ? null
                : new DetectorOptions2(time.year,
                time.month,time.day,time.hours,time.minutes,time.seconds,
                time.isUtc,time.rawValue);

    }

    /**
     * Convenience function to decode ByteBuffers to a Barcode array.
     */
    public Barcode[] decodeBuffer(ByteBuffer buffer, MetricsParcel metrics){
        // Checks the detector and the buffer first, then picks one of three native calls by how
        // the buffer stores its bytes.
        Barcode[] barcodes;
        Objects.requireNonNull(nativeDetector,"null reference");
        Objects.requireNonNull(buffer,"null reference");
        // A direct buffer goes straight to recognizeBufferNative, after the same zero-context
        // check as the bitmap path.
        if (buffer.isDirect()) {
            long context = nativeDetector.f;
            if (context == 0L) {
                throw new RuntimeException("Native context does not exist.");
            }
            barcodes = nativeDetector.recognizeBufferNative(context,metrics.count,metrics.offset,buffer,options);
        } else if (!buffer.hasArray() || buffer.arrayOffset() != 0) {
            // Copy out the non-direct buffer contents into a byte array.
            byte[] bytes = new byte[buffer.remaining()];
            // get copies the bytes from position to limit and advances the buffer's position by
            // that many, so the caller's buffer is left consumed.
            buffer.get(bytes);
            barcodes = nativeDetector.a(metrics.count,metrics.offset,bytes,options);
        } else {
            // A heap buffer with array offset 0 passes its whole backing array without copying;
            // position and limit are not applied on this path.
            barcodes = nativeDetector.a(metrics.count,metrics.offset,buffer.array(),options);
        }

        return barcodes;
    }
}
