package app.store.listeners;

/**
 * Shared query listener instance with no members of its own.
 */
public final class SearchQueryListener implements androidx.appcompat.widget.SearchView.k_2 {
  public static final SearchQueryListener instance = new SearchQueryListener();
}
