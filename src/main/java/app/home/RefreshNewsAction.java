package app.home;

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;

/**
 * Refresh news
 */
@tg.f_2(c = "com.evbevo.minor.tcc.ui.main.home.HomeViewModel$refreshNews$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshNewsAction extends tg.i_2 implements yg.p_2 {
    public final HomeViewModel viewModel;

    @Override
    public final Object i(Object result) {
        fe.f_2.x(result);
        // The result of the repository refresh becomes the result of this coroutine.
        return viewModel.newsRepository.refresh();
    }

    @Override
    public Object s(Object scope, Object completion) {
        HomeViewModel viewModel = this.viewModel;
        // The new instance is discarded; the refresh runs directly on the captured view model.
        new RefreshNewsAction(viewModel, (rg.d_2) completion);
        fe.f_2.x(ng.o_2.a);
        return viewModel.newsRepository.refresh();
    }

    public RefreshNewsAction(HomeViewModel viewModel, rg.d_2<? super RefreshNewsAction> completion) {
        super(2, (rg.d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final rg.d_2<ng.o_2> e(Object value, rg.d_2<?> completion) {
        return (rg.d_2<ng.o_2>) (rg.d_2) new RefreshNewsAction(viewModel, (rg.d_2) completion);
    }
}
