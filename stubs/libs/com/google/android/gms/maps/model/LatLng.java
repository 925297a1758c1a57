// Stand-in for the Maps SDK (com.google.android.gms:play-services-maps), which needs Google Play
// services: only the members that the store screen calls, keeping what the app sets so that the
// screen's own code runs. No map is drawn.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        // Longitudes wrap into [-180, 180), as the real class does.
        this.longitude = (-180.0 <= longitude && longitude < 180.0) ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLng && ((LatLng) other).latitude == latitude && ((LatLng) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
