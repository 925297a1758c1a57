/*
 * Drives the app's account journeys end to end under Robolectric. It uses AppJobs' helpers to
 * type, click, wait and follow screens, and the test server to issue OTPs and answer API calls.
 * Each test starts from a signed-in Main or from the registration screen and checks every screen
 * with assertReadable along the way. Each ends by asking the server, or the app's own session
 * store, whether the change really landed.
 */
package com.evbevo.minor.tcc.start

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.base.AppComponent
import app.databinding.MobileChangeExistingBinding
import app.databinding.MobileChangeNewBinding
import app.databinding.PinAccessBinding
import app.databinding.PinForgetMobileBinding
import app.databinding.RegisterBiometricBinding
import app.databinding.RegisterCompleteBinding
import app.databinding.RegisterDetailsBinding
import app.databinding.WebPageBindingBase
import app.register.ui.AffiliationLinkSpan
import app.ui.picker.DatePickerBottomSheet
import app.ui.picker.GenderPickerBottomSheet
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingFragment
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewFragment
import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileFragment
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetFragment
import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteFragment
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetFragment
import com.evbevo.minor.tcc.ui.status.StatusFragment
import com.evbevo.minor.tcc.ui.webview.WebViewFragment
import more.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J04, J05, J06, J40, J33, J31 from the app's start: registering, signing in again, the agreements, the affiliated companies, a forgotten PIN, a new mobile number. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppJobs() {

    /** The app's own session store (Room), as the app reads it. */
    private fun appSession() = (app.generatedComponent() as AppComponent).sessionStoreProvider.get()

    /** J04: mobile, OTP (naming the number), personal details, PIN twice (a differing one is told), the biometric offer declined, done, Main; the member exists at the server. */
    @Test
    fun aNewMemberRegistersThroughTheScreens() {
        val newMobile = "0891234567"
        val register = toRegisterDetails(newMobile)

        val details = DataBindingUtil.getBinding<RegisterDetailsBinding>(register.shown<RegisterDetailsFragment>().requireView())!!
        assertReadable(register)
        type(details.confirmPasswordInput, "Mali")   // first name
        type(details.phoneInput, "Suda")             // last name
        type(details.passwordInput, "mali@example.com") // e-mail
        // Each picker is opened by clicking its field and checked while its sheet is showing. It
        // is closed with its OK button, keeping the value the sheet offers.
        click(details.emailInput)                    // the birth-date picker
        frame()
        AppJobs.assertReadable(register.shown<DatePickerBottomSheet>().requireDialog().window!!.decorView)
        click(okOn(register.shown<DatePickerBottomSheet>().requireView()))
        click(details.nameInput)                     // the gender picker
        frame()
        AppJobs.assertReadable(register.shown<GenderPickerBottomSheet>().requireDialog().window!!.decorView)
        click(okOn(register.shown<GenderPickerBottomSheet>().requireView()))
        click(details.termsCheckBox)
        // Submit may be enabled only some time after the last change, so the test waits for it
        // instead of clicking straight after the checkbox.
        await("the details accepted") { details.submitButton.isEnabled }
        click(details.submitButton)

        val setHeading = register.shown<RegisterPINSetFragment>().requireView().findViewById<TextView>(R.id.tvHeading).text.toString()
        assertReadable(register)
        typeCode(register, pin)
        val confirmHeading = register.shown<RegisterPINConfirmFragment>().requireView().findViewById<TextView>(R.id.tvHeading).text.toString()
        assertNotEquals(setHeading, confirmHeading) // the two PIN screens say which one asks
        // A confirmation that differs from pin must keep the flow on the confirm screen and show
        // the mismatch message. Typing pin afterwards then completes the step.
        typeCode(register, "111111")
        await("the PIN mismatch message") { app.getString(R.string.error_pin_not_match) in screenText(register) }
        assertReadable(register)
        typeCode(register, pin)

        val offer = DataBindingUtil.getBinding<RegisterBiometricBinding>(register.shown<RegisterBiometricFragment>().requireView())!!
        assertReadable(register)
        click(offer.cancelButton)
        val done = DataBindingUtil.getBinding<RegisterCompleteBinding>(register.shown<RegisterCompleteFragment>().requireView())!!
        assertReadable(register)
        click(done.continueButton)
        assertEquals(MainActivity::class.java, follow(register).javaClass)

        // The token is read from the app's session store. These checks therefore prove that the
        // app kept a session for the new member, not only that the server created one.
        val token = appSession().token
        assertMobile(newMobile, token)
        assertEquals("Mali", get("member", token).asJsonObject["account"].asJsonObject["firstName"].asString)
        // A pinRef in the verify answer means the server accepted pin as this member's PIN.
        assertTrue(post("member/pin/verify", """{"action":"Verify","pin":"$pin"}""", token).has("pinRef"))
    }

    /** J05: a registered member signs in again (AppJobs.signIn); the session lands in the app's database and Main shows. */
    @Test
    fun aRegisteredMemberSignsInAgain() {
        val main = signIn()
        // Both isLoggedIn and the token are read back from the store, so the check covers what the
        // app persisted, not only what the screen shows.
        assertTrue(appSession().isLoggedIn)
        assertMobile(mobile, appSession().token)
        assertTrue(main.findViewById<View>(R.id.action_more).isShown)
    }

    /** J06: More's terms and privacy items open the agreement screen with the server's text, as plain text. */
    @Test
    fun theTermsAndThePrivacyPolicyAreRead() {
        val main = signIn()
        click(main.findViewById(R.id.action_more))
        main.shown<MoreFragment>()
        // Each pair holds a More item's title resource and a text that the server's agreement must
        // contain. The same steps run for both pairs.
        for ((item, text) in listOf(R.string.txt_agreement_terms_title to "Stand-in terms text.", R.string.txt_agreement_privacy_title to "Stand-in privacy text.")) {
            clickRow(main, app.getString(item))
            val agreement = follow(main)
            // The text is loaded from the server after the screen opens, so the test waits for it.
            await("the agreement text") { screenText(agreement).any { text in it } }
            assertReadable(agreement)
            // No visible text may contain '<', so any markup must have been turned into plain
            // text. The screen's text is the failure message.
            assertTrue(screenText(agreement).toString(), screenText(agreement).none { '<' in it })
        }
    }

    /** J40: the register details' affiliation link opens the affiliated-companies page in the app's WebView. */
    @Test
    fun theAffiliatedCompaniesPageOpensInTheWebView() {
        val register = toRegisterDetails("0891234567")
        // The affiliation link is a span in this subtitle. It is clicked directly rather than by
        // tapping a point in the text, and single fails if the subtitle holds no such span or more
        // than one.
        val subtitle = DataBindingUtil.getBinding<RegisterDetailsBinding>(register.shown<RegisterDetailsFragment>().requireView())!!.subtitleText
        (subtitle.text as Spanned).getSpans(0, subtitle.text.length, AffiliationLinkSpan::class.java).single().onClick(subtitle)
        val page = DataBindingUtil.getBinding<WebPageBindingBase>(register.shown<WebViewFragment>().requireView())!!
        // lastLoadedUrl is the URL the WebView was last asked to load; it must be the
        // affiliated-companies address from the app's strings.
        assertEquals(app.getString(R.string.url_affiliated_companies), shadowOf(page.webView).lastLoadedUrl)
        assertReadable(register)
    }

    /** J33: Wallet asks for the PIN; "Forgot PIN" leads through mobile and OTP to a new PIN, which the server takes. */
    @Test
    fun aForgottenPinIsReset() {
        val main = signIn()
        click(main.findViewById(R.id.action_wallet))
        // The Wallet tap is expected to start the PIN access screen. It is taken as a
        // FragmentActivity so its fragments can be reached.
        val access = launchForResult(main) as FragmentActivity
        val accessBinding = DataBindingUtil.getBinding<PinAccessBinding>(access.shown<PINAccessFragment>().requireView())!!
        assertReadable(access)
        click(accessBinding.subtitleView)
        val forget = follow(access) as FragmentActivity
        val step = DataBindingUtil.getBinding<PinForgetMobileBinding>(forget.shown<PINForgetMobileFragment>().requireView())!!
        assertReadable(forget)
        type(step.mobileNoInput, mobile)
        // The last OTP before sending is kept, in case a code already exists for this number. The
        // wait below needs a different code.
        val before = server.lastOtp(mobile)
        await("send enabled") { step.sendOtpButton.isEnabled }
        click(step.sendOtpButton)
        // More than six edit texts, with the last one enabled, is taken to mean the code boxes are
        // ready for input.
        await("the OTP") { server.lastOtp(mobile) != before && editTexts(forget).let { it.size > 6 && it.last().isEnabled } }
        Thread.sleep(300) // as in toRegisterDetails
        assertOtpScreen(forget, mobile)
        assertReadable(forget)
        typeCode(forget, server.lastOtp(mobile))
        forget.shown<PINForgetSetFragment>()
        assertReadable(forget)
        // The new PIN is typed on the set screen and again on the confirm screen, and a status
        // screen ends the flow.
        typeCode(forget, "246810")
        forget.shown<PINForgetConfirmFragment>()
        assertReadable(forget)
        typeCode(forget, "246810")
        forget.shown<StatusFragment>()
        assertReadable(forget)
        // The server is polled until it accepts the new PIN for the group token, in case the reset
        // lands after the status screen shows.
        await("the new PIN at the server") {
            post("member/pin/verify", """{"action":"Verify","pin":"246810"}""", groupToken()).has("pinRef")
        }
    }

    /** J31: More's mobile item asks for the PIN, then the current and the new number and the new number's OTP; the server has the new number. */
    @Test
    fun theMobileNumberIsChanged() {
        val newMobile = "0867654321"
        val main = signIn()
        click(main.findViewById(R.id.action_more))
        main.shown<MoreFragment>()
        assertReadable(main)
        clickRow(main, app.getString(R.string.txt_mobile_change_title))
        val change = follow(main) as FragmentActivity
        change.shown<PINAccessFragment>()
        assertReadable(change)
        // The PIN access screen is shown inside the change activity itself, so the PIN is typed
        // there before the current number is asked for.
        typeCode(change, pin)
        val existing = DataBindingUtil.getBinding<MobileChangeExistingBinding>(change.shown<MobileChangeExistingFragment>().requireView())!!
        assertReadable(change)
        type(existing.input, mobile)
        await("the current number accepted") { existing.submitButton.isEnabled }
        click(existing.submitButton)
        change.shown<MobileChangeNewFragment>()
        // Back from the new number returns to the current number, rather than closing the screen.
        change.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(change.isFinishing)
        // The binding is looked up again, because coming back through the back stack may give the
        // fragment a new view.
        val again = DataBindingUtil.getBinding<MobileChangeExistingBinding>(change.shown<MobileChangeExistingFragment>().requireView())!!
        type(again.input, mobile)
        await("the current number accepted again") { again.submitButton.isEnabled }
        click(again.submitButton)
        val next = DataBindingUtil.getBinding<MobileChangeNewBinding>(change.shown<MobileChangeNewFragment>().requireView())!!
        assertReadable(change)
        type(next.mobileInput, newMobile)
        await("the new number accepted") { next.submitButton.isEnabled }
        click(next.submitButton)
        // A new number has no OTP before this send, so a non-null code is enough. The reset test
        // instead compares with the previous code.
        await("the OTP") { server.lastOtp(newMobile) != null && editTexts(change).let { it.size > 6 && it.last().isEnabled } }
        Thread.sleep(300) // as in toRegisterDetails
        assertOtpScreen(change, newMobile)
        assertReadable(change)
        typeCode(change, server.lastOtp(newMobile))
        change.shown<StatusFragment>()
        assertReadable(change)
        // The app's stored token must now belong to a member with the new number, which shows the
        // app kept its session through the change.
        assertMobile(newMobile, appSession().token)
    }

    /** The registration screen at the personal details of [number], a new member's mobile number, through mobile and OTP. */
    private fun toRegisterDetails(number: String): FragmentActivity {
        val register = openRegistration() as FragmentActivity
        assertReadable(register)
        // The first edit text on the registration screen is the mobile field.
        type(editTexts(register).first(), number)
        click(viewWithText(register, app.getString(R.string.btn_word_ok)))
        // Before the code is typed, it must have been issued at the server for this number and the
        // code boxes must be ready.
        await("the OTP") { server.lastOtp(number) != null && editTexts(register).let { it.size > 6 && it.last().isEnabled } }
        Thread.sleep(300) // the screen keeps the issued reference just after it shows the code boxes
        assertOtpScreen(register, number)
        assertReadable(register)
        // Typing the server's own code for this number moves the screen on to the details form.
        typeCode(register, server.lastOtp(number))
        register.shown<RegisterDetailsFragment>()
        return register
    }

    /** The server's member of [token] has the mobile number [number] (member/exists answers an error otherwise). */
    private fun assertMobile(number: String, token: String?) {
        val answer = get("member/exists?phoneNumber=$number", token)
        // The check passes for any answer other than a JSON object carrying returnCode, and the
        // answer's text is the failure message.
        assertTrue(answer.toString(), !(answer.isJsonObject && answer.asJsonObject.has("returnCode")))
    }

    /** The OK button of a picker sheet. */
    private fun okOn(sheet: View): View = views(sheet).first { it is TextView && it.text.toString() == app.getString(R.string.btn_word_ok) }
}
