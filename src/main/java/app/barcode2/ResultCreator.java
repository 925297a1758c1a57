/*
 * Rebuilds a BarcodeResult2 from a SafeParcelable-layout Parcel. The object header gives the end
 * position. The loop then reads field headers up to that position, dispatching on the low 16 bits
 * of each header to fill one local per field id from 2 to 17. Those locals go to the
 * BarcodeResult2 constructor. newArray gives typed arrays for array reads.
 */
package app.barcode2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // rawBytes is never filled by the loop and is not passed to the constructor.
        byte[] rawBytes = null;
        String displayValue = null;
        String rawValue = null;
        // A field that is missing keeps its default here: 0, false or null.
        int valueType = 0;
        Point[] cornerPoints = null;
        PersonParcel email = null;
        ContactParcel phone = null;
        CalendarParcel wifi = null;
        MutableNamedValueParcel smsInfo = null;
        TokenParcel googlePassToken = null;
        UrlParcel geoPoint = null;
        WifiParcel businessCard = null;
        ToolbarLogoParcel driverLicense = null;
        SmsParcel personName = null;
        byte[] phoneProtoBytes = null;
        int codeWords = 0;
        boolean containsCarriageReturn = false;
        while (parcel.dataPosition() < end) {
            // The header's low 16 bits select the field, and the full header goes to the reader so
            // it can find the field's length.
            int readInt = parcel.readInt();
            // Id 1 has no case and is skipped like any unknown id. For example, a header whose low
            // 16 bits are 2 fills codeWords.
            switch (0xffff & readInt) {
                case 2:
                    codeWords = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    rawValue = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    displayValue = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    valueType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, readInt, Point.CREATOR);
                    break;
                case 7:
                    email = SafeParcelReader.createParcelable(parcel, readInt, PersonParcel.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(parcel, readInt, ContactParcel.CREATOR);
                    break;
                case 9:
                    wifi = SafeParcelReader.createParcelable(parcel, readInt, CalendarParcel.CREATOR);
                    break;
                case 10:
                    smsInfo = SafeParcelReader.createParcelable(parcel, readInt, MutableNamedValueParcel.CREATOR);
                    break;
                case 11:
                    googlePassToken = SafeParcelReader.createParcelable(parcel, readInt, TokenParcel.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, readInt, UrlParcel.CREATOR);
                    break;
                case 13:
                    businessCard = SafeParcelReader.createParcelable(parcel, readInt, WifiParcel.CREATOR);
                    break;
                case 14:
                    driverLicense = SafeParcelReader.createParcelable(parcel, readInt, ToolbarLogoParcel.CREATOR);
                    break;
                case 15:
                    personName = SafeParcelReader.createParcelable(parcel, readInt, SmsParcel.CREATOR);
                    break;
                case 16:
                    phoneProtoBytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 17:
                    // Field 17 is the only boolean; SafeParcelReader reads it from the header's
                    // field.
                    containsCarriageReturn = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their length, so the following fields stay
                    // aligned.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 2 to 17 in order.
        return new BarcodeResult2(codeWords, rawValue, displayValue, valueType, cornerPoints, email, phone, wifi, smsInfo, googlePassToken, geoPoint, businessCard, driverLicense, personName, phoneProtoBytes, containsCarriageReturn);
    }

    /**
     * Parcel calls this when reading arrays of this type; the elements start as null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new BarcodeResult2[size];
    }
}
