/*
 * Robolectric tests that drive the Wallet tab from a signed-in main screen against a test server,
 * checking both what the screens show and what the server then holds. Each test starts with
 * openWallet, which adds cards at the server and unlocks the tab with the PIN. Each test then
 * opens further screens with launchForResult and hands their result back with returnResult, in
 * that order, before awaiting the change on the calling screen. The signing-in, waiting and
 * clicking helpers are inherited from WalletAppJobs. The one piece of JVM-wide state, the picture
 * path under Fotoapparat.PICTURE_PROPERTY, is cleared after every test.
 */
package com.evbevo.minor.tcc.start

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.newcard.AddCardNewCardFragment
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.success.AddCardSuccessFragment
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.WalletChangeCardActivity
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.WalletTransactionHistoryActivity
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.WalletPayActivity
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import com.evbevo.minor.tcc.ui.pin.access.PINAccessActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.fotoapparat.Fotoapparat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J19-J23 from the app's start: the Wallet tab opened with the PIN, its cards, paying and topping up, history, adding a card. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : WalletAppJobs() {

    /**
     * System properties outlive the test instance, so the QR picture path set by the card-adding
     * test is removed here before the next test runs.
     */
    @After
    fun noPicture() { System.clearProperty(Fotoapparat.PICTURE_PROPERTY) }

    /** Signs in with [cards] cards added at the server, opens the Wallet tab with the PIN and waits for the cards (and the one selected, which the card buttons need). */
    private fun openWallet(cards: Int): Pair<FragmentActivity, WalletFragment> {
        val main = signIn()
        addCards(cards)
        forgetStarted(main)
        click(main.findViewById(R.id.action_wallet))
        // The Wallet tab is locked: the first screen it starts must be the PIN screen, and the
        // code is typed there.
        val pinScreen = launchForResult(main)
        assertEquals(PINAccessActivity::class.java, pinScreen.javaClass)
        assertReadable(pinScreen)
        typeCode(pinScreen, pin)
        // Returning the PIN screen's result to the main screen is what unlocks the wallet.
        returnResult(main, pinScreen)
        // The page is rebuilt as the main screen resumes with the wallet unlocked; the one shown is the one left.
        var wallet: WalletFragment? = null
        // The carousel holds one tile per card plus the add-card tile, so openWallet(2) waits for
        // 3 items and openWallet(0) for 1. With no cards, no card details or selection can appear
        // and only the count is checked.
        await("the cards in the carousel") {
            // singleOrNull yields null while zero or several resumed wallet fragments with views
            // exist, so the wait goes on until exactly one remains.
            wallet = main.fragments().filterIsInstance<WalletFragment>().singleOrNull { it.isResumed && it.view != null }
            wallet?.let { it.cardAdapter.itemCount == cards + 1 && (cards == 0 || it.binding.flCardDetails.isShown && it.viewModel.selectedCard.value != null) } == true
        }
        // The wait ends only on a true condition, and that requires wallet to be non-null.
        return main to wallet!!
    }

    @Test
    fun theWalletOpensWithThePinShowsTheCardsAndPointsAndRefreshes() {
        val (main, wallet) = openWallet(2)
        assertReadable(main)
        assertEquals(R.id.action_wallet, main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
        assertTrue(wallet.binding.flCardDetails.isShown)
        // The last three texts in the card details are the three card buttons, in this order.
        assertEquals(listOf("Pay", "Top up", "Activity"), texts(wallet.binding.flCardDetails).takeLast(3))

        // Points earned and a card added elsewhere show after a pull to refresh.
        server.givePoints(mobile, 120.0)
        addCards(1)
        pullToRefresh(wallet.binding.refresher)
        // Three cards plus the add-card tile make 4 items, and the 120.0 points given show as
        // "120".
        await("three cards and the points") { wallet.cardAdapter.itemCount == 4 && wallet.binding.tvPoints.text.toString() == "120" }
    }

    @Test
    fun aTopUpQrCodeIsShownAndACouponIsUsedWithIt() {
        val (main, wallet) = openWallet(1)
        val token = groupToken()
        val card = serverCards(token).first()
        // The coupon is redeemed before the pay screen opens, so the screen lists it as "Welcome
        // drink" when it loads.
        post("coupon/redeem", """{"shopProductID":13}""", token)

        click(wallet.binding.vCardDetails.btnTopUp)
        val pay = launchForResult(main)
        assertEquals(WalletPayActivity::class.java, pay.javaClass)
        await("the card's balance") { screenText(pay).contains("500.00") }
        await("the member's coupons on opening") { screenText(pay).contains("Welcome drink") }
        click(viewWithText(pay, app.getString(R.string.txt_coupon_title)))
        // Only the intent the coupon title starts is checked; the coupon screen itself is not
        // driven.
        assertEquals(CouponActivity::class.java.name, nextIntent(pay).component!!.className)
        // The code's text as the screen binds it: the picture and the raw-text label beside it.
        var qr = ""
        val barcode = ((pay as FragmentActivity).fragments().first { it is PayFragment } as PayFragment).binding.amountInputBinding
        // Polls until the label holds a "TOP-" code and the QR picture is drawn; qr keeps the text
        // from the last poll.
        await("the top-up QR code") { qr = barcode.labelOne.text.toString(); qr.startsWith("TOP-") && barcode.icon.drawable != null }
        assertReadable(pay)
        // The till scans the code and tops the card up.
        assertTrue(server.scanQr(qr, 100.0))
        // The card showed 500.00 and the till added 100.0, so the server must hold 600.0
        // (tolerance 0.001).
        assertEquals(600.0, serverCards(token).first()["credits"].asJsonObject["creditAmount"].asDouble, 0.001)

        // The card chosen again brings the member's coupons; one is used with the payment.
        click(pay.findViewById(R.id.vCardDetails))
        val change = launchForResult(pay)
        assertEquals(WalletChangeCardActivity::class.java, change.javaClass)
        // Rows show card numbers in their formatted form, so the server's raw number is formatted
        // before matching.
        clickRow(change, formatted(card["cardNumber"].asString))
        assertReadable(change)
        click(change.findViewById(R.id.btnConfirm))
        returnResult(pay, change)
        await("the coupon") { screenText(pay).contains("Welcome drink") }
        // The row holding "Welcome drink" is found, and its first Button is the one that uses the
        // coupon; a confirm dialog follows.
        click(views(itemOf(viewWithText(pay, "Welcome drink"))).first { it is android.widget.Button })
        click(dialogView(app.getString(R.string.btn_coupon_use_confirm)))
        // Used coupons are listed under couponType=Inactive, and the match also requires isUsed.
        await("the coupon used at the server") {
            get("coupon/me?couponType=Inactive&pageNo=1&pageSize=10", token).asJsonObject["coupons"].asJsonArray
                .any { it.asJsonObject["shopProductTitle"].asString == "Welcome drink" && it.asJsonObject["isUsed"].asBoolean }
        }
    }

    @Test
    fun aCardsHistoryIsShownAndAnotherCardChosen() {
        val (main, wallet) = openWallet(2)
        val token = groupToken()
        val (first, second) = serverCards(token)
        // Moving 40 CASH from the first card to the second gives each card a history entry that
        // names the other card.
        post("card/credits/transfer", """{"from":"${first["token"].asString}","to":"${second["token"].asString}","creditAmount":40,"creditCode":"CASH"}""", token)

        click(wallet.binding.vCardDetails.btnActivity)
        val history = launchForResult(main)
        assertEquals(WalletTransactionHistoryActivity::class.java, history.javaClass)
        // The history opens on the first card, which records the transfer "to" the second.
        await("the first card's transfer") { screenText(history).contains("Transfer to ${second["cardNumber"].asString}") }
        assertReadable(history)

        click(history.findViewById(R.id.vCard))
        val change = launchForResult(history)
        clickRow(change, formatted(second["cardNumber"].asString))
        click(change.findViewById(R.id.btnConfirm))
        returnResult(history, change)
        // After switching to the second card, the same transfer reads "from" the first.
        await("the second card's transfer") { screenText(history).contains("Transfer from ${first["cardNumber"].asString}") }
    }

    @Test
    fun aCardIsAddedByScanningItsQrCode() {
        // With no cards, the add-card tile is the only item, at adapter position 0.
        val (main, wallet) = openWallet(0)
        val card = server.freeCard()
        // The picture path points at a PNG of the free card's serial number, and camera permission
        // is granted so the add-card screens can use the camera.
        System.setProperty(Fotoapparat.PICTURE_PROPERTY, qrPicture(card.serialNumber).path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        // The last tile of the carousel is "add card".
        val pages = wallet.binding.viewPager.getChildAt(0) as RecyclerView
        // The holder exists only once the tile has been laid out, so the click waits for it.
        await("the add-card tile") { pages.findViewHolderForAdapterPosition(wallet.cardAdapter.itemCount - 1) != null }
        click(pages.findViewHolderForAdapterPosition(wallet.cardAdapter.itemCount - 1)!!.itemView.findViewById(R.id.imvCard))
        val add = launchForResult(main) as FragmentActivity
        add.shown<AddCardNumberFragment>()
        type(add.findViewById(R.id.edtCardNumber), card.cardNumber)
        assertReadable(add)
        click(add.findViewById(R.id.btnNext))
        add.shown<AddCardNewCardFragment>()
        assertTrue(screenText(add).contains(formatted(card.cardNumber)))
        assertReadable(add)
        click(add.findViewById(R.id.btnAddCard))
        add.shown<AddCardSuccessFragment>()
        assertReadable(add)
        click(add.findViewById(R.id.btnDone))
        returnResult(main, add)

        // The added card plus the add-card tile make 2 items.
        await("the new card in the carousel") { wallet.cardAdapter.itemCount == 2 }
        // The server must hold exactly one card, the one just added.
        assertEquals(listOf(card.cardNumber), serverCards(groupToken()).map { it["cardNumber"].asString })
    }

    // --- driving helpers this class needs

    /** A PNG of the QR code printed on a card, carrying [payload]. */
    private fun qrPicture(payload: String): File {
        // The payload is encoded into a 400 by 400 QR bit matrix; the image takes the matrix's own
        // width and height.
        val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Set bits become black (0) and clear bits white (0xFFFFFF), one pixel per module.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // The temporary file is removed when the JVM exits, after ImageIO writes the PNG to it.
        return File.createTempFile("card-qr", ".png").also { it.deleteOnExit(); ImageIO.write(image, "png", it) }
    }
}
