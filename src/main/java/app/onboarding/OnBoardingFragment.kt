/*
 * Hosts the onboarding pager. The fragment inflates a data-bound layout tied to the view model and
 * attaches the adapter to the pager. It then writes the view model's fetch trigger. List updates
 * and register-open events go to observer objects bound to this fragment, all scoped to the view
 * lifecycle.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.evbevo.minor.tcc.R
import app.databinding.OnBoardingBinding
import app.event.EventObserver
import app.list.ObserverDispatcher
import com.evbevo.minor.tcc.ui.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingFragment : HiltFragmentBase() {

    private val viewModel by viewModels<OnBoardingViewModel>()
    var adapter: OnBoardingAdapter? = null

    lateinit var binding: OnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment instance in onCreate. It therefore outlives
        // view recreation and is reattached to each new pager in onViewCreated.
        adapter = OnBoardingAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View? {

        binding = DataBindingUtil.inflate<OnBoardingBinding>(inflater, R.layout.on_boarding_fragment, container, false).apply {
            // Binding to the view lifecycle owner stops bound LiveData updates once the view is
            // destroyed, even while the fragment itself remains.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@OnBoardingFragment.viewModel)
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.pager.adapter = adapter

        with(viewModel) {
            // The fetch trigger is written on each view creation, before the list and event
            // observers are registered.
            fetchTrigger.value = Unit
            onBoardingList.observe(viewLifecycleOwner, ObserverDispatcher(this@OnBoardingFragment))
            // Register requests arrive as events, and EventObserver passes them to an
            // OpenRegisterAction bound to this fragment.
            openRegisterEvent.observe(viewLifecycleOwner, EventObserver(OpenRegisterAction(this@OnBoardingFragment)))
        }

    }

    companion object {
        const val PAGE_INDEX = 0
    }

}
