/*
 * Receives the remote map-ready transaction and hands the map to the app. Code 1 carries the map
 * delegate binder, which becomes a local object or a GoogleMapDelegateProxy. It is wrapped in a
 * GoogleMap and passed to the callback of the MapReadyCallbackWrapper that this stub must be.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.maps.binder.RemoteStub;

import com.google.android.gms.maps.GoogleMap;
import maps.MapReadyCallbackWrapper;

/**
 * Instances of this class encapsulates one <i>IOnMapReadyCallback</i>
 */
public abstract class OnMapReadyCallbackStub extends RemoteStub implements OnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 1:
                IBinder iBinder = data.readStrongBinder();
                GoogleMapDelegate googleMapDelegate;
                // A null binder gives the GoogleMap a null delegate instead of failing here.
                if (iBinder == null) {
                    googleMapDelegate = null;
                } else {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    // A binder from this process resolves to its own object through
                    // queryLocalInterface; otherwise calls go through a new proxy.
                    googleMapDelegate = localInterface instanceof GoogleMapDelegate
                            ? (GoogleMapDelegate) localInterface
                            : new GoogleMapDelegateProxy(iBinder);
                }

                ((MapReadyCallbackWrapper) this).callback.onMapReady(new GoogleMap(googleMapDelegate)); // fires ready callback

                reply.writeNoException();
                return true;
        }
        return false;
    }
}
