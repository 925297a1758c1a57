/*
 * Implements MapFragmentDelegate over an IBinder via ProxyBase, mapping each lifecycle call to its
 * own transaction code. Most calls go out through transactOneway and read no reply. onCreateView
 * and onSaveInstanceState use transactAndReadParcel instead. The first gets the created view back
 * as an IObjectWrapper, and the second copies the remote saved state into the caller's Bundle. The
 * argument order inside each parcel must match what the remote side reads.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;

import app.maps.binder.ParcelUtil;
import app.maps.proxy.ProxyBase;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Exposes a proxy for the remote map fragment delegate
 */
public final class MapFragmentDelegateProxy extends ProxyBase implements MapFragmentDelegate {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 1);
    }

    @Override
    public final void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle savedInstanceState){
        Parcel parcel = obtainParcel();
        // The order is activity, then options, then saved state, and changing it would misalign
        // the remote side's reads.
        ParcelUtil.writeInterface(parcel, activity);
        ParcelUtil.writeParcelable(parcel, options);
        ParcelUtil.writeParcelable(parcel, savedInstanceState);
        transactOneway(2, parcel);
    }

    @Override
    public final void onResume(){
        transactOneway(5, obtainParcel());
    }

    @Override
    public final void onPause(){
        transactOneway(6, obtainParcel());
    }

    @Override
    public final void onDestroyView(){
        transactOneway(7, obtainParcel());
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, savedInstanceState);
        Parcel replyStub = transactAndReadParcel(10, parcel);
        // a non-zero marker means the remote side wrote the saved state back
        int i = replyStub.readInt();
        if (i != 0)
            savedInstanceState.readFromParcel(replyStub);

        replyStub.recycle();
    }

    @Override
    public final void onStop(){
        transactOneway(16, obtainParcel());
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper layoutInflaterObj, IObjectWrapper viewGroupObj, Bundle savedInstanceState){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, layoutInflaterObj);
        ParcelUtil.writeInterface(parcel, viewGroupObj);
        ParcelUtil.writeParcelable(parcel, savedInstanceState);
        Parcel replyStub = transactAndReadParcel(4, parcel);
        // The view comes back as a binder wrapped in IObjectWrapper, and it is read before the
        // reply is recycled.
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(replyStub.readStrongBinder());
        replyStub.recycle();
        return objectWrapper;
    }

    @Override
    public final void onStart(){
        transactOneway(15, obtainParcel());
    }

    @Override
    public final void onLowMemory(){
        transactOneway(9, obtainParcel());
    }

    @Override
    public final void onDestroy(){
        transactOneway(8, obtainParcel());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        Parcel parcel = obtainParcel();
        // Only the saved state is sent; code 3 sets this call apart from onInflate's code 2.
        ParcelUtil.writeParcelable(parcel, savedInstanceState);
        transactOneway(3, parcel);
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, callback);
        transactOneway(12, parcel);
    }
}
