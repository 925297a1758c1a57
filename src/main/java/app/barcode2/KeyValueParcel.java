/*
 * Carries a key string and a value string across a Parcel, written as fields 1 and 2 inside one
 * object header. KeyValueParcelCreator is the registered CREATOR that rebuilds instances.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class KeyValueParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<KeyValueParcel> CREATOR;
    public final String key;
    public final String value;
    
    static {
        CREATOR = new KeyValueParcelCreator();
    }
    
    public KeyValueParcel(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Every field is written between beginHeader and finishHeader. Any new field has to go
        // inside that pair, and field numbers are what a reader matches on.
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key, false);
        ParcelWriter.writeString(parcel, 2, this.value, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
