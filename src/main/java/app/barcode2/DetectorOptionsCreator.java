/*
 * Decodes a safe-parcel object into a DetectorOptionsValue. It reads an int from field 2 and a
 * boolean from field 3 and skips every other field.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectorOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field id; for example, header 0x00040002 gives
            // field 2.
            int fieldId = 0xFFFF & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        // A field that is absent keeps its default of 0 or false. ensureAtEnd checks that reading
        // stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectorOptionsValue(value, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DetectorOptionsValue[size];
    }
}
