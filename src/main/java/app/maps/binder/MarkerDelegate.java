/*
 * Declares the marker calls shared by the Binder proxy and local stubs: getting and setting a
 * wrapped tag object, reading position and hash, and comparing with another marker.
 */
package app.maps.binder;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {

    com.google.android.gms.dynamic.IObjectWrapper getTagObject();

    boolean equalsMarker(MarkerDelegate marker);

    LatLng getPosition();

    int getHash();

    void setTagObject(com.google.android.gms.dynamic.IObjectWrapper obj);

    void setTagObjectAlt(com.google.android.gms.dynamic.IObjectWrapper obj);
}
