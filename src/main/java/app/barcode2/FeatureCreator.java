/*
 * Rebuilds a BarcodeResult from a Parcel written in the SafeParcelable layout. createFromParcel
 * reads the object header to find where the object ends. It then loops over field headers,
 * dispatching on the field id in the low 16 bits to fill one local per field. Finally it passes
 * those locals to the BarcodeResult constructor. newArray supplies typed arrays when a Parcel
 * reads arrays of this type.
 */
package app.barcode2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop must stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: 0 for ints and null for every
        // other field.
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueFormat = 0;
        EmailInfo email = null;
        PhoneInfo phone = null;
        LabelPairParcel wifi = null;
        NamedValueParcel locationInfo = null;
        KeyValueParcel urlBookmark = null;
        GeoPointInfo geoPoint = null;
        ScanResultOptions tokenList = null;
        ContactInfo2 businessCard = null;
        DriverLicenseInfo driverLicense = null;
        while (parcel.dataPosition() < end) {
            // Each field begins with one header int. Its low 16 bits are the field id, and the
            // whole header is passed to the reader so it can find the field's length.
            int readInt = parcel.readInt();
            // For example, a header whose low 16 bits are 5 is read as the corner point array,
            // whatever its upper bits hold.
            switch (0xffff & readInt) {
                case 1:
                    format = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    rawValue = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    valueFormat = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    email = SafeParcelReader.createParcelable(parcel, readInt, EmailInfo.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(parcel, readInt, PhoneInfo.CREATOR);
                    break;
                case 9:
                    wifi = SafeParcelReader.createParcelable(parcel, readInt, LabelPairParcel.CREATOR);
                    break;
                case 10:
                    locationInfo = SafeParcelReader.createParcelable(parcel, readInt, NamedValueParcel.CREATOR);
                    break;
                case 11:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, readInt, KeyValueParcel.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, readInt, GeoPointInfo.CREATOR);
                    break;
                case 13:
                    tokenList = SafeParcelReader.createParcelable(parcel, readInt, ScanResultOptions.CREATOR);
                    break;
                case 14:
                    businessCard = SafeParcelReader.createParcelable(parcel, readInt, ContactInfo2.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, readInt, DriverLicenseInfo.CREATOR);
                    break;
                // An id with no case is skipped by its length, so the remaining fields still line
                // up.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails with an exception when the read position does not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 15 in order.
        return new BarcodeResult(format, rawValue, displayValue, rawBytes, cornerPoints, valueFormat, email, phone, wifi, locationInfo, urlBookmark, geoPoint, tokenList, businessCard, driverLicense);
    }

    /**
     * Parcel uses this when reading arrays of this type; the elements start as null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new BarcodeResult[size];
    }
}
