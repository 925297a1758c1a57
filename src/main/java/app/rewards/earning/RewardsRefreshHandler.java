/*
 * No-argument callback that starts a RefreshRewardsTask on the fragment's view model through
 * launchOnMain on each call. It fails with NullPointerException if the view model is null.
 */
package app.rewards.earning;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel;

import java.util.Objects;

public final class RewardsRefreshHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RewardsPointsEarningFragment fragment;

    public RewardsRefreshHandler(RewardsPointsEarningFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        RewardsPointsEarningViewModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        model.launchOnMain(new RefreshRewardsTask(model, null));
        return kotlin.Unit.INSTANCE;
    }
}
