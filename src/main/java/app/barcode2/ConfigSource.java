/*
 * Abstract configuration whose two flags decide which listeners CompositeSink builds, plus
 * transport options, a name and a version.
 */
package app.barcode2;

import transport.TransportOptions;

public abstract class ConfigSource
{
    public abstract boolean isAndroidEnabled();
    
    public abstract boolean isCloudEnabled();
    
    public abstract TransportOptions getOptions();

    public abstract String getName();

    public abstract int getVersion();

}
