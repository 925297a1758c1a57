package app.store.listeners;

/**
 * Shared query listener instance with no members of its own.
 */
public final class SearchQueryListener implements androidx.appcompat.widget.SearchView.OnCloseListener {
  public static final SearchQueryListener instance = new SearchQueryListener();

  /** Closing the search keeps the default behaviour (the query is cleared). */
  @Override
  public boolean onClose() {
    return false;
  }
}
