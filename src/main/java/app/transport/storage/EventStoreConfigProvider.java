/*
 * Acts as a Dagger Factory that returns AbstractEventStoreConfig.DEFAULT, and throws at once if
 * that value is null. The nested holder keeps one shared provider instance, created the first time
 * the holder class is used.
 */
package app.transport.storage;

import java.util.Objects;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventStoreConfigProvider implements Factory {
    public final static class ConfigHolder {
        public final static EventStoreConfigProvider instance = new EventStoreConfigProvider();
    }

    @Override
    public Object get() {
        AbstractEventStoreConfig config = AbstractEventStoreConfig.DEFAULT;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
