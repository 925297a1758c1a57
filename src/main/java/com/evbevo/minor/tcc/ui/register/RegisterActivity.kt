package com.evbevo.minor.tcc.ui.register

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.register.BaseRegisterActivity
import com.evbevo.minor.tcc.R

/**
 * Hosts the register flow (graph register_nav): mobile, OTP, details, PIN, biometrics, done.
 * The flow's screens share this activity's RegisterViewModel.
 */
class RegisterActivity : BaseRegisterActivity() {

    /**
     * Runs only on first creation. After a restore the fragment manager brings back the
     * NavHostFragment itself, so adding it again would stack a second host.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.register_nav)
            // Making the host the primary navigation fragment lets it take the system back press
            // and pop the register graph.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
