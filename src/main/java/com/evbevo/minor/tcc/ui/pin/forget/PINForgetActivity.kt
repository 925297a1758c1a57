package com.evbevo.minor.tcc.ui.pin.forget

import android.os.Bundle
import app.pin.forget.PinForgetBaseActivity
import com.evbevo.minor.tcc.R

/** Forgotten PIN: mobile number, OTP, new PIN, confirmation, then the status (nav_pin_forget). */
class PINForgetActivity : PinForgetBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout alone sets up the flow, and nothing is read from the intent here.
        setContentView(R.layout.pin_forget_activity)
    }
}
