/*
 * Hosts a CouponDetailsFragment in R.id.container, adding it only on first creation because a
 * recreated activity gets it back from the fragment manager. The intent's couponId and
 * shouldRedirectToHistory extras are copied into its arguments.
 */
package com.evbevo.minor.tcc.ui.coupon.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.evbevo.minor.tcc.R
import app.coupon.details.CouponDetailsFragment
import app.coupon.details.CouponDetailsHiltActivity

class CouponDetailsActivity : CouponDetailsHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coupon_details_activity)
        if (savedInstanceState == null) {
            val couponId = intent.getIntExtra("couponId",-1)
            val shouldRedirectToHistory = intent.getBooleanExtra("shouldRedirectToHistory",false)
            supportFragmentManager.commit {
                val fragment = CouponDetailsFragment()
                // The let block always runs because couponId is a non-null Int, so a missing extra
                // reaches the fragment as -1, and a missing redirect flag as false.
                couponId.let{fragment.arguments = bundleOf(
                    "couponId" to couponId,
                    "shouldRedirectToHistory" to shouldRedirectToHistory
                )}
                add(R.id.container, fragment)
            }
        }
    }
}
