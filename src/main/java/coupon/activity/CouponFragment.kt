/*
 * Hosts a two-page coupon pager, with active coupons on the first page and inactive coupons on the
 * second, plus a tab bar and a back button. It forwards coupon-type selections to those pages.
 * Pages are found through the child fragment manager by tag, and onCouponTypeSelected calls onDone
 * on one page, or on both when the type is null. When the fragment's arguments carry INACTIVE,
 * onViewCreated schedules a delayed switch to the second tab on a main-looper Handler.
 * onDestroyView then clears any pending switch.
 */
package coupon.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evbevo.minor.tcc.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.list.NavigationClickListener
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.coupon.CouponViewModel
import app.coupon.CouponListFragment
import app.databinding.MainTabsBinding

class CouponFragment : Fragment(), CouponSelectionListener {

    lateinit var binding: MainTabsBinding
    private lateinit var pagerAdapter: CouponPagerAdapter
    private val viewModel: CouponViewModel by viewModels()
    /**
     * Bound to the main looper so the delayed tab switch runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Pages are looked up by the tag "f" + position.
    private fun findPageFragment(position: Int): CouponSelectionListener.CouponSelectionCallback? =
            childFragmentManager.findFragmentByTag("f" + position) as? CouponSelectionListener.CouponSelectionCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pagerAdapter = CouponPagerAdapter(this, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.coupon_fragment, container, /*attachToParent*/ false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onCouponTypeSelected(type: CouponType?) {
        type?.let {
            // These positions must match the order of pages given to setFragments: ACTIVE first,
            // INACTIVE second.
            val position = when (it) {
                CouponType.ACTIVE -> 0
                CouponType.INACTIVE -> 1
            }
            findPageFragment(position)?.onDone()
        } ?: run {
            // With a null type, both pages get onDone.
            findPageFragment(0)?.onDone()
            findPageFragment(1)?.onDone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(this))

        binding.pager.run {
            pagerAdapter.setFragments(arrayOf<Fragment>(
                    CouponListFragment().apply { arguments = bundleOf("couponType" to CouponType.ACTIVE) },
                    CouponListFragment().apply { arguments = bundleOf("couponType" to CouponType.INACTIVE) }))
            adapter = pagerAdapter
            // With two pages and a limit of 2, neither page fragment is released while it is off
            // screen.
            offscreenPageLimit = 2
        }

        // takeIf yields null when arguments are null or couponType is not INACTIVE, so the delayed
        // switch is scheduled for INACTIVE only.
        arguments
                .takeIf { it?.getParcelable<CouponType>("couponType") == CouponType.INACTIVE }
                ?.let { onCouponIdSelected(200L /*delayMs*/) }

        binding.tabLayout.addOnTabSelectedListener(CouponTabListener(binding))
    }

    override fun onCouponIdSelected(couponId: Long) {
        // The couponId argument is used as the post delay in milliseconds, so 200L here waits 200
        // ms. The posted runnable keeps this fragment reachable until it runs or the view is destroyed.
        handler.postDelayed({
            onCouponTypeSelected(CouponType.INACTIVE)
            // Index 1 is the INACTIVE page, matching the position used in onCouponTypeSelected.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
        }, couponId)
    }

    override fun onDestroyView() {
        // Removes every pending callback, because the posted block reads binding, which belongs to
        // the view being destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
