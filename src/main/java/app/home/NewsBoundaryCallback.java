package app.home;

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;

/**
 * A news data source boundary callback. This class is used to request data into data source when the
 * news paging reaches the end of list or nothing was loaded.
 */
public final class NewsBoundaryCallback extends androidx.paging.PagedList.BoundaryCallback<com.evbevo.minor.tcc.model.news.News> {
    public final HomeViewModel viewModel;

    /**
     * @param viewModel A pointer to view model.
     */
    public NewsBoundaryCallback(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onItemAtEndLoaded(com.evbevo.minor.tcc.model.news.News itemAtEnd) {
        HomeViewModel viewModel = this.viewModel;
        int pageSize = viewModel.getPageSize();
        int pageIndex = viewModel.getPageIndex();
        // Fetches when the index has reached the page size or nothing has been loaded yet;
        // otherwise the end of the list is ignored.
        if (pageSize <= pageIndex || pageIndex == 0) {
            viewModel.launchOnMain(new FetchNewsAction(viewModel, null));
        }
    }

    @Override
    public void onZeroItemsLoaded() {
        HomeViewModel viewModel = this.viewModel;
        viewModel.launchOnMain(new FetchNewsAction(viewModel, null));
    }
}
