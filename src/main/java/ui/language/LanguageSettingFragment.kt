package ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LanguageSettingBinding
import app.event.EventObserver
import app.list.NavigationClickListener
import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingViewModel

class LanguageSettingFragment : BaseLanguageSettingFragment() {

    private val viewModel: LanguageSettingViewModel by viewModels()
    lateinit var binding: LanguageSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LanguageSettingBinding.inflate(inflater, container, false).apply {
            // Binds LiveData in the layout to the view's lifecycle, so observers stop when the
            // view is destroyed, not when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LanguageSettingFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarTitle.imageview.setOnClickListener(NavigationClickListener(this))
        // Observing with viewLifecycleOwner drops the observer on each view teardown, so returning
        // from the back stack never stacks duplicate observers; EventObserver passes each language
        // result to LanguageChangeAction.
        viewModel.languageResult.observe(viewLifecycleOwner, EventObserver(LanguageChangeAction(this)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
