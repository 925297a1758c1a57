/*
 * Hosts the rewards points history screen by inflating its layout and, only on a fresh start,
 * placing a RewardsPointsHistoryFragment in the container view.
 */
package com.evbevo.minor.tcc.ui.points.history

import android.os.Bundle
import androidx.fragment.app.commit
import com.evbevo.minor.tcc.R
import app.rewards.history.InjectableActivity
import app.rewards.history.RewardsPointsHistoryFragment

class RewardsPointsHistoryActivity : InjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.rewards_points_history_activity)

        // A non-null bundle means the fragment manager restores the fragment it already holds, so
        // replacing it again would throw that instance away.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, RewardsPointsHistoryFragment())
            }
        }
    }
}
