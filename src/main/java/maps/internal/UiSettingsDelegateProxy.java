/*
 * Proxies the remote UI settings delegate. It sends setCompassEnabled as transaction code 1, with
 * the flag encoded as the int 1 or 0, and reads no reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.maps.proxy.ProxyBase;

/**
 * Exposes a proxy for the remote UI settings delegate
 */
public final class UiSettingsDelegateProxy extends ProxyBase implements UiSettingsDelegate {
    public UiSettingsDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 1);
    }

    @Override
    public final void setCompassEnabled(boolean enabled) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(enabled ? 1 : 0);
        transactOneway(1, parcel);
    }
}
