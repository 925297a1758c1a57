/*
 * Wraps a home view model as a suspend function of a scope; invoking it launches two jobs, a
 * member fetch and then the home refresh.
 */
package app.home

import app.base.launchOnIo
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block ResultDispatcher launches when points were earned (result 1101). */
class HomeRefreshMemberCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; both blocks are launched through launchOnIo inside the view
     * model's run scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
        launchOnIo(FetchMemberAction(null))
        launchOnIo(HomeRefreshCoroutine(viewModel, null))
        }
    }
}
