/*
 * Robolectric journeys through the More tab, run against the test server and the app's local
 * database with the AppJobs helpers. Each test signs in and opens More through openMore. It then
 * drives one job and checks the result on screen and at the server or in the session table. The
 * jobs are the marketing and biometric switches, logging out, editing the profile, and changing
 * the language.
 */
package com.evbevo.minor.tcc.start

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.MoreBinding
import app.databinding.MoreBinding2
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.evbevo.minor.tcc.ui.onboarding.OnBoardingActivity
import com.evbevo.minor.tcc.ui.splash.SplashActivity
import dialog.AlertDialogWrapper
import app.databinding.LanguageSettingBindingImpl
import app.databinding.NumberPickerDialogBinding
import app.home.HomeFragment
import app.ui.picker.GenderPickerBottomSheet
import com.evbevo.minor.tcc.model.common.Gender
import com.evbevo.minor.tcc.model.common.Language
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import ui.language.LanguageSettingFragment
import more.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** J34, J35, J41 (and J29, J30, J36) from the app's start: what the member does from the More tab. */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest : AppJobs() {

    /**
     * Shows Home before tapping the More item in the bottom navigation. The binding is cast to
     * MoreBinding2 so tests can reach its generated view fields.
     */
    private fun openMore(main: FragmentActivity): Pair<MoreFragment, MoreBinding2> {
        main.shown<HomeFragment>() // the first tab, which fetches the member
        click(main.findViewById(R.id.action_more))
        val more = main.shown<MoreFragment>()
        return more to DataBindingUtil.getBinding<MoreBinding>(more.requireView()) as MoreBinding2
    }

    @Test
    fun theMarketingAndBiometricSwitchesAreSaved() {
        // The phone has a fingerprint reader with a finger enrolled.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val main = signIn()
        val (_, more) = openMore(main)
        // Each row says what it opens.
        val rows = listOf(R.string.txt_mobile_change_title, R.string.txt_pin_change_title, R.string.txt_agreement_terms_title, R.string.txt_agreement_privacy_title,
            R.string.txt_contact_us_title, R.string.txt_store_title, R.string.txt_language_setting_title, R.string.txt_card_manage_title,
            R.string.txt_wallet_transfer_title, R.string.action_log_out)
        // The screen text is the failure message, so a missing row label shows what was actually
        // on screen.
        assertTrue(screenText(main).toString(), screenText(main).containsAll(rows.map { app.getString(it) }))
        // Read once after sign-in and reused for every server read below.
        val token = groupToken()

        // J35: marketing notifications off, at the server.
        await("the marketing switch showing the member's setting") { more.toggle.isChecked }
        // Waits for the switch to show the member's current setting first, so the tap turns it off
        // rather than racing the load.
        click(more.toggle)
        // Polls the member at the server until allowNotification reads false.
        await("the setting saved at the server") { !get("member", token).asJsonObject["allowNotification"].asBoolean }
        assertFalse(more.toggle.isChecked)

        // J34: biometric unlock on, confirmed with the PIN, kept in the session.
        await("the biometric row") { more.mboundView13.isShown }
        // mboundView13 is the biometric row; tapping it starts the PIN screen for a result.
        click(more.mboundView13)
        val pinScreen = launchForResult(main)
        assertReadable(pinScreen)
        // The PIN entered is the member's own, so the screen confirms it and hands its result back
        // through returnResult.
        typeCode(pinScreen, pin)
        returnResult(main, pinScreen)
        // The single session row must now hold "1" for the biometric flag.
        await("biometric unlock kept in the session") { appDb("SELECT is_biometric_enabled FROM session") == listOf("1") }
        assertTrue(more.mboundView13.isChecked)
    }

    @Test
    fun loggingOutEndsTheSessionAndRestartsTheApp() {
        val main = signIn()
        val (_, more) = openMore(main)
        // Exactly one session row, holding the group token, exists before logging out.
        assertEquals(1, appDb("SELECT group_token FROM session").size)

        click(more.logoutLayout)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialogWrapper
        frame()
        AppJobs.assertReadable(dialog.window!!.decorView)
        // Checks that the positive button reads the log-out label before tapping it.
        click(dialog.findViewById<View>(R.id.btnPositive)!!.also { assertEquals(app.getString(R.string.action_log_out), (it as Button).text.toString()) })

        assertTrue(main.isFinishing)
        // Logging out must empty the session table, not just clear the token column.
        assertEquals(emptyList<String?>(), appDb("SELECT group_token FROM session"))
        val splash = follow(main)
        assertEquals(SplashActivity::class.java, splash.javaClass)
        // Without a session the launcher takes the member, whose language is kept, to on-boarding.
        assertEquals(OnBoardingActivity::class.java.name, nextIntent(splash).component!!.className)
    }

    @Test
    fun theProfileIsEditedFromMore() {
        val main = signIn()
        val (_, more) = openMore(main)
        // The profile button starts the edit screen for a result.
        click(more.btnProfile)
        val edit = launchForResult(main) as FragmentActivity
        val form = edit.shown<ProfileEditFragment>().binding
        await("the member's details in the form") { form.firstNameInput.text.toString() == "Ann" }
        assertTrue(form.firstNameInput.paddingTop > 0) // the field's style leaves room above the text for its floating label
        assertReadable(edit)

        type(form.firstNameInput, "Anna")
        type(form.lastNameInput, "Lewis")
        type(form.emailInput, "anna@example.com")
        click(form.genderInput)
        val genders = edit.shown<GenderPickerBottomSheet>()
        val picker = DataBindingUtil.getBinding<NumberPickerDialogBinding>(genders.requireView())!!
        frame()
        AppJobs.assertReadable(genders.requireDialog().window!!.decorView)
        // Setting NumberPicker.value programmatically does not call its change listener, so the
        // next line calls the listener through the shadow, passing FEMALE as the old value and
        // MALE as the new one.
        picker.picker.value = Gender.MALE.value // the member turns the wheel to "male"
        shadowOf(picker.picker).onValueChangeListener.onValueChange(picker.picker, Gender.FEMALE.value, Gender.MALE.value)
        click(picker.okButton)
        click(form.checkBox) // all marketing consents
        // Saving is possible only once the button is enabled, so the test waits for that before
        // tapping it.
        await("the save button") { form.saveButton.isEnabled }
        click(form.saveButton)

        // Polls until both the new first name and the SMS consent have reached the server.
        await("the profile saved at the server") {
            get("member", groupToken()).asJsonObject.let { it["account"].asJsonObject["firstName"].asString == "Anna" && it["consent"].asJsonObject["sms"].asBoolean }
        }
        val account = get("member", groupToken()).asJsonObject["account"].asJsonObject
        // The server keeps the gender as "M" after MALE was picked.
        assertEquals(listOf("Anna", "Lewis", "M", "anna@example.com"), listOf("firstName", "lastName", "gender", "email").map { account[it].asString })
    }

    @Test
    fun theLanguageIsChangedFromMoreAndTheAppRestartsOnMore() {
        val main = signIn()
        val (moreFragment, _) = openMore(main)
        val (setting, languages) = openLanguage(main, moreFragment)
        assertReadable(setting)
        assertTrue(languages.mboundView2.isChecked) // English
        click(languages.mboundView3) // ไทย
        // The save button is enabled only after the choice changes, so the test waits before
        // tapping it.
        await("the save button") { languages.saveButton.isEnabled }
        click(languages.saveButton)

        // Saving starts SplashActivity. The test launches that intent itself to follow the
        // restart.
        val restart = nextIntent(setting)
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        val splash = launch(restart)
        // The restarted app must resolve its language as Thai.
        assertEquals(Language.THA, Language.from(splash))
        val again = follow(splash) as FragmentActivity
        assertEquals(MainActivity::class.java, again.javaClass)
        again.shown<MoreFragment>()
        // After the restart the bottom navigation selects More again, not Home.
        assertEquals(R.id.action_more, again.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
        assertTrue("เพิ่มเติม" in screenText(again)) // the More title, in Thai
        // The setting opens with the language the app is in.
        val (_, thai) = openLanguage(again, again.shown<MoreFragment>())
        // Thai must be checked and English unchecked when the setting reopens.
        assertTrue(thai.mboundView3.isChecked && !thai.mboundView2.isChecked)
    }

    /**
     * Taps the language row inside the More view and follows to the setting activity. The binding
     * is cast to LanguageSettingBindingImpl to reach its generated fields.
     */
    private fun openLanguage(main: FragmentActivity, more: MoreFragment): Pair<FragmentActivity, LanguageSettingBindingImpl> {
        click(more.requireView().findViewById(R.id.vLanguage))
        val setting = follow(main) as FragmentActivity
        return setting to setting.shown<LanguageSettingFragment>().binding as LanguageSettingBindingImpl
    }
}
