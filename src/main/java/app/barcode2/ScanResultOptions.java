/*
 * Immutable bundle of five strings and two nested DetectorOptions2 values. It is written in the
 * safe-parcel format with field ids 1 to 7 inside one object header.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ScanResultOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScanResultOptions> CREATOR = new ScanResultOptionsCreator();
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final DetectorOptions2 firstOptions;
    public final DetectorOptions2 secondOptions;

    public ScanResultOptions(String first, String second, String third, String fourth, String fifth, DetectorOptions2 firstOptions, DetectorOptions2 secondOptions) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstOptions = firstOptions;
        this.secondOptions = secondOptions;
    }

    @Override // parceling.ParcelableBase
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string is left out of the parcel rather than written.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.writeString(parcel, 3, this.third, false);
        SafeParcelWriter.writeString(parcel, 4, this.fourth, false);
        SafeParcelWriter.writeString(parcel, 5, this.fifth, false);
        // Each nested options value is written as a whole safe-parcel object and receives the
        // caller's flags i. A null value is left out, as with the strings.
        SafeParcelWriter.writeParcelable(parcel, 6, this.firstOptions, i, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.secondOptions, i, false);
        // Closes the header opened at start and records the total length, so it must follow every
        // field write.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
