/*
 * Hosts the points earning screen, adding RewardsPointsEarningFragment on first creation only and
 * setting result code 1101 when the user goes back.
 */
package com.evbevo.minor.tcc.ui.points.earning

import android.os.Bundle
import app.rewards.earning.InjectableRewardsActivity
import app.rewards.earning.RewardsPointsEarningFragment
import com.evbevo.minor.tcc.R

class RewardsPointsEarningActivity : InjectableRewardsActivity() {

    override fun onBackPressed() {
        // The result is set before the back press is forwarded, so it is already in place if the
        // activity finishes.
        setResult(1101)
        // When no registered callback handles the press, the dispatcher's fallback performs the
        // default back behaviour.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rewards_points_earning_activity)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RewardsPointsEarningFragment())
                .commit()
        }
    }
}
