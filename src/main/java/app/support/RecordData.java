/*
 * Mutable record of optional boxed fields, where a null field means the value is unset.
 */
package app.support;

public final class RecordData {
    public Long timestampMillis;
    public RecordSource source;
    public RecordStatus status;
    public Integer width;
    public Integer height;
    public Integer quality;
    public Integer rotation;
}
