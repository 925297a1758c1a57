/*
 * Carries a key, a label and a priority as a parcelable with settable fields and a no-argument
 * constructor. writeToParcel lays them out as a header-framed object with field ids 2, 3 and 4,
 * and CREATOR rebuilds instances.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MutableNamedValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MutableNamedValueParcel> CREATOR = new MutableNamedValueParcelCreator();
    public String key;
    public String label;
    public int priority;

    public MutableNamedValueParcel() {
    }

    public MutableNamedValueParcel(String key, String label, int priority) {
        this.key = key;
        this.label = label;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.key, false);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        int value = this.priority;
        // The int has no writer helper, so a header for field 4 is written by hand and the raw
        // value follows it.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
