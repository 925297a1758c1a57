/*
 * Inflates data-binding layouts under the app theme and checks that each binding exposes all its
 * views, puts bound values into them and, for a layout with an include, gives the included
 * binding.
 */
package app.databinding

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.agreement.Agreement
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.coupon.Coupon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)

    /** Inflates through the mapper and checks that every view and included binding is set. */
    private fun <T : ViewDataBinding> inflate(layout: Int): T {
        // Inflated with a FrameLayout parent so layout params resolve, but not attached to it.
        val binding: T = DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)
        // Reads the binding class's public fields by reflection; each assertion's message is the
        // field name, so a missing view is named in the failure.
        binding.javaClass.fields
            .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull(it.name, it.get(binding)) }
        return binding
    }

    @Test
    fun listItemLayoutGivesEveryViewAndTakesTheCoupon() {
        val binding: CouponItemBinding = inflate(R.layout.coupon_item)
        binding.setCoupon(Coupon(id = 7, productTitle = "Free latte"))
        // Bindings apply on the next frame by default; executing now makes the texts readable at
        // once.
        binding.executePendingBindings()
        assertEquals("Free latte", binding.tvCouponTitle.text.toString())
        // The coupon id is shown as the code text.
        assertEquals("7", binding.tvCouponCode.text.toString())
        // The inner card is a direct child of the root.
        assertSame(binding.root, binding.cardCoupon.parent)
        // The coupon's texts are a column in the inner card.
        listOf(binding.tvCouponTitle, binding.tvCouponCode, binding.tvCouponExpiry, binding.tvCouponValue).forEach { assertSame(binding.cardCoupon, (it.parent as View).parent) }
    }

    @Test
    fun rootWithBoundChildrenShowsTheCardAndTheAmountInItsColour() {
        val binding: WalletTransferCardViewBinding = inflate(R.layout.wallet_transfer_card_view)
        binding.setCard(Card(number = "1234567890123456", name = "Main card"))
        binding.setAmount(120f)
        // setPoints takes a colour here, and the credit text's colour must match it.
        binding.setPoints(Color.RED)
        binding.executePendingBindings()
        assertEquals("Main card", binding.titleText.text.toString())
        // The float 120 is shown in its plain string form, 120.0.
        assertEquals("120.0", binding.creditText.text.toString())
        assertEquals(Color.RED, binding.creditText.currentTextColor)
    }

    @Test
    fun layoutWithAnIncludeGivesTheIncludedBinding() {
        val binding: AgreementBinding = inflate(R.layout.agreement_fragment)
        // For this layout the mapper returns the AgreementBinding2 implementation.
        assertTrue(binding is AgreementBinding2)
        binding.setType(Agreement.Type.TERMS)
        binding.executePendingBindings()
        // The type set on the outer binding reaches the included toolbar's title.
        assertEquals(context.getString(R.string.txt_agreement_terms_title), binding.toolbar.titleView.text.toString())
    }
}
