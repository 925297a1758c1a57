/*
 * Keeps the view model's cardNumber set to each value that groupTokenFlow emits, for as long as
 * collection runs.
 */
package app.card.coroutines

import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel

class InitCardNumberCollector(private val model : AddCardNewCardViewModel) {

    suspend fun execute(){
        model.sessionRepository.groupTokenFlow.collect {
            model.cardNumber = it
        }
    }
}
