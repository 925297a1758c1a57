/*
 * Serializes tagged holders into transport events and sends each one through one of two senders
 * chosen by the configured mode. The constructor initializes the event runtime with the context
 * before asking it for a transport factory. It then wraps two writer factories (parameters 4 and
 * 5) in double-checked lazy providers, so each sender is built at most once, on its first use.
 * Event priority comes from the configured priority remapped through PriorityMaps.
 */
package app.support;

import android.content.Context;

public final class CacheWriter implements EventWriter {
    public final javax.inject.Provider<transport.EventSender<byte[]>> primaryWriter;
    public final javax.inject.Provider<transport.EventSender<byte[]>> secondaryWriter;
    public final CacheConfig config;

    public CacheWriter(Context context, CacheConfig config) {
        this.config = config;

        // Prepare factory
        runtime.EventRuntime.initialize(context);
        transport.TransportFactory transportFactory =
            runtime.EventRuntime.get().createFactory(backend.Encodings.DEFAULT_ENCODING);

        // Prepare writers
        primaryWriter = new lazy.DoubleCheck<>(new providers.WriterFactory(transportFactory, 4));
        secondaryWriter = new lazy.DoubleCheck<>(new providers.WriterFactory(transportFactory, 5));
    }

    public static transport.TransportEvent<byte[]> buildSource(CacheConfig config, app.holder.TaggedHolder holder) {
        int compatibility = config.getMode();

        // The priority enum's ordinal is remapped: 1 sends at highest priority and 2 at very low.
        // Any other value becomes a plain event with default priority and a null first field.
        switch (PriorityMaps.PRIORITY[config.getPriority().ordinal()]) {
            case 1: return transport.TransportEvent.highest(holder.toByteArray(compatibility, false));
            case 2: return transport.TransportEvent.veryLow(holder.toByteArray(compatibility, false));
            default: {
                byte[] payload = holder.toByteArray(compatibility, false);
                return new transport.SimpleEvent<>(null, payload, transport.EventPriority.DEFAULT);
            }
        }
    }

    @Override
    public void write(app.holder.TaggedHolder holder) {
        // Mode 0 picks the primary sender and every other mode picks the secondary. The same mode
        // value also selects the holder's serialization inside buildSource.
        if (config.getMode() == 0) {
            primaryWriter.get().send(buildSource(config, holder));
        } else {
            secondaryWriter.get().send(buildSource(config, holder));
        }
    }
}
