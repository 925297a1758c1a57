package app.home

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel

fun HomeViewModel.HomeFlowCollectorCoroutine(viewModel: HomeViewModel): suspend () -> Unit = viewModel.run {
    {
        // Keeps groupToken at the latest emitted value for as long as the flow keeps emitting.
        sessionRepository.groupTokenFlow.collect { token ->
            groupToken = token
        }
    }
}
