// Stand-in for the Maps SDK (com.google.android.gms:play-services-maps), which needs Google Play
// services: only the members that the store screen calls, keeping what the app sets so that the
// screen's own code runs. No map is drawn.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled;

    UiSettings() {
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
