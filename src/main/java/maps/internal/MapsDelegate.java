package maps.internal;

import android.os.IInterface;

import app.maps.binder.BitmapDescriptorFactoryDelegate;

import wrapper.ObjectWrapper;

/**
 * Exposes the remote maps delegate that hands out the other delegates
 */
public interface MapsDelegate extends IInterface {
    /**
     * Each getter hands out a delegate for one part of the remote maps service.
     */
    BitmapDescriptorFactoryDelegate getMapsInitializer();
    CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate();
    MapFragmentDelegate createMapFragmentDelegate(ObjectWrapper activity);
    /**
     * The int is passed through as-is; its meaning is not defined here.
     */
    void initialize(ObjectWrapper activity, int i);
}
