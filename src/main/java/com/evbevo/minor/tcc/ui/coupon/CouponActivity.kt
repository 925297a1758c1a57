/*
 * Hosts a CouponFragment in R.id.container and forwards both coupon selection callbacks to
 * whatever fragment sits there. On first creation it passes the intent's CouponType extra to the
 * fragment under the same "couponType" key. After recreation the fragment manager restores the
 * fragment, so none is added.
 */
package com.evbevo.minor.tcc.ui.coupon

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.coupon.CouponType
import coupon.activity.CouponFragment
import coupon.activity.CouponSelectionListener
import coupon.activity.InjectableCouponActivity

class CouponActivity : InjectableCouponActivity(), CouponSelectionListener {

    /**
     * Looked up on every access, so it follows any fragment replacement; the as? cast gives null
     * when that fragment is no listener, and the callback is then dropped.
     */
    val containerListener: CouponSelectionListener?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? CouponSelectionListener

    override fun onCouponTypeSelected(couponType: CouponType?) {
        containerListener?.onCouponTypeSelected(couponType)
    }

    override fun onCouponIdSelected(couponId: Long) {
        containerListener?.onCouponIdSelected(couponId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coupon_activity)
        if (savedInstanceState == null) {
            val couponType = intent?.getParcelableExtra<CouponType>("couponType")
            supportFragmentManager.commit {
                add(R.id.container, CouponFragment().apply {
                    arguments = bundleOf(
                        "couponType" to couponType
                    )
                })
            }
        }
    }
}
