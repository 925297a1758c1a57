// Stand-in for the Maps SDK (com.google.android.gms:play-services-maps), which needs Google Play
// services: only the members that the store screen calls, keeping what the app sets so that the
// screen's own code runs. No map is drawn.
package com.google.android.gms.maps.model;

/** A marker on the map: its position, icon and tag. */
public final class Marker {

    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        this.icon = descriptor;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
