/*
 * Shows the inbox. The view model's notifications feed a NotificationAdapter, whose item and
 * item-index click handlers are set before the adapter is attached to the list. Edit mode lives in
 * the view model's filterExpanded value. The toolbar click and the back callback both toggle that
 * one value, and the adapter is given the same LiveData, so all three stay in step. All observers
 * are tied to the view's lifecycle.
 */
package inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.databinding.InboxFragmentBinding
import app.event.EventObserver
import app.inbox.async.AlertHandlerLambda
import app.inbox.async.HiltBaseFragment
import app.inbox.async.LiveDataObserver
import app.inbox.async.NotificationAdapter
import app.inbox.async.NotificationDeleteLambda
import app.inbox.async.NotificationReadLambda
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.evbevo.minor.tcc.model.notification.Notification
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel

/**
 * The inbox tab: the member's notifications, paged from the local store; a tap opens the
 * notification's deep link, and in edit mode an item can be deleted.
 */
class InboxFragment : HiltBaseFragment() {

    val viewModel: InboxViewModel by viewModels()

    lateinit var binding: InboxFragmentBinding
    lateinit var notificationListAdapter: NotificationAdapter

    /** Back leaves edit mode while it is on (LiveDataObserver adds and removes it). */
    @JvmField
    val backPressedCallback = object : OnBackPressedCallback(true) {
        // Toggling from inside edit mode turns it off, which is how back leaves edit mode here.
        override fun handleOnBackPressed() = viewModel.toggleFilterExpanded()
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than MainActivity.
     */
    fun getMainActivity(): MainActivity = requireActivity() as MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InboxFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is given the view's lifecycle owner and the filterExpanded LiveData itself,
        // not its current value.
        notificationListAdapter = NotificationAdapter(viewLifecycleOwner, viewModel.filterExpanded).apply {
            // These are unchecked casts to Kotlin function types. They fail at runtime if the
            // lambda classes do not implement those types.
            onItemClick = NotificationReadLambda(this@InboxFragment) as (View, Notification) -> Unit
            onItemIndexClick = NotificationDeleteLambda(this@InboxFragment) as (Int, Notification) -> Unit
        }
        binding.recyclerView.adapter = notificationListAdapter
        // The toolbar's edit / done switches edit mode.
        binding.toolbarBinding?.root?.setOnClickListener { viewModel.toggleFilterExpanded() }

        viewModel.notifications.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        viewModel.filterExpanded.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(AlertHandlerLambda(this)))
    }
}
