/*
 * Moves the tier pager to the selected tab's page with a smooth scroll; leaving or reselecting a
 * tab does nothing.
 */
package tier

import app.databinding.TierBenefitsBinding
import com.google.android.material.tabs.TabLayout

/** A selected tier tab shows its page. */
class TierTabSelectedListener(private val binding: TierBenefitsBinding) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.pager.setCurrentItem(tab.position, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
