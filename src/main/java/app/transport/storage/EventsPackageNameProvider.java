/*
 * Acts as a Dagger factory whose get always returns the same fixed package-name string; the nested
 * holder keeps one shared instance.
 */
package app.transport.storage;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventsPackageNameProvider implements Factory {
    public final static class EventsPackageNameHolder {
        public final static EventsPackageNameProvider instance = new EventsPackageNameProvider();
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }
}
