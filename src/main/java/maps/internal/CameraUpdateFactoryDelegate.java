/*
 * Declares the Binder operations that build camera updates remotely, each returning an
 * IObjectWrapper handle for a move to a point, a point with a zoom, or a bounds.
 */
package maps.internal;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Exposes the remote camera update factory delegate
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    @RecentlyNonNull IObjectWrapper newLatLng(@RecentlyNonNull LatLng latLng);
    @RecentlyNonNull IObjectWrapper newLatLngZoom(@RecentlyNonNull LatLng latLng, float zoom);
    @RecentlyNonNull IObjectWrapper newLatLngBounds(@RecentlyNonNull LatLngBounds latLngBounds, int n);
}
