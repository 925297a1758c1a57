/*
 * Takes a snapshot of a RequestBuilder's detector options, count and scan settings, copied into
 * final fields when the holder is constructed.
 */
package app.barcode2;

import requests.RequestBuilder;

public final class ConfigHolder {
    public final DetectorOptions options;
    public final Integer count;
    public final ScanSettings settings;

    public ConfigHolder(RequestBuilder builder) {
        options = (DetectorOptions) builder.options;
        count = (Integer) builder.count;
        settings = (ScanSettings) builder.settings;
    }
}
