package app.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LanguageSelectionBinding
import app.event.EventObserver
import app.list.AppRecyclerObserver
import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionViewModel

class LanguageSelectionFragment : BaseHiltFragment() {

    private val viewModel: LanguageSelectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LanguageSelectionBinding.inflate(inflater,container,false)
        // LiveData in the layout follows the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view does not get duplicate observers.
        viewModel.languages.observe(viewLifecycleOwner, AppRecyclerObserver(this))
        viewModel.selectionResult.observe(viewLifecycleOwner, EventObserver(NavigateToOnboardingAction(this)))
    }
}
