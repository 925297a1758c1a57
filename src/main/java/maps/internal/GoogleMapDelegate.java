/*
 * Declares the remote map operations: fetching the UI settings, installing info-window, map-click
 * and marker-click listeners, adding markers, toggling traffic and clearing the map.
 */
package maps.internal;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import app.maps.binder.MarkerDelegate;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Exposes the remote map delegate
 */
public interface GoogleMapDelegate extends IInterface {
    @RecentlyNonNull UiSettingsDelegate getUiSettings();
    void setInfoWindowAdapter(@RecentlyNonNull IObjectWrapper iInfoWindowAdapter);
    void setOnMapClickListener(OnMapClickListener iOnMapClickListener);
    MarkerDelegate addMarker(MarkerOptions markerOptions);
    void setTrafficEnabled(boolean enabled);
    void clear();
    void setOnMarkerClickListener(OnMarkerClickListener iOnMarkerClickListener);
}
