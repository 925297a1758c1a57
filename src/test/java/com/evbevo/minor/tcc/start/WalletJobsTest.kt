package com.evbevo.minor.tcc.start

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment
import com.evbevo.minor.tcc.ui.pin.access.PINAccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** J19-J23 from the app's start: the Wallet tab opened with the PIN, its cards, paying, history, adding a card. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : AppJobs() {

    /** Signs in with [cards] cards added at the server, opens the Wallet tab with the PIN and waits for the cards. */
    private fun openWallet(cards: Int): Pair<FragmentActivity, WalletFragment> {
        val main = signIn()
        val token = groupToken()
        repeat(cards) {
            val card = server.freeCard()
            post("card/add", """{"cardNumber":"${card.cardNumber}","serialNumber":"${card.serialNumber}"}""", token)
        }
        click(main.findViewById(R.id.action_wallet))
        val pinScreen = launchForResult(main)
        assertEquals(PINAccessActivity::class.java, pinScreen.javaClass)
        typeCode(pinScreen, pin)
        returnResult(main, pinScreen)
        val wallet = main.shown<WalletFragment>()
        await("the cards in the carousel") { wallet.cardAdapter.itemCount == cards + 1 }
        return main to wallet
    }

    @Test
    fun theWalletOpensWithThePinAndShowsTheCards() {
        val (main, wallet) = openWallet(2)
        assertEquals(R.id.action_wallet, (main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNav)).selectedItemId)
        println("SCREEN " + texts(wallet.requireView()))
    }
}
