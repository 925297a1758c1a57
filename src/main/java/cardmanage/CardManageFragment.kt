package cardmanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.cards.manage.CardEditorBinder
import app.cards.manage.CardListChangedHandler
import app.cards.manage.CardManageAdapter
import app.cards.manage.CardManageFragmentBase
import app.cards.manage.CardManageObserver
import app.cards.manage.CardSelectedHandler
import app.cards.manage.ConfirmDeleteCardHandler
import app.cards.manage.ShowAlertHandler
import app.cards.manage.ShowDialogHandler
import app.databinding.CardManageBinding
import app.dialog.InputDialog
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.store.listeners.ResultDispatcher
import app.ui.main.MainFragment
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.pin.PINPendingAction
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import dialog.AlertDialogWrapper

/**
 * The member's cards: rename, hide or show, drag to reorder (in manage mode) and delete; a delete
 * is confirmed with the PIN (the PIN screen returns the pending action to ResultDispatcher).
 */
@Suppress("UNCHECKED_CAST")
class CardManageFragment : CardManageFragmentBase() {

    val viewModel: CardManageViewModel by viewModels()

    lateinit var binding: CardManageBinding

    lateinit var cardsAdapter: CardManageAdapter

    @JvmField var isManaging = false

    @JvmField var progressDialog: LoadingDialog? = null

    @JvmField var loadingDialog: LoadingDialog? = null

    @JvmField var editorDialog: InputDialog? = null

    @JvmField var deleteDialog: AlertDialogWrapper? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField val pinActionHandler = registerForActivityResult(
        MainFragment.PinAccessContract(), ResultDispatcher(this) as ActivityResultCallback<PINPendingAction?>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_manage_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = LoadingDialog(context)
        loadingDialog = LoadingDialog(context)
        editorDialog = InputDialog(requireContext())
        deleteDialog = AlertDialogWrapper(requireContext()).apply {
            setMessage(getString(R.string.txt_card_delete_confirm))
            setNegativeButton(getString(R.string.action_cancel))
        }
        cardsAdapter = CardManageAdapter(viewLifecycleOwner, viewModel.editMode, viewModel.messageEvent).apply {
            onCardSelected = CardSelectedHandler(this@CardManageFragment) as (Card) -> Unit
            onCardDeleteRequested = ConfirmDeleteCardHandler(this@CardManageFragment) as (Card) -> Unit
            onCardEditRequested = CardEditorBinder(this@CardManageFragment) as (Card) -> Unit
        }
        binding.cardList.adapter = cardsAdapter
        cardsAdapter.itemTouchHelper.attachToRecyclerView(binding.cardList)
        binding.alerts.backButton.setOnClickListener(NavigationClickListener(this))
        binding.actionButton.setOnClickListener { viewModel.toggleEditMode() }
        viewModel.loadingStatus.observe(viewLifecycleOwner, CardManageObserver(this, 0))
        viewModel.cards.observe(viewLifecycleOwner, CardManageObserver(this, 1))
        viewModel.editMode.observe(viewLifecycleOwner, CardManageObserver(this, 2))
        viewModel.selectedState.observe(viewLifecycleOwner, CardManageObserver(this, 3))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert>(ShowAlertHandler(this)))
        viewModel.exitEditEvent.observe(viewLifecycleOwner, EventObserver<Unit>(CardListChangedHandler(this)))
        viewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver<Unit>(ShowDialogHandler(this)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
