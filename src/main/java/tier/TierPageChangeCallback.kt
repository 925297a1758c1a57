package tier

import androidx.viewpager2.widget.ViewPager2
import app.databinding.TierBenefitsBinding

/** A swiped-to tier page selects its tab. */
class TierPageChangeCallback(private val binding: TierBenefitsBinding) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Tabs and pages must be in the same order, so a page position is also its tab index.
        binding.tabs.selectTab(binding.tabs.getTabAt(position))
    }
}
