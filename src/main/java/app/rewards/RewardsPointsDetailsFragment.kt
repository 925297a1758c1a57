package app.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.RewardsPointsDetailsBinding
import app.event.Event
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditsWrapper
import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel
import kotlinx.coroutines.withContext

class RewardsPointsDetailsFragment : InjectableFragment() {

    private val viewModel: RewardsPointsDetailsViewModel by viewModels()

    private lateinit var binding: RewardsPointsDetailsBinding

    private lateinit var pointInfoAdapter: CreditExpiryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment so the adapter survives view recreation and is reattached in
        // onViewCreated.
        pointInfoAdapter = CreditExpiryAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RewardsPointsDetailsBinding.inflate(inflater, container, false)
        // Binding observes LiveData through the view lifecycle, so updates stop when the view is
        // destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        val model = viewModel
        model.refreshEvent.l(Unit)
        model.launch {
            withContext(model.mainDispatcher) { model.isLoading.l(true) }

            // Falls back to the session's stored id when none has been collected yet
            val token = model.memberId ?: model.sessionRepository.currentMemberId()
            // With no member id at all, loading is cleared and nothing is fetched, so the spinner
            // does not stay on.
            if (token == null) {
                withContext(model.mainDispatcher) { model.isLoading.l(false) }
                return@launch
            }

            // An error both clears loading and posts an alert on the main dispatcher, then yields
            // null so no credits are stored.
            val wrapper = when (val result = model.repository.fetchCredits(token)) {
                is Result.Success -> result.data as CreditsWrapper?
                is Result.Error -> {
                    val alert = AlertMapper.toAlert(result)
                    withContext(model.mainDispatcher) {
                        model.isLoading.l(false)
                        model.alertEvents.l(Event(alert))
                    }
                    null
                }
                else -> null
            }

            val credits = wrapper?.credits
            // Loading is cleared here only when credits arrive; a success with a null wrapper or
            // null credits leaves isLoading true.
            if (credits != null) {
                model.repository.storeCredits(credits)
                withContext(model.mainDispatcher) { model.isLoading.l(false) }
            }
        }
        binding.viewModel = model
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.includedToolbar.actionButton.setOnClickListener(NavigationClickListener(this))
        binding.nearlyExpiredPointsList.adapter = pointInfoAdapter

        viewModel.pointsExpiryList.f(viewLifecycleOwner,
            ObserverDispatcher(this)
        )

        viewModel.messageEvents.f(
            viewLifecycleOwner,
            EventObserver(NavigateToRewardsAction(this))
        )

        viewModel.errorEvents.f(
            viewLifecycleOwner,
            EventObserver(NavigateToHistoryAction(this))
        )

        viewModel.successEvents.f(
            viewLifecycleOwner,
            EventObserver(NavigateToCouponAction(this))
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
