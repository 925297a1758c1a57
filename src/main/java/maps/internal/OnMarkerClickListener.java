package maps.internal;

import android.os.IInterface;

/**
 * Exposes a remote implementation of OnMarkerClickListener
 */
public interface OnMarkerClickListener extends IInterface {}
