/*
 * Unchecked exception that keeps the Feature that could not be found and builds its message on
 * demand as "Missing " followed by that feature's string form.
 */
package app.playservices.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;

import text.Strings;

public final class MissingApiException extends UnsupportedOperationException {
    public final Feature api;

    public MissingApiException(@RecentlyNonNull Feature api) {
        this.api = api;
    }

    @Override
    @RecentlyNonNull
    public final String getMessage() {
        String valueOf = String.valueOf(this.api);
        // The length hint is the feature text length plus the 8 characters of "Missing ".
        return Strings.concat(valueOf.length() + 8, "Missing ", valueOf);
    }
}
