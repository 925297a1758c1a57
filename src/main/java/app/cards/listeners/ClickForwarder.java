/*
 * Forwards a view click to an item listener along with the list position fixed at construction, so
 * one listener can serve many rows.
 */
package app.cards.listeners;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public final OnItemClickListener listener;
    public final int position;

    public ClickForwarder(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
