package com.evbevo.minor.tcc.start

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.base.AppComponent
import app.databinding.RegisterBiometricBinding
import app.databinding.RegisterCompleteBinding
import app.databinding.RegisterDetailsBinding
import app.ui.picker.DatePickerBottomSheet
import app.ui.picker.GenderPickerBottomSheet
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteFragment
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J04-J05 from the app's start: a new member registers through the screens; a registered member signs in again. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppJobs() {

    /** The app's own session store (Room), as the app reads it. */
    private fun appSession() = (app.generatedComponent() as AppComponent).sessionStoreProvider.get()

    /** J04: mobile, OTP, personal details, PIN twice, the biometric offer declined, done, Main; the member exists at the server. */
    @Test
    fun aNewMemberRegistersThroughTheScreens() {
        val newMobile = "0891234567"
        val register = openRegistration() as FragmentActivity
        type(editTexts(register).first(), newMobile)
        click(viewWithText(register, app.getString(R.string.btn_word_ok)))
        await("the OTP") { server.lastOtp(newMobile) != null && editTexts(register).let { it.size > 6 && it.last().isEnabled } }
        Thread.sleep(300) // the screen keeps the issued reference just after it shows the code boxes
        typeCode(register, server.lastOtp(newMobile))

        val details = DataBindingUtil.getBinding<RegisterDetailsBinding>(register.shown<RegisterDetailsFragment>().requireView())!!
        type(details.confirmPasswordInput, "Mali")   // first name
        type(details.phoneInput, "Suda")             // last name
        type(details.passwordInput, "mali@example.com") // e-mail
        click(details.emailInput)                    // the birth-date picker
        click(okOn(register.shown<DatePickerBottomSheet>().requireView()))
        click(details.nameInput)                     // the gender picker
        click(okOn(register.shown<GenderPickerBottomSheet>().requireView()))
        click(details.termsCheckBox)
        await("the details accepted") { details.submitButton.isEnabled }
        click(details.submitButton)

        register.shown<RegisterPINSetFragment>()
        typeCode(register, pin)
        register.shown<RegisterPINConfirmFragment>()
        typeCode(register, pin)

        val offer = DataBindingUtil.getBinding<RegisterBiometricBinding>(register.shown<RegisterBiometricFragment>().requireView())!!
        click(offer.cancelButton)
        val done = DataBindingUtil.getBinding<RegisterCompleteBinding>(register.shown<RegisterCompleteFragment>().requireView())!!
        click(done.continueButton)
        assertEquals(MainActivity::class.java, follow(register).javaClass)

        val token = appSession().token
        assertMobile(newMobile, token)
        assertEquals("Mali", get("member", token).asJsonObject["account"].asJsonObject["firstName"].asString)
        assertTrue(post("member/pin/verify", """{"action":"Verify","pin":"$pin"}""", token).has("pinRef"))
    }

    /** J05: a registered member signs in again (AppJobs.signIn); the session lands in the app's database and Main shows. */
    @Test
    fun aRegisteredMemberSignsInAgain() {
        val main = signIn()
        assertTrue(appSession().isLoggedIn)
        assertMobile(mobile, appSession().token)
        assertTrue(main.findViewById<View>(R.id.action_more).isShown)
    }

    /** The server's member of [token] has the mobile number [number] (member/exists answers an error otherwise). */
    private fun assertMobile(number: String, token: String?) {
        val answer = get("member/exists?phoneNumber=$number", token)
        assertTrue(answer.toString(), !(answer.isJsonObject && answer.asJsonObject.has("returnCode")))
    }

    /** The OK button of a picker sheet. */
    private fun okOn(sheet: View): View = views(sheet).first { it is TextView && it.text.toString() == app.getString(R.string.btn_word_ok) }
}
