package maps.internal;

import android.os.IInterface;

/**
 * Exposes the remote UI settings delegate
 */
public interface UiSettingsDelegate extends IInterface {
    /**
     * Sent one-way, so the caller gets no confirmation that the setting took effect.
     */
    void setCompassEnabled(boolean enabled);
}
