package app.databinding

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.coupon.Coupon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private fun inflate(layout: Int) = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        .inflate(layout, FrameLayout(ApplicationProvider.getApplicationContext()), false)

    @Test
    fun listItemLayoutGivesEveryViewAndTakesTheCoupon() {
        val root = inflate(R.layout.coupon_item)
        val binding = CouponItemBinding(null, root)
        assertSame(root, binding.root)
        binding.setCoupon(Coupon(id = 7, productTitle = "Free latte"))
        binding.executePendingBindings()
        assertEquals("Free latte", binding.tvCouponTitle.text.toString())
        assertEquals("7", binding.tvCouponCode.text.toString())
        listOf(binding.cardCoupon, binding.tvCouponExpiry, binding.tvCouponValue).forEach { assertSame(root, it.parent) }
    }

    @Test
    fun transferCardShowsTheCardAndTheAmountInItsColour() {
        val binding = WalletTransferCardViewBinding(null, inflate(R.layout.wallet_transfer_card_view))
        binding.setCard(Card(number = "1234567890123456", name = "Main card"))
        binding.setAmount(120f)
        binding.setPoints(Color.RED)
        binding.executePendingBindings()
        assertEquals("Main card", binding.titleText.text.toString())
        assertEquals("120.0", binding.creditText.text.toString())
        assertEquals(Color.RED, binding.creditText.currentTextColor)
    }
}
