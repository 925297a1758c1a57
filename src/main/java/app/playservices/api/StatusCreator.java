/*
 * Parcelable creator that rebuilds a Status from a safe-parcel object: field 1 is the status code,
 * 2 a message string, 3 a PendingIntent, 4 a ConnectionResult, and 1000 an int passed as the
 * Status constructor's first argument.
 */
package app.playservices.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.ConnectionResult;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops in the parcel, and the loop reads one tagged
        // field per pass until it gets there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionInfo = null;
        int i = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the field header
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                statusCode = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
            } else if (fieldId == 4) {
                connectionInfo = SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
            } else if (fieldId != 1000) {
                // Any id outside 1 to 4 and 1000 is skipped, so extra fields are tolerated.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing fields keep 0 or null; for example, a parcel holding only field 1 with value 8
        // yields new Status(0, 8, null, null, null).
        return new Status(i, statusCode, str, pendingIntent, connectionInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
