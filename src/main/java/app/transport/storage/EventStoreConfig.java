/*
 * Holds the event store's five limits as final fields: storage cap, load batch size,
 * critical-section timeout, clean-up age and blob size per row. The getters satisfy the
 * AbstractEventStoreConfig contract. equals compares all five values through that contract's
 * getters, so any implementation with the same values counts as equal. hashCode mixes the same
 * five values.
 */
package app.transport.storage;

import strings.StringBuilderHelper;

public final class EventStoreConfig extends AbstractEventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Stores each value as given, with no range checks; the tag argument is never read.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow, EventStoreConfig$ConstructorTag tag) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any AbstractEventStoreConfig, not only this class, and reads the other side
        // through its getters.
        if (obj instanceof AbstractEventStoreConfig) {
            AbstractEventStoreConfig other = (AbstractEventStoreConfig) obj;
            // Equal only when none of the five values differ; a single mismatch falls through to
            // false.
            if (!(this.maxStorageSizeInBytes != other.getMaxStorageSizeInBytes() || this.loadBatchSize != other.getLoadBatchSize() || this.criticalSectionEnterTimeoutMs != other.getCriticalSectionEnterTimeoutMs() || this.eventCleanUpAge != other.getEventCleanUpAge() || this.maxBlobByteSizePerRow != other.getMaxBlobByteSizePerRow())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long maxStorage = this.maxStorageSizeInBytes;
        int batchSize = this.loadBatchSize;
        int timeoutMs = this.criticalSectionEnterTimeoutMs;
        long cleanUpAge = this.eventCleanUpAge;
        // Each long is folded to an int by XORing its high and low halves. Fields are then mixed
        // in declaration order by XOR with, and multiplication by, 1000003. For example, a storage
        // cap of 1 folds to 1, and 1 ^ 1000003 gives 1000002, which is multiplied before
        // loadBatchSize is XORed in.
        return ((((((((((int) (maxStorage ^ (maxStorage >>> 32))) ^ 1000003) * 1000003) ^ batchSize) * 1000003) ^ timeoutMs) * 1000003) ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        return StringBuilderHelper.appendIntAndSuffix(builder, this.maxBlobByteSizePerRow, "}");
    }
}
