package app.ui.main


import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MainNavBinding
import app.store.listeners.ActionCallback
import app.store.listeners.ResultDispatcher
import callbacks.StringCallback
import callbacks.ValueListener
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.pin.PINPendingAction
import com.evbevo.minor.tcc.ui.main.MainViewModel
import com.evbevo.minor.tcc.ui.pin.access.PINAccessActivity

/**
 * The main screen: a pager of the five tabs (home, wallet, rewards, inbox, more) under a bottom
 * navigation. The wallet page stays empty until the PIN has been entered.
 */
class MainFragment : BaseMainFragment(), ValueListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: MainViewModel by viewModels()

    lateinit var binding: MainNavBinding

    lateinit var pagerAdapter: MainPagerAdapter

    /** Set when the PIN opened the wallet; the wallet page is rebuilt when the screen resumes. */
    @JvmField
    var walletPending = false

    /** Asks for the PIN; the unlocked action comes back to [ResultDispatcher]. */
    @Suppress("UNCHECKED_CAST")
    val pinLauncher = registerForActivityResult(
        PinAccessContract(), ResultDispatcher(this) as ActivityResultCallback<PINPendingAction?>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false)
        // The view's lifecycle stops binding updates once the view is destroyed, even while the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pagerAdapter = MainPagerAdapter(this)
        // Swiping is off, so tabs change only through the bottom navigation.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(BottomNavPageListener(binding))
        binding.bottomNav.setOnNavigationItemSelectedListener(ActionCallback(binding, this))

        // A link the activity was started with is handled once the tabs exist.
        if (savedInstanceState == null) {
            // Skipped on recreation, so a restored screen keeps its tab rather than jumping back
            // to the linked one; a host that is not a StringCallback ignores the link.
            arguments?.getString("deepLink")?.let { (activity as? StringCallback)?.onValue(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Done once, then cleared, so later resumes leave the wallet page alone.
        if (walletPending) {
            walletPending = false
            // Position 1 is the wallet, the second of the five tabs; rebinding it builds the
            // unlocked page.
            pagerAdapter.notifyItemChanged(1)
        }
    }

    /** Shows or hides the badge of a bottom navigation item. */
    fun updateMenuItem(isVisible: Boolean, itemId: Int, number: Int?) {
        // getOrCreateBadge creates the badge on first use, so hiding an item that has no badge
        // still creates a hidden one.
        binding.bottomNav.getOrCreateBadge(itemId).apply {
            this.isVisible = isVisible
            // A null number keeps whatever number the badge already had.
            number?.let { this.number = it }
        }
    }

    /** The tab a `tcc://main?dest=` link names; an unknown or missing name keeps the current tab. */
    override fun onText(value: String?) {
        // For example, both "more" and "settings" select the more tab.
        val itemId = when (value) {
            "home" -> R.id.action_home
            "wallet" -> R.id.action_wallet
            "rewards" -> R.id.action_rewards
            "inbox" -> R.id.action_inbox
            "more", "settings" -> R.id.action_more
            else -> return
        }
        // Setting the selected item runs the listener set in onViewCreated, as a tap would.
        binding.bottomNav.selectedItemId = itemId
    }

    /** The bottom navigation is shown only while the flag is set (the inbox hides it while editing). */
    override fun onFlag(isSelected: Boolean) {
        binding.bottomNav.isVisible = isSelected
    }

    /** Opens the PIN screen for a pending action; a correct PIN returns the action. */
    class PinAccessContract : ActivityResultContract<PINPendingAction, PINPendingAction?>() {

        /**
         * The pending action rides in the intent so the PIN screen can hand it back.
         */
        override fun createIntent(context: Context, input: PINPendingAction): Intent =
            Intent(context, PINAccessActivity::class.java).putExtra("pendingAction", input)

        /**
         * Only result code 200 returns the action; RESULT_OK (-1) or a cancel gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PINPendingAction? =
            if (resultCode == 200) intent?.getParcelableExtra("pendingAction") else null
    }
}
