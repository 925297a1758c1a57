/*
 * Immutable key, label and priority parcelable. writeToParcel writes it as a header-framed object
 * with field ids 1, 2 and 3, unlike the 2, 3 and 4 of the mutable form, so each form is read back
 * by its own CREATOR.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NamedValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedValueParcel> CREATOR = new NamedValueParcelCreator();
    public final int priority;
    public final String key;
    public final String label;

    public NamedValueParcel(String key, String label, int priority) {
        this.key = key;
        this.label = label;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key, false);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        int value = this.priority;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(value);
        // Closes the object opened at start, framing everything written after it.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
