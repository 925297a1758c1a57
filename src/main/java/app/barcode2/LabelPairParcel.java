/*
 * Carries a label string and a description string across a Parcel, written as fields 1 and 2
 * inside one object header. LabelPairParcelCreator is the registered CREATOR that rebuilds
 * instances.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LabelPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelPairParcel> CREATOR;
    public final String label;
    public final String description;
    
    static {
        CREATOR = new LabelPairParcelCreator();
    }
    
    public LabelPairParcel(final String label, final String description) {
        this.label = label;
        this.description = description;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Both strings go between the opening and closing header calls. Readers match fields by
        // these numbers, so renumbering changes how stored data reads back.
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label, false);
        ParcelWriter.writeString(parcel, 2, this.description, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
