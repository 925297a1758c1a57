/*
 * Client-side marker implementation in which each method packs its arguments into a parcel and
 * passes it with a fixed code to the inherited n or y0. Getters read their result from the reply
 * and then recycle it; the two setters read no reply and return nothing.
 */
package app.maps.binder;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import m9.b_2;

public final class MarkerDelegateProxy extends b_2 implements MarkerDelegate {

    public MarkerDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 1);
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getTagObject() {
        Parcel input = n(30, q());
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.n(input.readStrongBinder());

        input.recycle();

        return result;
    }

    @Override
    public final boolean equalsMarker(MarkerDelegate marker) {
        Parcel output = q();

        o9.b_2.b(output, marker);

        Parcel input = n(16, output);
        // The reply carries the result as an int, and any non-zero value counts as equal.
        boolean equal = input.readInt() != 0;

        input.recycle();

        return equal;
    }

    @Override
    public final LatLng getPosition() {
        Parcel input = n(4, q());
        // A leading int of 0 marks a null position; otherwise a LatLng follows and is read with
        // its CREATOR.
        LatLng position = input.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(input);

        input.recycle();

        return position;
    }

    @Override
    public final int getHash() {
        Parcel input = n(17, q());
        int hash = input.readInt();

        input.recycle();

        return hash;
    }

    @Override
    public final void setTagObject(com.google.android.gms.dynamic.IObjectWrapper obj) {
        Parcel output = q();

        o9.b_2.b(output, obj);

        y0(18, output);
    }

    @Override
    public final void setTagObjectAlt(com.google.android.gms.dynamic.IObjectWrapper obj) {
        Parcel output = q();

        o9.b_2.b(output, obj);

        // Same payload as setTagObject, but sent with code 29 instead of 18.
        y0(29, output);
    }
}
