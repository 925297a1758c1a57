// Stand-in for the Maps SDK (com.google.android.gms:play-services-maps), which needs Google Play
// services: only the members that the store screen calls, keeping what the app sets so that the
// screen's own code runs. No map is drawn.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
