package app.menu;

import com.evbevo.minor.tcc.ui.menu.MenuViewModel;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.evbevo.minor.tcc.ui.menu.MenuViewModel$clearMenus$2", f = "MenuViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearMenusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
	public final MenuViewModel viewModel;

	public ClearMenusCoroutine(
		MenuViewModel viewModel,
		kotlin.coroutines.Continuation<? super ClearMenusCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows a failure passed in from resumption before the menus are cleared.
		kotlin.ResultKt.throwOnFailure(result);
		this.viewModel.getShopRepository().clearCache();
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object scopeArg, Object continuationArg) {
		CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
		ClearMenusCoroutine clearMenusCoroutine = new ClearMenusCoroutine(viewModel, continuation);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		kotlin.ResultKt.throwOnFailure(unit);
		MenuViewModel menuViewModel = clearMenusCoroutine.viewModel;
		menuViewModel.getShopRepository().clearCache();
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		MenuViewModel menuViewModel = this.viewModel;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearMenusCoroutine(menuViewModel, (kotlin.coroutines.Continuation) continuation);
	}
}
