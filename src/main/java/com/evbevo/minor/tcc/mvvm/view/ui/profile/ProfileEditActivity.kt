package com.evbevo.minor.tcc.mvvm.view.ui.profile

import android.os.Bundle
import androidx.fragment.app.commitNow
import app.profile.ProfileEditActivityBase
import com.evbevo.minor.tcc.R

/**
 * Hosts the profile edit screen and, above it, the crop step of a new profile photo.
 */
class ProfileEditActivity : ProfileEditActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_edit_activity)
        // A restored state already holds the fragments.
        if (savedInstanceState == null) {
            // commitNow adds the edit fragment before onCreate returns; it is not on the back
            // stack, so it is not popped like the crop step.
            supportFragmentManager.commitNow {
                replace(R.id.container, ProfileEditFragment())
            }
        }
    }
}
