package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import a9.ParcelableBase;
import a9.ParcelWriter;

public final class ParcelablePayload extends ParcelableBase {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelablePayloadCreator();
    public final int value;

    public ParcelablePayload(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes one int under field id 1, and the header's 4 matches the 4 bytes that writeInt
        // adds.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i = this.value;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i);
        // Closes the object that was opened at headerStart.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
