package app.coupon

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evbevo.minor.tcc.model.coupon.CouponAction
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity

/**
 * Opens a coupon's details by its id; a used coupon comes back as [CouponAction.Use] (result 200
 * with "actionCallback", as the details screen sets it).
 */
class CouponDetailsContract : ActivityResultContract<Int?, CouponAction?>() {

    /**
     * A null id is sent as -1.
     */
    override fun createIntent(context: Context, input: Int?): Intent =
        Intent(context, CouponDetailsActivity::class.java).putExtra("couponId", input ?: -1)

    /**
     * Any code other than 200, or no intent, gives null, so a cancelled details screen reads as
     * "no action".
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CouponAction? =
        if (resultCode == 200) intent?.getParcelableExtra("actionCallback") else null
}
