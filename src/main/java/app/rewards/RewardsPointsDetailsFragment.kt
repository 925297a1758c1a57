/*
 * Shows a member's points details and loads their credits in the background. The view model is
 * bound to the layout, and its LiveData drives the expiry list and the navigation events.
 * onCreateView inflates the binding and starts the load: it sets the loading flag, picks a member
 * id, fetches the credits, posts an alert on error and caches any credits returned. onViewCreated
 * then needs that binding to wire the back button, the adapter and the observers.
 */
package app.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.launch
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.credit.Credit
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

    lateinit var pointInfoAdapter: CreditExpiryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is built once per fragment instance, so the same one is reattached in
        // onViewCreated whenever the view is rebuilt.
        pointInfoAdapter = CreditExpiryAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // onViewCreated reads this lateinit binding, so it must be assigned here first.
        binding = DataBindingUtil.inflate(inflater, R.layout.rewards_points_details_fragment, container, false)
        // Binding to the view's lifecycle stops layout LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val model = viewModel
        model.expiryTrigger.value = Unit
        model.launch {
            // Every LiveData write in this coroutine goes through mainDispatcher.
            withContext(model.mainDispatcher) { model.loading.value = true }

            // Falls back to the session's stored id when none has been collected yet
            val token = model.memberId ?: model.sessionRepository.token
            // With no id there is nothing to request, so loading is cleared and the coroutine
            // ends.
            if (token == null) {
                withContext(model.mainDispatcher) { model.loading.value = false }
                return@launch
            }

            // Success data is cast without a check. Error and any other Result subtype give null,
            // so nothing is cached.
            val wrapper = when (val result = model.memberRepository.getCredits(token)) {
                is Result.Success<*> -> result.data as CreditsWrapper<Credit>?
                is Result.Error -> {
                    val alert = AlertMapper.toAlert(result)
                    withContext(model.mainDispatcher) {
                        // Loading is cleared here and again after the when block; setting it false
                        // twice has no further effect.
                        model.loading.value = false
                        model.alerts.value = Event(alert)
                    }
                    null
                }
                else -> null
            }

            // Caching is skipped if either the wrapper or its credits list is null.
            val credits = wrapper?.credits
            // Credits are stored only when they arrive; loading is cleared on every path.
            if (credits != null) {
                model.memberRepository.cacheCredits(credits)
            }
            withContext(model.mainDispatcher) { model.loading.value = false }
        }
        binding.setViewModel(model)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.includedToolbar.backButton.setOnClickListener(NavigationClickListener(this))
        binding.nearlyExpiredPointsList.adapter = pointInfoAdapter

        // ObserverDispatcher receives each new expiry list for this fragment.
        viewModel.pointsExpiryList.observe(viewLifecycleOwner,
            ObserverDispatcher(this)
        )

        // Each event stream maps to its own navigation action: message to rewards, error to
        // history, success to coupon.
        viewModel.messageEvents.observe(
            viewLifecycleOwner,
            EventObserver(NavigateToRewardsAction(this))
        )

        viewModel.errorEvents.observe(
            viewLifecycleOwner,
            EventObserver(NavigateToHistoryAction(this))
        )

        viewModel.successEvents.observe(
            viewLifecycleOwner,
            EventObserver(NavigateToCouponAction(this))
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
