/*
 * Shows a list of coupons in a data-bound layout backed by CouponListViewModel. When the arguments
 * carry a coupon type, onCreateView sets that type on the view model and reloads it. onViewCreated
 * then attaches the adapter from onCreate with a click handler and a scroll observer, and observes
 * the coupons LiveData for as long as the view exists. onDone reloads the list, and results from
 * the details contract go to a ResultDispatcher bound to this fragment.
 */
package app.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.evbevo.minor.tcc.R
import app.databinding.CouponListBinding
import coupon.activity.CouponSelectionListener.CouponSelectionCallback
import app.list.MultiTypeAdapter
import app.list.ObserverDispatcher
import app.store.listeners.ResultDispatcher
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel
import androidx.activity.result.ActivityResultCallback
import com.evbevo.minor.tcc.model.coupon.CouponAction

class CouponListFragment : BaseCouponFragment(), CouponSelectionCallback {

    companion object {
        const val REQUEST_NONE = 0
    }

    private val viewModel: CouponListViewModel by viewModels()

    private lateinit var binding: CouponListBinding
    lateinit var couponListAdapter: MultiTypeAdapter
    private var scrollObserver: RecyclerScrollListener? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val resultLauncher: ActivityResultLauncher<Int?> = registerForActivityResult(
        CouponDetailsContract(), ResultDispatcher(this) as ActivityResultCallback<CouponAction?>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate, not onCreateView, so one adapter instance outlives
        // view recreation and is reattached to each new RecyclerView.
        couponListAdapter = MultiTypeAdapter(1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_list_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.also {
            val type = arguments?.getSerializable("couponType") as CouponType?
            if (type != null) {
                it.selectedType.value = type
                it.reload()
            }
        })
        binding.setCouponType(arguments?.getSerializable("couponType") as CouponType?)
        return binding.root
    }

    override fun onDone() = viewModel.reload()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = couponListAdapter.apply {
            setItemClickListener(CouponClickAction(this@CouponListFragment))
            // The observer is kept in a field so onDestroyView can unregister it. The adapter
            // lives on after the view, so without that it would keep notifying a listener tied to
            // a destroyed RecyclerView.
            scrollObserver = RecyclerScrollListener(recyclerView).also { registerAdapterDataObserver(it) }
        }
        viewModel.coupons.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    override fun onDestroyView() {
        scrollObserver?.let { couponListAdapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        super.onDestroyView()
    }
}
