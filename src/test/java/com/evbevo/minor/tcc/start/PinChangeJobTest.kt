package com.evbevo.minor.tcc.start

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.MoreBinding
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
        val more = main.shown<MoreFragment>()
        click(DataBindingUtil.getBinding<MoreBinding>(more.requireView())!!.optionsLayout)
        val change = follow(main)
        typeCode(change, pin)
        await("the new PIN step") { (change as FragmentActivity).fragments().any { it.javaClass.simpleName == "PINChangeNewFragment" } }
        typeCode(change, "654321")
        await("the confirm step") { (change as FragmentActivity).fragments().any { it.javaClass.simpleName == "PINChangeConfirmFragment" } }
        typeCode(change, "111111")
        await("the PIN mismatch message") { app.getString(R.string.error_pin_not_match) in screenText(change) }
        typeCode(change, "654321")
        await("the PIN changed at the server") {
            post("member/pin/verify", """{"action":"Verify","pin":"654321"}""", groupToken()).has("pinRef")
        }
    }
}
