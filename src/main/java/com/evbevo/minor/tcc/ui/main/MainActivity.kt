/*
 * Hosts MainFragment and routes deep links given as the "deepLink" intent extra. On a first launch
 * the link goes to the fragment as an argument. Links in later intents go through onValue, which
 * reads tcc URIs to open coupon details, open the coupon list or forward a destination to the
 * fragment. Flag and text forwarding reach the fragment only when it implements ValueListener.
 */
package com.evbevo.minor.tcc.ui.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.ui.main.BaseMainActivity
import app.ui.main.MainFragment
import androidx.core.os.bundleOf
import callbacks.StringCallback
import callbacks.ValueListener
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity

class MainActivity : BaseMainActivity(), ValueListener, StringCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.main_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(
                    R.id.container,
                    MainFragment().apply {
                        // The launch link is not parsed here, and the fragment receives it
                        // unchanged in its arguments.
                        intent?.getStringExtra("deepLink")?.let {
                            arguments = bundleOf(
                                "deepLink" to it
                            )
                        }
                    })
                commit()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Links in later intents are parsed here rather than passed to the fragment.
        intent?.getStringExtra("deepLink")?.let {
            onValue(it)
        }
    }

    /**
     * Returns null when the container is empty or its fragment is not a ValueListener, so
     * forwarded calls are then dropped.
     */
    fun currentFragmentListener(): ValueListener? {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        return fragment as? ValueListener
    }

    override fun onFlag(value: Boolean) {
        currentFragmentListener()?.onFlag(value)
    }

    override fun onText(value: String?) {
    }

    override fun onValue(value: String?) {
        value?.let(Uri::parse)?.let { uri ->
            if (uri.scheme == "tcc") {
                when (uri.host) {
                    "coupon" -> {
                        val couponId = uri.getQueryParameter("id")
                        Intent(this, CouponDetailsActivity::class.java).run {
                            // A missing or non-numeric id falls back to 0.
                            putExtra("couponId", couponId?.toIntOrNull() ?: 0)
                            startActivity(this)
                        }
                    }
                    "coupons" -> {
                        // Any type other than "inactive", including a missing one, maps to ACTIVE,
                        // and the Parcelable cast selects that putExtra overload.
                        val couponType = uri.getQueryParameter("type")
                        Intent(this, CouponActivity::class.java).run {
                            putExtra(
                                "couponType",
                                when (couponType) {
                                    "inactive" -> CouponType.INACTIVE
                                    else -> CouponType.ACTIVE
                                } as Parcelable
                            )
                            startActivity(this)
                        }
                    }
                    "main" -> {
                        // A missing dest is still passed on, as null.
                        uri.getQueryParameter("dest").also { value ->
                            currentFragmentListener()?.onText(value)
                        }
                    }
                }
            }
        }
    }
}
