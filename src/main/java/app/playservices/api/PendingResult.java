/*
 * Abstract holder of a result type bound to Result2, with a nested callback that receives a
 * Status.
 */
package app.playservices.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result2> {

    public interface ResultCallback {
        void onResult(@RecentlyNonNull Status status);
    }
}
