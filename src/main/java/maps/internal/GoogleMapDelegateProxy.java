/*
 * Implements GoogleMapDelegate over an IBinder via ProxyBase. Each method packs its arguments and
 * sends them with a method-specific transaction code. Most calls go through transactOneway and
 * read nothing back. getUiSettings and addMarker instead read a binder from the reply and turn it
 * into a local or proxied delegate.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.maps.binder.MarkerDelegate;
import app.maps.binder.MarkerDelegateStub;
import app.maps.binder.ParcelUtil;
import app.maps.proxy.ProxyBase;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Exposes a proxy for the remote map delegate
 */
public final class GoogleMapDelegateProxy extends ProxyBase implements GoogleMapDelegate {
    public GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
    }

    @Override
    public final UiSettingsDelegate getUiSettings(){
        // The request carries no arguments, so code 25 alone selects the call.
        Parcel replyStub = transactAndReadParcel(25, obtainParcel());
        IBinder binder = replyStub.readStrongBinder();
        UiSettingsDelegate uiSettingsDelegate;
        // A null binder in the reply yields a null delegate rather than a proxy.
        if (binder == null) {
            uiSettingsDelegate = null;
        } else {
            // queryLocalInterface returns the in-process object when the delegate lives in this
            // process, so a UiSettingsDelegateProxy is built only for a remote binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            uiSettingsDelegate = localInterface instanceof UiSettingsDelegate
                    ? (UiSettingsDelegate) localInterface
                    : new UiSettingsDelegateProxy(binder);
        }
        replyStub.recycle();
        return uiSettingsDelegate;
    }

    @Override
    public final void setInfoWindowAdapter(IObjectWrapper iInfoWindowAdapter){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, iInfoWindowAdapter);
        transactOneway(5, parcel);
    }

    @Override
    public final void setOnMapClickListener(OnMapClickListener listener) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, listener);
        transactOneway(28, parcel);
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions markerOptions){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, markerOptions);
        Parcel replyStub = transactAndReadParcel(11, parcel);
        // MarkerDelegateStub.asInterface turns the returned binder into a marker delegate before
        // the reply is recycled.
        MarkerDelegate markerDelegateRemote = MarkerDelegateStub.asInterface(replyStub.readStrongBinder());
        replyStub.recycle();
        return markerDelegateRemote;
    }

    @Override
    public final void setTrafficEnabled(boolean enabled){
        Parcel parcel = obtainParcel();
        // The boolean travels as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(enabled ? 1 : 0);
        transactOneway(18, parcel);
    }

    @Override
    public final void clear(){
        transactOneway(14, obtainParcel());
    }

    @Override
    public final void setOnMarkerClickListener(OnMarkerClickListener iOnMarkerClickListener) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, iOnMarkerClickListener);
        transactOneway(30, parcel);
    }
}
