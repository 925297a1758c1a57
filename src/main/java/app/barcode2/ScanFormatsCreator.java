/*
 * Decodes a safe-parcel object into a ScanFormatsValue. Field 2 supplies an int, field 3 supplies
 * a string array, and any other field is skipped using its header.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScanFormatsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            int fieldId = 0xFFFF & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    strings = SafeParcelReader.createStringArray(parcel, header);
                }
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        // A missing field leaves 0 or a null array; ensureAtEnd checks that reading ended at the
        // object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ScanFormatsValue(value, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScanFormatsValue[size];
    }
}
