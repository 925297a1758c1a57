/*
 * Parcelable creator that rebuilds an IntStringPair from a Parcel in the SafeParcelable layout. It
 * reads field 2 as the int and field 3 as the string until the end position given by the object
 * header.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, so field 1 and any other id are
            // skipped. A repeated id overwrites the earlier value. A missing int stays 0 and a
            // missing string stays null.
            int fieldId = 0xffff & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                text = SafeParcelReader.createString(parcel, header);
                continue;
            }
            value = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntStringPair(value, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntStringPair[size];
    }
}
