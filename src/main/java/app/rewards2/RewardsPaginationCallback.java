/*
 * A paging boundary callback that asks RewardsViewModel to launch LoadNextPageCoroutine through
 * launchOnMain whenever the last loaded product is reached.
 */
package app.rewards2;

import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel;

import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsPaginationCallback extends PagedList.BoundaryCallback<Product> {
    public final RewardsViewModel viewModel;

    public RewardsPaginationCallback(RewardsViewModel rewardsViewModel) {
        super();
        this.viewModel = rewardsViewModel;
    }

    @Override
    public void onItemAtEndLoaded(Product obj) {
        Intrinsics.checkNotNullParameter((Product)obj, "itemAtEnd");
        RewardsViewModel rewardsViewModel = viewModel;
        // Load more while pages remain, or when the total is not known yet
        if (rewardsViewModel.getCurrentPage() <= rewardsViewModel.getTotalPages() || rewardsViewModel.getTotalPages() == 0) {
            // With currentPage 2 and totalPages 3 a load is launched; with currentPage 4 and
            // totalPages 3 nothing is launched.
            rewardsViewModel.launchOnMain(new LoadNextPageCoroutine(rewardsViewModel, null));
        }
    }
}
