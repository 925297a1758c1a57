package app.maps.binder;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/**
 * Marker operations that may run in another process, so each call can cross a binder.
 */
public interface MarkerDelegate extends IInterface {

    g9.b_2 getTagObject();

    boolean equalsMarker(MarkerDelegate marker);

    LatLng getPosition();

    int getHash();

    void setTagObject(g9.b_2 obj);

    void setTagObjectAlt(g9.b_2 obj);
}
