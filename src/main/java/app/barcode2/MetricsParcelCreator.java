package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Reads back what MetricsParcel.writeToParcel wrote. The field ids here must match the ids written
 * there.
 */
public final class MetricsParcelCreator implements Parcelable.Creator<MetricsParcel> {
    @Override
    public MetricsParcel createFromParcel(final Parcel parcel) {
        int offset = 0;
        final int end = ParcelReader.readHeader(parcel);
        int priority = 0;
        int limit = 0;
        int count = 0;
        long timestampMillis = 0L;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Fields may arrive in any order,
            // and an absent field keeps its zero default.
            switch (0xFFFF & header) {
                // Unknown ids are skipped, so a parcel with extra fields still reads.
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 5: {
                    timestampMillis = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    limit = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    offset = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    count = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 1: {
                    priority = ParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        // Called with the end position returned by readHeader, after all fields have been
        // consumed.
        ParcelReader.ensureEnd(parcel, end);
        return new MetricsParcel(priority, count, offset, limit, timestampMillis);
    }
    
    @Override
    public MetricsParcel[] newArray(final int n) {
        return new MetricsParcel[n];
    }
}
