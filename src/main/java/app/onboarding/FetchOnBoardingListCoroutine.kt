/*
 * Builds the onboarding page list from the news data source and emits it into a LiveData block.
 * Loading-status writes bracket the work and run on the view model's dispatcher. A failed fetch is
 * turned into an alert event, and the list then falls back to one blank page. The emitted list is
 * never null.
 */
package app.onboarding

import androidx.lifecycle.LiveDataScope
import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.news.NewsPagedList
import com.evbevo.minor.tcc.model.onboarding.OnBoarding
import com.evbevo.minor.tcc.ui.onboarding.OnBoardingViewModel
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<List<OnBoarding>>.fetchOnBoardingListCoroutine(viewModel: OnBoardingViewModel) = Unit.run {

    // Status writes switch to the view model's dispatcher rather than staying in the caller's
    // coroutine context.
    withContext(viewModel.dispatcher) {
        viewModel.loadingStatus.setValue(LoadingStatus.PROCESSING)
    }

    val newsData: NewsPagedList? = when (val response = viewModel.newsDataSource.getAllNews()) {

        is Result.Success -> {
            response.data
        }

        is Result.Error -> {

            // The error is mapped to an alert and published through the alert event before this
            // branch yields null.
            AlertMapper.toAlert(response).also {
                withContext(viewModel.dispatcher) {
                    viewModel.loadingStatus.setValue(LoadingStatus.PROCESSING)
                    viewModel.alertEvent.setValue(Event(it))
                }
            }

            null

        }

        else -> null

    }

    // Without news data a single empty page is shown instead.
    when (newsData) {
        null -> mutableListOf(OnBoarding())
        else -> newsData.list?.map {
            OnBoarding(it.id, it.title, it.image)
        }
    }.also {

        emit(
            when (it) {
                // A news page whose list is null also ends up as the single blank page.
                null -> mutableListOf(OnBoarding())
                else -> it
            }
        )

    }

    withContext(viewModel.dispatcher) {
        // FINISHED is set only after the emit, on both the success path and the error path.
        viewModel.loadingStatus.setValue(LoadingStatus.FINISHED)
    }

}
