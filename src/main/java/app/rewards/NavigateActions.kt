package app.rewards

import android.content.Intent
import android.os.Parcelable
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryActivity

/** The points details' rewards button: back to the main screen, on its rewards tab. */
class NavigateToRewardsAction(private val fragment: RewardsPointsDetailsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // CLEAR_TOP with SINGLE_TOP reuses a running main activity instead of stacking a new one;
        // the deepLink extra carries the link that names the rewards tab.
        fragment.startActivity(
            Intent(fragment.requireContext(), MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("deepLink", "tcc://main?dest=rewards")
        )
    }
}

/** The points details' history item: the points earned and spent. */
class NavigateToHistoryAction(private val fragment: RewardsPointsDetailsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.startActivity(Intent(fragment.requireContext(), RewardsPointsHistoryActivity::class.java))
    }
}

/** The points details' coupons item: the member's active coupons. */
class NavigateToCouponAction(private val fragment: RewardsPointsDetailsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The cast makes putExtra use its Parcelable overload, so the coupon type must be read
        // back as a Parcelable.
        fragment.startActivity(
            Intent(fragment.requireContext(), CouponActivity::class.java)
                .putExtra("couponType", CouponType.ACTIVE as Parcelable)
        )
    }
}
