/*
 * Parcelable creator that rebuilds a Scope from a safe-parcel object by reading tagged fields
 * until the object's end, checking the end, then building the Scope.
 */
package app.playservices.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops, and the loop reads
        // field headers until it is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the field header
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 2) {
                // Ids other than 1 and 2 are skipped by their encoded size, so extra fields do not
                // break reading.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that never appeared keep their defaults, 0 and null.
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
