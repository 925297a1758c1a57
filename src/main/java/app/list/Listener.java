package app.list;

/**
 * A callback that receives a SettingsFragment.
 */
public interface Listener
{
    /**
     * Called with the settings fragment to be used by the implementer.
     */
    void onReady(SettingsFragment settings);
}
