/*
 * Parcelable creator that rebuilds a DoublePair from a Parcel in the SafeParcelable layout and
 * allocates typed arrays for it. Field 1 becomes the first double and field 2 the second.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double first = 0.0;
        double second = 0.0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id, and the reader methods take the
            // whole header to find the field's length. Unknown ids are skipped, and a repeated id
            // overwrites the earlier value. A field that never appears stays 0.0.
            int fieldId = 0xffff & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                second = SafeParcelReader.readDouble(parcel, header);
                continue;
            }
            first = SafeParcelReader.readDouble(parcel, header);
        }
        // Confirms that reading stopped exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DoublePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
