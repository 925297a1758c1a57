/*
 * Inflates the data-bound agreement layout with the view model attached. It then reads the
 * agreement type from the arguments and hands it to both the binding and the view model. Pushing
 * Unit into refreshEvent starts the first load.
 */
package com.evbevo.minor.tcc.ui.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.agreement.di.AgreementHiltFragment
import app.databinding.AgreementBinding
import app.list.NavigationClickListener
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.agreement.Agreement

/** Shows the terms or the privacy policy, as the "type" argument says; pull to refresh. */
class AgreementFragment : AgreementHiltFragment() {

    lateinit var binding: AgreementBinding

    val viewModel: AgreementViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.agreement_fragment, container, false)
        // Lets the binding's LiveData expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires a "type" argument holding an Agreement.Type; without arguments requireArguments
        // throws.
        val type = requireArguments().getSerializable("type") as Agreement.Type
        binding.setType(type)
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(this))
        // Must be set before refreshEvent fires, because the view model's loader reads
        // agreementType and fetches nothing while it is null.
        viewModel.agreementType = type
        viewModel.refreshEvent.value = Unit
    }
}
