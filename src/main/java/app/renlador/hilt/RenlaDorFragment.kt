/*
 * Shows perk details through a data-bound layout whose view model is initialised from the fragment
 * arguments perkId and perkType. onCreateView inflates and stores the binding, and onViewCreated,
 * which runs after it, wires the clicks and subscribes helper observers to the view model's
 * alerts, colors and message events for the view's lifetime. Deep-link strings that arrive through
 * onValue are parsed into Uris and turned into coupon activity launches.
 */
package app.renlador.hilt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.evbevo.minor.tcc.R
import app.databinding.RenlaDorBinding
import app.event.EventObserver
import app.list.NavigationClickListener
import callbacks.StringCallback
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.model.perk.PerkType
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity
import com.evbevo.minor.tcc.ui.perk.details.RenlaDorViewModel

class RenlaDorFragment : HiltFragmentBase(), StringCallback {
    lateinit var binding: RenlaDorBinding

    val viewModel: RenlaDorViewModel by viewModels()


    fun handleDeepLink(deepLink: Uri?) {
        if (deepLink == null) return
        when(deepLink.scheme) {
            "tcc" -> {
                when(deepLink.host) {
                    "coupon" -> {
                        val couponId = deepLink.getQueryParameter("id")
                        val intent = Intent(context, CouponDetailsActivity::class.java)
                        // A missing or non-numeric id falls back to 0, as in MainActivity.
                        intent.putExtra("couponId", couponId?.toIntOrNull() ?: 0);
                        startActivity(intent);
                    }
                    "coupons" -> {
                        val couponType = deepLink.getQueryParameter("type")
                        val intent = Intent(context, CouponActivity::class.java)
                        val selectedType = when(couponType) {
                            "inactive" -> CouponType.INACTIVE
                            else -> CouponType.ACTIVE
                        }
                        // The Parcelable cast picks the Parcelable putExtra overload for the enum
                        // value.
                        intent.putExtra("couponType", selectedType as Parcelable);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: RenlaDorBinding = DataBindingUtil.inflate(
            inflater, R.layout.perk_details_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Without arguments both values are null. With arguments but no perkId key, getInt yields
        // 0, and a perkType that is not a PerkType becomes null through the safe cast.
        viewModel.initDetails(
            arguments?.getInt("perkId"),
            arguments?.getSerializable("perkType") as? PerkType
        )
        binding.setViewModel(viewModel)
        // The binding is assigned only here, so onViewCreated and the color animators depend on
        // onCreateView having run first.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarBinding.navigationIcon.setOnClickListener(NavigationClickListener(this))
        binding.actionButton.setOnClickListener { viewModel.onActionClick() }
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(AlertHandler(this)))
        viewModel.backgroundColor.observe(viewLifecycleOwner, ColorAnimationObserver(this, 0))
        viewModel.buttonColor.observe(viewLifecycleOwner, ColorAnimationObserver(this, 1))
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver(DeepLinkHandler(this)))
    }

    override fun onValue(value: String) = handleDeepLink(Uri.parse(value))
}
