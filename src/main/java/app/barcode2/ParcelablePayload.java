/*
 * Parcelable holding one int, written in the SafeParcelable layout and read back through
 * ParcelablePayloadCreator.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelablePayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelablePayloadCreator();
    public final int value;

    public ParcelablePayload(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so finishObjectHeader can fill in the object's total length
        // once the fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        int i = this.value;
        // Field id 1 with a length of 4 bytes matches the single int written next.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
