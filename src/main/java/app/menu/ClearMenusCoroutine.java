package app.menu;

import com.evbevo.minor.tcc.ui.menu.MenuViewModel;

import oj.c0_2;

@tg.f_2(c = "com.evbevo.minor.tcc.ui.menu.MenuViewModel$clearMenus$2", f = "MenuViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearMenusCoroutine extends tg.i_2 implements yg.p_2 {
	public final MenuViewModel viewModel;

	public ClearMenusCoroutine(
		MenuViewModel viewModel,
		rg.d_2<? super ClearMenusCoroutine> continuation) {
		super(2, (rg.d_2) continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object i(Object result) {
		// Rethrows a failure passed in from resumption before the menus are cleared.
		fe.f_2.x(result);
		this.viewModel.shopRepository.clearMenus();
		return ng.o_2.a;
	}

	@Override
	public Object s(Object scopeArg, Object continuationArg) {
		c0_2 coroutineScope = (c0_2) scopeArg;
		rg.d_2 continuation = (rg.d_2) continuationArg;
		ClearMenusCoroutine clearMenusCoroutine = new ClearMenusCoroutine(viewModel, continuation);
		ng.o_2 unit = ng.o_2.a;
		fe.f_2.x(unit);
		MenuViewModel menuViewModel = clearMenusCoroutine.viewModel;
		menuViewModel.shopRepository.clearMenus();
		return unit;
	}

	@Override
	public final rg.d_2<ng.o_2> e(Object value, rg.d_2<?> continuation) {
		MenuViewModel menuViewModel = this.viewModel;
		return (rg.d_2<ng.o_2>) (rg.d_2) new ClearMenusCoroutine(menuViewModel, (rg.d_2) continuation);
	}
}
