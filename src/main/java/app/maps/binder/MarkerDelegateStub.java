/*
 * Base for local marker implementations, plus the entry point that turns an IBinder into a
 * MarkerDelegate.
 */
package app.maps.binder;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends RemoteStub implements MarkerDelegate {

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null)
            return null;

        IInterface intf = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");

        // A binder living in this process yields its local object directly; any other binder is
        // wrapped in a MarkerDelegateProxy.
        if (intf instanceof MarkerDelegate)
            return (MarkerDelegate) intf;
        else
            return new MarkerDelegateProxy(binder);
    }

    protected MarkerDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
