/*
 * Drives the PIN change from the More tab through the real screens: sign in, open More, pick the
 * PIN change row and follow the activity it starts, then type the current PIN, a new one, a wrong
 * confirmation and the matching one. Each step waits for its fragment by class name before typing,
 * because the steps appear only after the previous code is handled. The test passes only once the
 * server verifies the new PIN.
 */
package com.evbevo.minor.tcc.start

import androidx.fragment.app.FragmentActivity
import com.evbevo.minor.tcc.R
import more.MoreFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32 from the app's start: the member changes the PIN from the More tab. */
@RunWith(RobolectricTestRunner::class)
class PinChangeJobTest : AppJobs() {
    /** A confirmation that differs shows the mismatch message; the matching one changes the PIN at the server. */
    @Test
    fun thePinIsChangedFromTheMoreTab() {
        val main = signIn()
        click(main.findViewById(R.id.action_more))
        main.shown<MoreFragment>()
        clickRow(main, app.getString(R.string.txt_pin_change_title))
        val change = follow(main)
        // The first step also waits for its fragment's view to exist, so there is something to
        // type into.
        await("the current PIN step") { (change as FragmentActivity).fragments().any { it.javaClass.simpleName == "PINChangeExistingFragment" && it.view != null } }
        assertReadable(change)
        typeCode(change, pin)
        await("the new PIN step") { (change as FragmentActivity).fragments().any { it.javaClass.simpleName == "PINChangeNewFragment" } }
        assertReadable(change)
        typeCode(change, "654321")
        await("the confirm step") { (change as FragmentActivity).fragments().any { it.javaClass.simpleName == "PINChangeConfirmFragment" } }
        // A confirmation that differs from 654321 must leave the flow on the confirm step with the
        // mismatch text shown.
        typeCode(change, "111111")
        await("the PIN mismatch message") { app.getString(R.string.error_pin_not_match) in screenText(change) }
        assertReadable(change)
        typeCode(change, "654321")
        // The wait ends once verifying 654321 with the group token returns a body that holds
        // pinRef.
        await("the PIN changed at the server") {
            post("member/pin/verify", """{"action":"Verify","pin":"654321"}""", groupToken()).has("pinRef")
        }
    }
}
