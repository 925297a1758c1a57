package com.evbevo.minor.tcc.ui.pin.change

import android.os.Bundle
import app.pin.verify.PinChangeActivityBase
import com.evbevo.minor.tcc.R

/** Change PIN: current PIN, new PIN, confirmation, then the status (nav_pin_change). */
class PINChangeActivity : PinChangeActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout alone sets up the flow, and nothing is read from the intent here.
        setContentView(R.layout.pin_change_activity)
    }
}
