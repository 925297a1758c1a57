/*
 * Copies six values from a MetricsSource into typed Long fields. Each cast throws
 * ClassCastException if the source holds a non-Long value, while nulls pass through unchanged.
 */
package app.barcode2;

public final class LongMetrics {
    public final Long fifth;
    public final Long first;
    public final Long fourth;
    public final Long second;
    public final Long sixth;
    public final Long third;
    
    public LongMetrics(final MetricsSource metricsSource) {
        this.first = (Long)metricsSource.first;
        this.second = (Long)metricsSource.second;
        this.third = (Long)metricsSource.third;
        this.fourth = (Long)metricsSource.fourth;
        this.fifth = (Long)metricsSource.fifth;
        this.sixth = (Long)metricsSource.sixth;
    }
}
