package app.home

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel

fun HomeViewModel.HomeRefreshMemberCoroutine(viewModel: HomeViewModel): suspend () -> Unit = viewModel.run {

    {
        // The returned lambda only launches the member fetch on IO and returns without waiting for
        // it.
        launchOnIo(FetchMemberAction())
    }
}
