/*
 * Shows the benefits of one account tier, taken from the fragment arguments, in a data-bound
 * layout with a list. The adapter is made once in onCreate. onCreateView sets up the binding, and
 * onViewCreated then fills the list.
 */
package app.tier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.TierBenefitsBinding3
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.member.MemberTierBenefit
import com.evbevo.minor.tcc.ui.tier.info.TierBenefitsInfoViewModel

class TierBenefitsInfoFragment : TierHiltFragmentBase() {

    private lateinit var binding: TierBenefitsBinding3
    private lateinit var benefitsAdapter: TierBenefitsAdapter
    private val viewModel: TierBenefitsInfoViewModel by viewModels()
    /**
     * Read again on each access; it is null when the "tier" argument is missing or is not an
     * AccountType.
     */
    private val tier get() = requireArguments().getSerializable("tier") as? AccountType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made here rather than per view, so the same adapter outlives view recreation.
        benefitsAdapter = TierBenefitsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.tier_benefits_info_fragment,
            container,
            false
        )
        // Ties the binding's observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.accountType = tier
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no tier, the list gets no adapter and stays empty.
        tier?.let {
            binding.benefitList.apply {
                benefitsAdapter.submitList(MemberTierBenefit.getBenefitList(it))
                adapter = benefitsAdapter
            }
        }

    }
}
