/*
 * Callback interface that takes one TaggedHolder per event.
 */
package app.barcode2;

import app.holder.TaggedHolder;

public interface EventListener {
    void onEvent(TaggedHolder holder);
}
