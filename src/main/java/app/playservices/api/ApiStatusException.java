package app.playservices.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import uploader.LengthUtil;

public class ApiStatusException extends Exception {
    /**
     * The builder capacity is only a sizing hint; the message text does not depend on it.
     */
    public ApiStatusException(@RecentlyNonNull Status status) {
        // message is "<status code>: <status message>", with an empty message when none is set
        super(new StringBuilder(LengthUtil.lengthPlus(status.h == null ? "" : status.h, 13))
                .append(status.g).append(": ").append(status.h == null ? "" : status.h).toString());
    }
}
