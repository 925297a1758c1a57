/*
 * Shows a rewards-points earning screen: it inflates a data-bound layout, starts the barcode and
 * coupon fetches on the view model, and then wires click listeners, dialogs and LiveData observers
 * to that view model. onCreate builds the coupon adapter, onCreateView creates the binding and
 * starts the loads, and onViewCreated relies on both having run first. Every observer is tied to
 * viewLifecycleOwner, so it is removed when the view is destroyed. The handler objects are given
 * the fragment instance itself rather than separate values.
 */
package app.rewards.earning

import dialog.AlertDialogWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import barcode.BarcodeBinder
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel
import app.coupons.rewards.CouponRewardsAdapter
import app.databinding.RewardsPointsEarningBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.base.launchOnIo

class RewardsPointsEarningFragment : InjectableFragment() {

    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var couponUseDialog: AlertDialogWrapper? = null
    @JvmField var timeoutDialog: AlertDialogWrapper? = null

    private lateinit var binding: RewardsPointsEarningBinding
    lateinit var couponListAdapter: CouponRewardsAdapter
    /**
     * viewModels() scopes this to the fragment, so the same instance survives configuration
     * changes and is shared by every observer set up here.
     */
    val viewModel: RewardsPointsEarningViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment instance, not per view, so a recreated view gets the same
        // adapter.
        couponListAdapter = CouponRewardsAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardsPointsEarningBinding.inflate(
                inflater, container, /*attachToParent*/ false)
        // Lets LiveData used in layout expressions follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.run {
            // These calls run in onCreateView, so both fetches start again each time the view is
            // recreated.
            launchOnIo { fetchBarcode() }
            launchOnIo { fetchCoupons() }
        }
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.infoBinding?.backButton?.setOnClickListener(NavigationClickListener(this, 0))

        loadingDialog = LoadingDialog(context)
        // If createDialog returns null, the apply block is skipped and the field stays null.
        couponUseDialog = createDialog()?.apply {
            setTitleText(getString(R.string.alert_coupon_use_title))
            setMessageText(getString(R.string.alert_coupon_use_msg))
            setCloseButtonVisible(true)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

        timeoutDialog = createDialog()?.apply {
            setTitleText(getString(R.string.alert_rewards_points_earning_timeout_title))
            setMessageText(getString(R.string.alert_rewards_points_earning_timeout_msg))
            // Choosing refresh fetches the barcode again (RefreshRewardsTask); the negative button only
            // closes the dialog.
            setPositiveButton(getString(R.string.action_refresh_now), RewardsPositiveButtonHandler(this@RewardsPointsEarningFragment))
            setNegativeButton(getString(R.string.action_later))
        }

        binding.emptyStateBinding.couponList.run {
            // Both listeners are set on the adapter before it is attached to the list.
            couponListAdapter.setOnItemClickListener(CouponClickHandler(this@RewardsPointsEarningFragment))
            couponListAdapter.setOnCouponUseListener(CouponUseConfirmHandler(this@RewardsPointsEarningFragment))
            adapter = couponListAdapter
        }

        with(binding.progressBinding) {
            BarcodeBinder.bind(this, viewModel, RewardsRefreshHandler(this@RewardsPointsEarningFragment))
        }

        binding.emptyStateBinding.viewAll.setOnClickListener(NavigationClickListener(this, 1))

        // Both loadingStatus and coupons use CouponLoadObserver, told apart only by the second
        // argument.
        viewModel.loadingStatus.observe(viewLifecycleOwner, CouponLoadObserver(this, 0))
        // alerts, couponDetails and result are wrapped in EventObserver, while loadingStatus and
        // coupons are observed directly.
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(AlertHandler(this)))

        viewModel.coupons.observe(viewLifecycleOwner, CouponLoadObserver(this, 1))
        viewModel.couponDetails.observe(viewLifecycleOwner, EventObserver(CouponDetailsDialogHandler(this)))
        viewModel.result.observe(viewLifecycleOwner, EventObserver(DialogShowHandler(this)))
    }
}
