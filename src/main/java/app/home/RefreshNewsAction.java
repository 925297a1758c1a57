/*
 * A suspend block that asks the view model's newsRepository to refresh and returns whatever
 * refresh() returns. i first rethrows a failed resumed result and then refreshes. invoke builds an
 * instance and then refreshes directly. e creates a new instance bound to the same view model and
 * the given completion.
 */
package app.home;

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;

/**
 * Refresh news
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.evbevo.minor.tcc.ui.main.home.HomeViewModel$refreshNews$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshNewsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    // Passed on by both e and invoke, so every instance refreshes through the same repository.
    public final HomeViewModel viewModel;

    @Override
    public final Object i(Object result) {
        // A failed result stops here before the repository is called.
        kotlin.ResultKt.throwOnFailure(result);
        return viewModel.newsRepository.refresh();
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        HomeViewModel viewModel = this.viewModel;
        new RefreshNewsAction(viewModel, (kotlin.coroutines.Continuation) completion);
        kotlin.ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
        return viewModel.newsRepository.refresh();
    }

    public RefreshNewsAction(HomeViewModel viewModel, kotlin.coroutines.Continuation<? super RefreshNewsAction> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> e(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RefreshNewsAction(viewModel, (kotlin.coroutines.Continuation) completion);
    }
}
