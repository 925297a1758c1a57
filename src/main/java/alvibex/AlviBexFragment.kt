/*
 * Shows the member's cards as a pickable list bound to AlviBexViewModel, and turns the view
 * model's card list, pick event and close event into list updates and results through helper
 * callbacks that take this fragment. onCreateView inflates and binds the layout. onViewCreated
 * then seeds the selection from the "request" argument, builds the adapter on that selection and
 * wires the back and add buttons before it starts observing.
 */
package alvibex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AlviBexBinding
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.store.listeners.ResultDispatcher
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.card.picker.AlviBexRequest
import com.evbevo.minor.tcc.ui.card.picker.AlviBexViewModel

/**
 * The card picker ("AlviBex"): the member's cards, the requested one marked; a picked card goes
 * back in "result" (200, or 201 when it is the card that came in). A new card can be added here.
 */
@Suppress("UNCHECKED_CAST")
class AlviBexFragment : AlviBexBaseFragment() {

    val viewModel: AlviBexViewModel by viewModels()

    lateinit var binding: AlviBexBinding

    lateinit var cardListAdapter: AlviBexAdapter

    /** Result 1002 (a card was added) reloads the cards. */
    @JvmField val addCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Read from the arguments again on each access; null when the fragment has no arguments or no
     * "request".
     */
    val request: AlviBexRequest? get() = arguments?.getParcelable("request")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_picker_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before the adapter is built, because the adapter shares the same
        // selectedCard LiveData and so marks the incoming card from its first draw; without a
        // request card the selection stays as the view model holds it.
        request?.card?.let { viewModel.selectedCard.value = it }
        cardListAdapter = AlviBexAdapter(viewLifecycleOwner, viewModel.selectedCard)
        cardListAdapter.onCardClicked = CardClickLambda(this) as (Card) -> Unit
        binding.recyclerView.adapter = cardListAdapter
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(this))
        binding.button.setOnClickListener { AddCardLambda(this).invoke(Unit) }
        // Each new card list is handed to ObserverDispatcher with this fragment, which updates the
        // list.
        viewModel.cards.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.cardPickedEvent.observe(viewLifecycleOwner, EventObserver<Card>(CardPickResultLambda(this)))
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver<Unit>(CancelLambda(this)))
    }

    companion object {
        const val index = 0
        const val DEFAULT_VALUE = 0
    }
}
