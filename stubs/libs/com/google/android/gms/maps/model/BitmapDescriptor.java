// Stand-in for the Maps SDK (com.google.android.gms:play-services-maps), which needs Google Play
// services: only the members that the store screen calls, keeping what the app sets so that the
// screen's own code runs. No map is drawn.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker icon: the bitmap it was made from. */
public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
