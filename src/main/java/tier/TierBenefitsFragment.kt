/*
 * Shows tier benefits as a tabbed view pager with one benefit page for each of three account
 * tiers. onCreate builds the pager adapter. onCreateView inflates the binding with the view model
 * and the current language. onViewCreated then fills the adapter, hands the binding to listener
 * objects for tab selection and page changes, and observes the view model's selected tier.
 */
package tier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.network.error.AppExtensionsKt
import com.evbevo.minor.tcc.R
import app.databinding.TierBenefitsBinding
import app.list.ObserverDispatcher
import app.register.pin.PinButtonClickListener
import coupon.activity.CouponPagerAdapter
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.ui.tier.TierBenefitsViewModel
import app.tier.ui.TierBenefitsInfoFragment
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TierBenefitsFragment : TierHiltFragmentBase() {

    /**
     * Created lazily and scoped to this fragment; the same instance is bound to the layout and
     * observed for the selected tier.
     */
    private val viewModelLazy by viewModels<TierBenefitsViewModel>()

    lateinit var binding: TierBenefitsBinding
    /**
     * Built once in onCreate, so it outlives view recreation, while its page list is refilled each
     * time the view is created.
     */
    private lateinit var pagerAdapter: CouponPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerAdapter = CouponPagerAdapter(this, 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<TierBenefitsBinding>(inflater, R.layout.tier_benefits_fragment, container, false).apply {
            // Ties binding updates to the view's lifecycle rather than the fragment's, so bound
            // LiveData stops updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModelLazy)
            setLanguage(AppExtensionsKt.getLanguage(requireContext()))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.navigationButton.setOnClickListener(PinButtonClickListener(this))
        binding.pager.apply {
            // Keeps two pages on each side of the current one alive, so all three tier pages stay
            // created while swiping.
            offscreenPageLimit = 2
            // One page per tier: member, silver, gold
            adapter = pagerAdapter.apply {
                // Clearing first stops pages from being added twice when onViewCreated runs again
                // after the view is recreated.
                fragments.clear()
                fragments.addAll(
                    arrayOf(
                        TierBenefitsInfoFragment().apply {
                            arguments = bundleOf(Pair("tier", AccountType.MEMBER))
                        },
                        TierBenefitsInfoFragment().apply {
                            arguments = bundleOf(Pair("tier", AccountType.SILVER))
                        },
                        TierBenefitsInfoFragment().apply {
                            arguments = bundleOf(Pair("tier", AccountType.GOLD))
                        }
                    )
                )
            }
        }

        binding.tabs.addOnTabSelectedListener(TierTabSelectedListener(binding))
        binding.pager.registerOnPageChangeCallback(TierPageChangeCallback(binding))

        // Observing with the view lifecycle removes the observer when the view is destroyed, so
        // recreation does not register it twice.
        viewModelLazy.selectedTier.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    companion object {
        /**
         * Index 0 is the member page, the first one added to the pager.
         */
        const val DEFAULT_TAB = 0
    }

    /** The tier pages ObserverDispatcher selects: 1 the silver page, 2 the gold page; the member page is the default. */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$com$evbevo$minor$tcc$model$account$AccountType` =
            IntArray(AccountType.values().size).also {
                it[AccountType.SILVER.ordinal] = 1
                it[AccountType.GOLD.ordinal] = 2
            }
    }

}
