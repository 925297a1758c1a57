/*
 * Component contract with one method that injects a NewsDetailsActivity.
 */
package app.ui.newsdetails;

import com.evbevo.minor.tcc.ui.news.details.NewsDetailsActivity;

public interface NewsDetailsActivityComponent {
    void inject(NewsDetailsActivity activity);
}
