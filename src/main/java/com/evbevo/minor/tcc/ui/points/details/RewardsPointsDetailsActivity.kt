/*
 * Hosts the rewards points details screen by setting its layout and placing a
 * RewardsPointsDetailsFragment in the container, but only on first creation.
 */
package com.evbevo.minor.tcc.ui.points.details

import android.os.Bundle
import app.rewards.RewardsPointsDetailsBaseActivity
import app.rewards.RewardsPointsDetailsFragment
import com.evbevo.minor.tcc.R

class RewardsPointsDetailsActivity : RewardsPointsDetailsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rewards_points_details_activity)

        // A non-null bundle means the fragment manager restores the earlier fragment itself, so
        // adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RewardsPointsDetailsFragment())
                .commit()
        }
    }
}
