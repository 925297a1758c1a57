/*
 * Filters search suggestions for a SuggestionsAdapter. performFiltering queries up to 50
 * suggestion rows for the typed text, and publishResults swaps the resulting cursor into the
 * adapter. The owner field holds that adapter, and every method casts it, so it must be a
 * SuggestionsAdapter, and also a CursorAdapter for publishResults.
 */
package search.suggestions;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import java.util.Objects;

public class SuggestionCursorFilter extends Filter {

    /** Marker for the adapter that owns this filter. */
    public static interface SuggestionOwner {
    }

    public SuggestionOwner owner;

    public SuggestionCursorFilter(final SuggestionOwner owner) {
        this.owner = owner;
    }

    @Override
    public CharSequence convertResultToString(final Object object) {
        // The adapter decides the text produced for a chosen suggestion's cursor row.
        return ((SuggestionsAdapter) this.owner).convertToString((Cursor)object);
    }

    @Override
    public Filter.FilterResults performFiltering(final CharSequence charSequence) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) owner;
        Cursor cursor;
        String string;
        Objects.requireNonNull(adapter);
        // A null constraint is queried as an empty string.
        string = charSequence == null ? "" : charSequence.toString();
        // 0 is View.VISIBLE. A hidden search view or window skips the query and yields zero
        // results.
        if (adapter.mSearchView.getVisibility() != 0 || adapter.mSearchView.getWindowVisibility() != 0) {
            cursor = null;
        }
        else {
            try {
                cursor = adapter.getSearchManagerSuggestions(adapter.mSearchable, string, 50);
                if (cursor != null) {
                    // Calling getCount inside the try makes the cursor do its counting work here,
                    // so any RuntimeException it throws is logged and treated as no results.
                    cursor.getCount();
                }
            }
            catch (RuntimeException e) {
                // A failing query is logged and treated as no suggestions.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", (Throwable)e);
                cursor = null;
            }
        }
        final Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        }
        else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public void publishResults(final CharSequence charSequence, final Filter.FilterResults filterResults) {
        final Cursor currentCursor = ((CursorAdapter) this.owner).mCursor;
        // Null results leave the current cursor in place, and the cursor already shown is not
        // applied again.
        if (filterResults.values != null && filterResults.values != currentCursor) {
            ((SuggestionsAdapter) this.owner).changeCursor((Cursor)filterResults.values);
        }
    }
}
