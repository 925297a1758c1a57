/*
 * Immutable set of six ints, a flag and a string that writes itself in the safe-parcel format.
 * writeToParcel puts field ids 1 to 8 inside one object header, so a reader can skip fields it
 * does not know and stop at the recorded end.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DetectorOptions2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectorOptions2> CREATOR = new DetectorOptionsCreatorTwo();
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final boolean flag;
    public final String text;

    public DetectorOptions2(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String text) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.text = text;
    }

    @Override // parceling.ParcelableBase
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the object header; finishObjectHeader at the end fills in the length measured from
        // start, so every field write must come between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        int first = this.first;
        // Each int field gets a header carrying its id and a size of 4 bytes, followed by the
        // value itself.
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(first);
        int second = this.second;
        SafeParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(second);
        int third = this.third;
        SafeParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(third);
        int fourth = this.fourth;
        SafeParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(fourth);
        int fifth = this.fifth;
        SafeParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(fifth);
        int sixth = this.sixth;
        SafeParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(sixth);
        boolean z = this.flag;
        SafeParcelWriter.writeFieldHeader(parcel, 7, 4);
        // The boolean is written as a 4-byte int: 1 for true, 0 for false.
        parcel.writeInt(z ? 1 : 0);
        // With writeNull false, a null text produces no field 8 at all.
        SafeParcelWriter.writeString(parcel, 8, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
