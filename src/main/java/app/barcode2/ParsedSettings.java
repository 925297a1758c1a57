/*
 * Holds final copies of the values a ParsedSettingsBuilder has when the constructor runs, so later
 * builder changes do not reach it.
 */
package app.barcode2;

public final class ParsedSettings {
    public final Long durationMs;
    public final SettingsSource source;
    public final Boolean enabled;
    public final Boolean logged;
    public final Boolean sampled;

    public ParsedSettings(ParsedSettingsBuilder builder) {
        // Each builder value is cast, so a value of the wrong type fails here with
        // ClassCastException; null values pass through.
        this.durationMs = (Long) builder.durationMs;
        this.source = (SettingsSource) builder.source;
        this.enabled = (Boolean) builder.enabled;
        this.logged = (Boolean) builder.logged;
        this.sampled = (Boolean) builder.sampled;
    }
}
