/*
 * Inflates the language selection screen through data binding and hands it the view model. Once
 * the view exists, it wires two observers tied to the view lifecycle. One forwards
 * languageMediator changes to an ObserverDispatcher for this fragment, and the other turns each
 * selectionResult event into a NavigateToOnboardingAction.
 */
package app.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.evbevo.minor.tcc.R
import app.databinding.LanguageSelectionBinding
import app.event.EventObserver
import app.list.ObserverDispatcher
import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionViewModel

class LanguageSelectionFragment : BaseHiltFragment() {

    companion object {
        @JvmField val INIT_GUARD = 0
    }

    private val viewModel: LanguageSelectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LanguageSelectionBinding>(inflater, R.layout.language_selection_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers use viewLifecycleOwner rather than the fragment, so they are removed with
        // the view and not added twice when the view is recreated.
        viewModel.languageMediator.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.selectionResult.observe(viewLifecycleOwner, EventObserver(NavigateToOnboardingAction(this)))
    }
}
