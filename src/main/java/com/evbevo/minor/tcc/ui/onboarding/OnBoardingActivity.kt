/*
 * Creates a NavHostFragment for R.xml.onboarding_nav and fills the window's content area with it.
 * It is made the primary navigation fragment, so back presses go to its navigation first.
 */
package com.evbevo.minor.tcc.ui.onboarding

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.onboarding.OnBoardingActivityBase
import com.evbevo.minor.tcc.R

/** Hosts the on-boarding slides (graph onboarding_nav), which lead on to registration. */
class OnBoardingActivity : OnBoardingActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the restored host stays in place.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.onboarding_nav)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
