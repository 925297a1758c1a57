/*
 * Contract for result objects that can report their Status.
 */
package app.playservices.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface Result2 {
    @RecentlyNonNull
    Status getStatus();
}
