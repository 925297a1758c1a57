/*
 * Forwards each event to a list of listeners chosen once at construction from the config flags. A
 * cloud listener is added when cloud is enabled, then an Android listener when Android is enabled.
 */
package app.barcode2;

import android.content.Context;

import app.holder.TaggedHolder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeSink implements EventListener
{
    public final List<EventListener> listeners;
    
    public CompositeSink(final Context context, final ConfigSource configSource) {
        this.listeners = new ArrayList<EventListener>();
        if (configSource.isCloudEnabled()) {
            this.listeners.add(new CloudListener(context, configSource));
        }
        if (configSource.isAndroidEnabled()) {
            this.listeners.add(new AndroidListener(context));
        }
    }
    
    @Override
    public void onEvent(final TaggedHolder taggedHolder) {
        // Events are delivered in insertion order, cloud first. With both flags off the list is
        // empty and events go nowhere.
        final Iterator<EventListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onEvent(taggedHolder);
        }
    }
}
