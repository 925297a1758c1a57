/*
 * Rebuilds a SettingsParcel from a SafeParcelable-layout Parcel. The object header gives the end
 * position. The loop reads each field header up to that position, dispatching on its low 16 bits
 * to field ids 2 to 9. It skips any other id by its length. The collected values then go to the
 * SettingsParcel constructor. newArray supplies typed arrays.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field not in the parcel keeps its default here: 0, false or null.
        int timeoutMs = 0;
        int skipFrames = 0;
        int failureRetries = 0;
        int resultTypeRestrictions = 0;
        int successRetries = 0;
        int detectionType = 0;
        boolean autoRetry = false;
        String storeUrl = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, a header whose low 16 bits are 3 fills skipFrames. Id 1 has no case, so
            // it is skipped.
            switch (0xffff & readInt) {
                case 2:
                    timeoutMs = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    skipFrames = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    failureRetries = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    resultTypeRestrictions = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    successRetries = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    detectionType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    autoRetry = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    storeUrl = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the read position ends exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 to 9 in order.
        return new SettingsParcel(timeoutMs, skipFrames, failureRetries, resultTypeRestrictions, successRetries, detectionType, autoRetry, storeUrl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SettingsParcel[size];
    }
}
