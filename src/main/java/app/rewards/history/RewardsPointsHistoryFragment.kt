/*
 * Shows a rewards points history list whose data comes from RewardsPointsHistoryViewModel. The
 * adapter is created once per fragment in onCreate, while the binding, back button, list and
 * scroll observer are set up again for each view. onViewCreated raises isLoading, starts the view
 * model and observes its alerts and transactions against the view lifecycle. onDestroyView undoes
 * the per-view wiring so the longer-lived adapter holds nothing from a destroyed view.
 */
package app.rewards.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.evbevo.minor.tcc.R
import app.databinding.RewardsPointsHistoryBinding
import app.event.EventObserver
import app.list.MultiTypeAdapter
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel

class RewardsPointsHistoryFragment : InjectableFragment() {

    // region Attributes
    private val viewModel by viewModels<RewardsPointsHistoryViewModel>()
    private lateinit var binding: RewardsPointsHistoryBinding
    lateinit var transactionListAdapter: MultiTypeAdapter
    private var scrollObserver: ScrollOnInsertObserver? = null
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than per view, so the same adapter is reused whenever the view is
        // recreated.
        transactionListAdapter = MultiTypeAdapter(4)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.rewards_points_history_fragment,
            container,
            false
        )

        binding.apply {
            // Ties the binding's LiveData observation to the view, so updates stop when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RewardsPointsHistoryFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            //region Toolbar
            toolbarBinding.backButton.setOnClickListener(
                NavigationClickListener(this@RewardsPointsHistoryFragment)
            )
            //endregion

            history.apply {
                // The observer holds this list view, so it is kept in a field for onDestroyView to
                // unregister.
                scrollObserver = ScrollOnInsertObserver(this).also {
                    transactionListAdapter.registerAdapterDataObserver(it)
                }
                adapter = transactionListAdapter
            }
        }

        viewModel.apply {
            // Set before init() so the loading state shows until fetchTransactions clears it.
            isLoading.value = true

            init()
            alerts.observe(viewLifecycleOwner, EventObserver(AlertConsumer(this@RewardsPointsHistoryFragment)))
            transactions.observe(viewLifecycleOwner, ObserverDispatcher(this@RewardsPointsHistoryFragment))
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the observer is unregistered and the adapter detached
        // to drop references to the old view.
        scrollObserver?.let { transactionListAdapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        binding.history.adapter = null
        super.onDestroyView()
    }

    // region Constants
    companion object {
        const val PAGE_START = 0
    }
    // endregion

}
