// Stand-in for the Maps SDK (com.google.android.gms:play-services-maps), which needs Google Play
// services: only the members that the store screen calls, keeping what the app sets so that the
// screen's own code runs. No map is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** A camera move: a new target, and a new zoom where one is given (a negative zoom keeps it). */
public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target, zoom < 0 ? current.zoom : zoom, current.tilt, current.bearing);
    }
}
