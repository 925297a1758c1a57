package app.rewards2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evbevo.minor.tcc.R
import androidx.fragment.app.viewModels
import app.databinding.RewardsBinding
import app.event.EventObserver
import app.list.MultiTypeAdapter
import app.list.ObserverDispatcher
import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment's dependencies, so the hosting activity must also be an entry point.
 */
@AndroidEntryPoint
class RewardsFragment : ShopHiltFragmentBase() {

    // Lazily create the view model
    val model: RewardsViewModel by viewModels()

    // Lateinit the binding
    lateinit var binding: RewardsBinding

    // Lateinit the adapter
    lateinit var productListAdapter: MultiTypeAdapter

    /**
     * The adapter is built once per fragment instance, so it survives view recreation and keeps
     * its items when the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Construct the product list adapter
        productListAdapter = MultiTypeAdapter(3)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        // Inflate the layout and bind it to the view model
        binding = DataBindingUtil.inflate<RewardsBinding>(inflater, R.layout.rewards_fragment, container, false).apply {
            // Tying bindings to the view lifecycle stops LiveData updates reaching a destroyed
            // view.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(model)
        }

        return binding.root
    }

    /**
     * Listeners and observers use viewLifecycleOwner, so they are dropped with the view and
     * re-added on each recreation without duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set up the product list
        val rvRewards = binding.rvRewards

        // Set an onclick listener
        productListAdapter.setItemClickListener(OpenProductDetailsAction(this))

        // Set up the recycler view
        rvRewards.adapter = productListAdapter

        // Subscribe to the product paged list livedata
        model.products.observe(viewLifecycleOwner,
                ObserverDispatcher(this))

        // Subscribe to the open coupons event
        model.actionClickEvent.observe(viewLifecycleOwner,
                EventObserver(OpenCouponsAction(this)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
