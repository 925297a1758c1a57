/*
 * Shows the language setting screen from a data-bound layout tied to LanguageSettingViewModel. It
 * sends the toolbar back button to NavigationClickListener, and it passes each languageResult
 * emission through EventObserver to LanguageChangeAction. binding is assigned in onCreateView, so
 * onViewCreated and any other binding use must come after it.
 */
package ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Language
import app.databinding.LanguageSettingBinding
import app.event.EventObserver
import app.list.NavigationClickListener
import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingViewModel

class LanguageSettingFragment : HiltFragment() {

    private val viewModel: LanguageSettingViewModel by viewModels()
    lateinit var binding: LanguageSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate<LanguageSettingBinding>(inflater, R.layout.language_setting_fragment, container, false).apply {
            // Lets LiveData used in the layout's bindings update only while the fragment's view
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LanguageSettingFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarTitle.backButton.setOnClickListener(NavigationClickListener(this))
        viewModel.languageResult.observe(viewLifecycleOwner, EventObserver(LanguageChangeAction(this)))
    }

    /** The language the app shows now. */
    fun getCurrentLanguage(): Language = Language.from(requireContext())

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
