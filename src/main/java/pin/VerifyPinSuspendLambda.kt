package pin

import app.menu.toAlert
import app.event.Event
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.pin.PINAction
import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel
import kotlinx.coroutines.withContext

internal suspend fun PINAccessViewModel.verifyPin(pin: String, userId: String) {
    when (val result = pinService.verifyPin(pin, PINAction.VERIFY, userId)) {
        is Result.Success -> {
            // LiveData values are set inside withContext(dispatcher), so the updates happen on
            // that dispatcher.
            withContext(dispatcher) {
                // sucesso ao verificar PIN
                loadingStatus.value = LoadingStatus.FINISHED
                // A one-shot Event lets observers react to success once, even after a
                // configuration change.
                retryEvent.value = Event(Unit)
            }
        }
        is Result.Error -> {
            // mapear o erro para ser exibido ao usuário e verificar seu código para decidir que ação proceder
            val errorAlert = result.toAlert()

            withContext(dispatcher) {
                // erro ao verificar PIN
                loadingStatus.value = LoadingStatus.FINISHED

                // Only code -20005 counts as a failed attempt; any other code is shown as an error
                // event without touching attempts.
                when (errorAlert.code) {
                    // código de erro que conta como tentativa
                    -20005 -> {
                        // attempts keeps counting past 5, so every later failure also takes the
                        // locked branch.
                        attempts += 1

                        // The fifth counted failure locks the PIN, for example when attempts goes
                        // from 4 to 5.
                        if (attempts >= 5) {
                            // PIN bloqueado, atualizar variáveis relacionadas e expor no LiveData específico
                            locked.value = true

                            // usar mensagem padrão para os 5º bloqueio
                            errorMessage.value = R.string.error_pin_attempt_exceeded
                        } else {
                            // atualizar o LiveData com a mensagem específica do erro
                            errorMessage.value = errorAlert.message
                        }
                    }
                    else -> {
                        // expor o erro como evento
                        alerts.value = Event(errorAlert)
                    }
                }
            }
        }
    }
}
