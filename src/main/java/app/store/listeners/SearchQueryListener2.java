/*
 * Query listener that consumes submits, so SearchView skips its default action, and leaves text
 * changes to the default handling.
 */
package app.store.listeners;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener2 implements SearchView.OnQueryTextListener {

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

}
