package com.evbevo.minor.tcc.ui.onboarding

import android.os.Bundle
import app.onboarding.OnBoardingActivityBase
import app.onboarding.OnBoardingFragment

/** Hosts the on-boarding slides, which lead on to registration. */
class OnBoardingActivity : OnBoardingActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OnBoardingFragment())
                .commit()
        }
    }
}
