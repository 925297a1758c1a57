package maps.internal;

import android.os.IInterface;

import app.maps.binder.BitmapDescriptorFactoryDelegate;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Exposes the remote maps delegate that hands out the other delegates
 */
public interface MapsDelegate extends IInterface {
    /**
     * Each getter hands out a delegate for one part of the remote maps service.
     */
    BitmapDescriptorFactoryDelegate getMapsInitializer();
    CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate();
    MapFragmentDelegate createMapFragmentDelegate(IObjectWrapper activity);
    /**
     * The int is passed through as-is; its meaning is not defined here.
     */
    void initialize(IObjectWrapper activity, int i);
}
