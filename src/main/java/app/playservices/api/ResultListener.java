/*
 * Callback that receives one finished Result2 of type R.
 */
package app.playservices.api;

import androidx.annotation.RecentlyNonNull;

public interface ResultListener<R extends Result2> {
    void onResult(@RecentlyNonNull R result);
}
