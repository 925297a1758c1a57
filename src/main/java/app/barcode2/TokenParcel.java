/*
 * Carries an account name string and an account type string across a Parcel, written as fields 2
 * and 3 inside one object header. TokenParcelCreator is its CREATOR.
 */
package app.barcode2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TokenParcel extends AbstractSafeParcelable {
    
    public static final Parcelable.Creator<TokenParcel> CREATOR;
    /**
     * These fields are mutable, and both are null when the object is built with the no-argument
     * constructor.
     */
    public String accountName;
    public String accountType;
    
    static {
        CREATOR = new TokenParcelCreator();
    }
    
    public TokenParcel() {
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field numbers start at 2 here, not 1. Readers match fields by these numbers.
        ParcelWriter.writeString(parcel, 2, this.accountName, false);
        ParcelWriter.writeString(parcel, 3, this.accountType, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
    
    public TokenParcel(final String accountName, final String accountType) {
        this.accountName = accountName;
        this.accountType = accountType;
    }
}
