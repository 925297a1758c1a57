/*
 * Serializes four int metrics and a long timestamp into a Parcel as numbered fields 1 to 5.
 * MetricsParcelCreator switches on the same numbers to rebuild the object.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MetricsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetricsParcel> CREATOR;
    public final int priority;
    public final int count;
    public final int offset;
    public final int limit;
    public final long timestampMillis;
    
    static {
        CREATOR = new MetricsParcelCreator();
    }
    
    public MetricsParcel(final int priority, final int count, final int offset, final int limit, final long timestampMillis) {
        this.priority = priority;
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.timestampMillis = timestampMillis;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        final int priority = this.priority;
        // Each field is written as a header with its number and byte length, then the raw value.
        // Ints use length 4 and the long uses 8. If a length stops matching the value actually
        // written, reading breaks.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(priority);
        final int count = this.count;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(count);
        final int offset = this.offset;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(offset);
        final int limit = this.limit;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(limit);
        final long timestampMillis = this.timestampMillis;
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestampMillis);
        // Closes the header opened at the top, so the object's extent covers all five fields.
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
