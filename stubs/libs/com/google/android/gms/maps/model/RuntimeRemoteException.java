// Stand-in for the Maps SDK (com.google.android.gms:play-services-maps), which needs Google Play
// services: only the members that the store screen calls, keeping what the app sets so that the
// screen's own code runs. No map is drawn.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

/** What a map call that failed across the binder throws; the stand-in makes no binder calls. */
public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
