/*
 * Starts the screen by handing card loading to the view model.
 */
package app.cards.manage

import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel

internal class InitJob(
    private val viewModel: CardManageViewModel
) {

    suspend operator fun invoke() {
        viewModel.loadCards()
    }
}
