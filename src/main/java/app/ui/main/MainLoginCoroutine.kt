package app.ui.main

import app.event.Event
import com.evbevo.minor.tcc.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Waits until the signed-in member is stored, then reports the login as done. */
class MainLoginCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the flow emits, then stops collecting; the emitted value is not
        // used.
        viewModel.memberRepository.currentMember.first()
        withContext(viewModel.mainDispatcher) { viewModel.loginState.value = Event(true) }
    }
}
