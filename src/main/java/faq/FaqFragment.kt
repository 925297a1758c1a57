/*
 * Shows the FAQ list in the shared recycler layout. Each time the view is created, a new
 * FaqAdapter is set on the list. The view model's paged news is observed for the view's lifetime
 * and handed to ObserverDispatcher.
 */
package faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.RecyclerBinding
import app.list.BaseInjectableFragment
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import com.evbevo.minor.tcc.mvvm.viewmodel.FaqViewModel

/**
 * The FAQ list: the "faq" news, paged; a tap opens the answer (FaqDetailsActivity).
 */
class FaqFragment : BaseInjectableFragment() {

    val viewModel: FaqViewModel by viewModels()

    lateinit var binding: RecyclerBinding

    @JvmField
    var settingsAdapter: FaqAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fresh adapter per view, because the previous RecyclerView is gone with the old view.
        // The field always holds the one in use.
        settingsAdapter = FaqAdapter()
        binding.recyclerView.adapter = settingsAdapter
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(this))
        // Tied to viewLifecycleOwner, so the observer ends with the view and is not added twice
        // when the view is recreated.
        viewModel.pagedNews.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }
}
