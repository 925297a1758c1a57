/*
 * Declares the remote counterpart of a map fragment. It covers the fragment lifecycle callbacks
 * from inflation and creation through view creation, start, resume, pause, stop, state saving and
 * destruction. It also has getMapAsync, which hands over a callback that later receives the map
 * delegate.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Exposes the remote map fragment delegate
 */
public interface MapFragmentDelegate extends IInterface {
    void onInflate(@RecentlyNonNull IObjectWrapper activity, GoogleMapOptions options, @RecentlyNonNull Bundle savedInstanceState);
    void onResume();
    void onPause();
    void onDestroyView();
    void onSaveInstanceState(@RecentlyNonNull Bundle savedInstanceState);
    void onStop();
    @RecentlyNonNull IObjectWrapper onCreateView(@RecentlyNonNull IObjectWrapper layoutInflaterObj, @RecentlyNonNull IObjectWrapper viewGroupObj, @RecentlyNonNull Bundle savedInstanceState);
    void onStart();
    void onLowMemory();
    void onDestroy();
    void onCreate(@RecentlyNonNull Bundle savedInstanceState);
    void getMapAsync(OnMapReadyCallback iOnMapReadyCallback);
}
