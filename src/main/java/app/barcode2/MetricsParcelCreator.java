/*
 * Rebuilds a MetricsParcel by reading numbered fields until the end of the object header. Numbers
 * 1 to 5 map to priority, count, offset, limit and the timestamp.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MetricsParcelCreator implements Parcelable.Creator<MetricsParcel> {
    @Override
    public MetricsParcel createFromParcel(final Parcel parcel) {
        int offset = 0;
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int priority = 0;
        int limit = 0;
        int count = 0;
        long timestampMillis = 0L;
        // Fields may arrive in any order. Fields that never appear stay 0, a repeated number keeps
        // its last value, and unknown numbers are skipped.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The field number sits in the header's low 16 bits, so a header whose low bits are 3
            // fills offset.
            switch (0xFFFF & header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 5: {
                    timestampMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    limit = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    offset = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 1: {
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        // Fails if reading stopped anywhere other than the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MetricsParcel(priority, count, offset, limit, timestampMillis);
    }
    
    @Override
    public MetricsParcel[] newArray(final int n) {
        return new MetricsParcel[n];
    }
}
