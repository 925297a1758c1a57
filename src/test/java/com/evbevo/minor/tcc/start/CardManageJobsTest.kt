/*
 * Drives two flows through the inherited WalletAppJobs helpers, each opened from a More tab row by
 * openFromMore: renaming, hiding and PIN-confirmed deleting of cards, and a credit transfer
 * between two cards. Each step is checked against the server's card list, which serverCards reads
 * with the group token, and not only against the screen; await polls until a condition holds. The
 * transfer test also backs out of a first confirmation and picks the cards again the other way
 * round, so the final balances show that only the second transfer took effect.
 */
package com.evbevo.minor.tcc.start

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.cards.manage.CardViewHolder
import app.databinding.WalletTransferBinding2
import app.databinding.WalletTransferConfirmBinding
import cardmanage.CardManageFragment
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.card.manage.CardManageActivity
import com.evbevo.minor.tcc.ui.card.picker.AlviBexActivity
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferActivity
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferFragment
import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteFragment
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmFragment
import com.google.gson.JsonObject
import more.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J24 and J25 from the app's start: the member's cards managed (renamed, hidden, deleted with the PIN), and credit
 * moved between them, from the More tab. Reordering by drag is not driven here: the row's drag handle has no size
 * under the test (no pictures load), so no press lands on it.
 */
@RunWith(RobolectricTestRunner::class)
class CardManageJobsTest : WalletAppJobs() {

    /** Signs in with [cards] cards added at the server and opens the More tab's row [rowId]. */
    private fun openFromMore(cards: Int, rowId: Int): Pair<FragmentActivity, FragmentActivity> {
        val main = signIn()
        // Cards are added at the server before the More row is clicked, so the screen that opens
        // can load them.
        addCards(cards)
        forgetStarted(main)
        click(main.findViewById(R.id.action_more))
        click(main.shown<MoreFragment>().requireView().findViewById(rowId))
        // The pair holds the main activity and the activity the row started; both tests ignore the
        // first.
        return main to follow(main) as FragmentActivity
    }

    @Test
    fun cardsAreRenamedHiddenAndDeletedWithThePin() {
        val (_, manage) = openFromMore(3, R.id.vCardManage)
        assertEquals(CardManageActivity::class.java, manage.javaClass)
        val token = groupToken()
        // Captured before any change: after the third card's delete, the list must equal the first
        // two, e.g. [A, B, C] becomes [A, B].
        val numbers = serverCards(token).map { it["cardNumber"].asString }
        val screen = manage.shown<CardManageFragment>()
        await("the three cards") { screen.cardsAdapter.itemCount == 3 }
        assertReadable(manage)
        await("the member's token as the cards' query") { screen.viewModel.searchQuery == screen.viewModel.sessionRepository.token }
        // Scrolls and lays out a frame first, since RecyclerView gives no view holder for a
        // position that is not laid out, and the cast would then fail.
        fun row(i: Int): CardViewHolder { screen.binding.cardList.scrollToPosition(i); frame(); return screen.binding.cardList.findViewHolderForAdapterPosition(i) as CardViewHolder }

        // Rename the first card.
        click(row(0).binding.secondImage)
        type(screen.editorDialog!!.binding.inputEditText, "Lunch card")
        click(screen.editorDialog!!.buttonsBinding.positiveButton)
        await("the new name at the server") { serverCards(token)[0]["cardName"].asString == "Lunch card" }

        // Hide the second card.
        click(row(1).binding.firstImage)
        await("the second card hidden at the server") { serverCards(token)[1]["cardHidden"].asBoolean }

        // In manage mode, delete the third card, confirmed with the PIN.
        click(screen.binding.actionButton)
        forgetStarted(manage)
        click(row(2).binding.thirdImage)
        click(dialogView(app.getString(R.string.action_confirm_formal)))
        // The confirm starts the PIN screen for a result; the test types the PIN and hands the
        // result back to the manage screen before it awaits the delete at the server.
        val pinScreen = launchForResult(manage)
        typeCode(pinScreen, pin)
        returnResult(manage, pinScreen)
        await("the card deleted at the server") { serverCards(token).map { it["cardNumber"].asString } == numbers.take(2) }
    }

    @Test
    fun creditIsTransferredBetweenTheMembersCards() {
        val (_, transfer) = openFromMore(2, R.id.vWalletTransfer)
        assertEquals(WalletTransferActivity::class.java, transfer.javaClass)
        val token = groupToken()
        val (first, second) = serverCards(token)
        val form = DataBindingUtil.getBinding<WalletTransferBinding2>(transfer.shown<WalletTransferFragment>().requireView())!!

        /** Picks both cards; with [watched], the amount entry stays hidden until both are picked. */
        fun pick(form: WalletTransferBinding2, source: JsonObject, destination: JsonObject, watched: Boolean = false) {
            // Picks the source card through one field and then the destination through the other,
            // each through an AlviBexActivity started for a result and the card's formatted
            // number.
            for ((side, card) in listOf(form.mboundView2 to source, form.mboundView3 to destination)) {
                frame()
                if (watched) assertFalse("the amount entry shows before both cards are picked", form.etAmount.isShown)
                click(side)
                val picker = launchForResult(transfer)
                assertEquals(AlviBexActivity::class.java, picker.javaClass)
                // The list contents and readability are checked only in the first picker of a
                // watched pass.
                if (watched && side === form.mboundView2) {
                    await("the cards to pick") { formatted(card["cardNumber"].asString) in screenText(picker) }
                    assertReadable(picker)
                }
                clickRow(picker, formatted(card["cardNumber"].asString))
                returnResult(transfer, picker)
            }
        }
        pick(form, first, second, watched = true)
        frame()
        assertTrue("the amount entry shows once both cards are picked", form.etAmount.isShown)
        type(form.etAmount, "120")
        assertReadable(transfer)
        click(form.btnTransfer)
        transfer.shown<WalletTransferConfirmFragment>()
        assertReadable(transfer)
        // Back from the confirmation, the cards picked the other way round drop the transfer set up before.
        click(DataBindingUtil.getBinding<WalletTransferConfirmBinding>(transfer.shown<WalletTransferConfirmFragment>().requireView())!!.toolbar.backButton)
        val again = DataBindingUtil.getBinding<WalletTransferBinding2>(transfer.shown<WalletTransferFragment>().requireView())!!
        pick(again, second, first)
        // After the re-pick, the view model holds no transfer event left from the earlier
        // confirmation.
        assertNull(again.viewModel.transferEvent.value)
        type(again.etAmount, "120")
        frame()
        click(again.btnTransfer)
        click(DataBindingUtil.getBinding<WalletTransferConfirmBinding>(transfer.shown<WalletTransferConfirmFragment>().requireView())!!.btnConfirm)
        transfer.shown<WalletTransferCompleteFragment>()
        assertReadable(transfer)

        val balances = serverCards(token).map { it["credits"].asJsonObject["creditAmount"].asDouble }
        // The second pass moves 120 from the second card to the first, so with balances of 500 and
        // 300 the server must show 620 and 180; if the first pass had also gone through, the two
        // transfers would cancel to 500 and 300.
        assertEquals(listOf(first, second).map { it["credits"].asJsonObject["creditAmount"].asDouble }.let { listOf(it[0] + 120, it[1] - 120) }, balances)
    }

    }
