/*
 * Implements CameraUpdateFactoryDelegate by packing each call into a Parcel and sending it over
 * the wrapped IBinder through ProxyBase. Each method writes its arguments in a fixed order and
 * runs transactAndReadParcel with its own code. It then reads one strong binder from the reply and
 * wraps it as an IObjectWrapper before recycling the reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.maps.binder.ParcelUtil;
import app.maps.proxy.ProxyBase;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Exposes a proxy for the remote camera update factory delegate
 */
public final class CameraUpdateFactoryDelegateProxy extends ProxyBase implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryDelegateProxy(IBinder iBinder) {
        // The descriptor string names the remote interface, and the remote side checks it before
        // it accepts these transactions.
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 1);
    }

    @Override
    public final IObjectWrapper newLatLng(LatLng latLng){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, latLng);
        // Code 8 selects the remote method, and the remote side reads the LatLng from this parcel
        // in the order it was written.
        Parcel replyStub = transactAndReadParcel(8, parcel);
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(replyStub.readStrongBinder());
        // The binder is read before the reply is recycled, because a recycled Parcel must not be
        // read again.
        replyStub.recycle();
        return objectWrapper;
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng, float zoom){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, latLng);
        parcel.writeFloat(zoom);
        Parcel replyStub = transactAndReadParcel(9, parcel);
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(replyStub.readStrongBinder());
        replyStub.recycle();
        return objectWrapper;
    }

    @Override
    public final IObjectWrapper newLatLngBounds(LatLngBounds latLngBounds, int n){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, latLngBounds);
        // The int n follows the bounds, matching the order in which the remote side reads them.
        parcel.writeInt(n);
        Parcel replyStub = transactAndReadParcel(10, parcel);
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(replyStub.readStrongBinder());
        replyStub.recycle();
        return objectWrapper;
    }
}
