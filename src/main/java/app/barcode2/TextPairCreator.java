/*
 * Parcelable creator that rebuilds a TextPair from a Parcel in the SafeParcelable layout. Field 2
 * becomes the first string and field 3 the second, read until the end position given by the object
 * header.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, so field 1 and any other id are
            // skipped. A repeated id overwrites the earlier value, and a missing field stays null.
            int fieldId = 0xffff & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                second = SafeParcelReader.createString(parcel, header);
                continue;
            }
            first = SafeParcelReader.createString(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextPair[size];
    }
}
