/*
 * Home tab screen. On a fresh creation it starts two background jobs: one reloads the member and
 * news, the other fetches a single splash news item. On each view creation it binds the layout to
 * the view model and attaches the perk and news adapters with their click actions. It then
 * observes the view model's data streams and one-shot events, and the handlers for those events
 * open other screens.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.launchOnIo
import app.databinding.HomeScreenBinding
import app.databinding.NewsItemBinding2
import app.event.Event
import app.event.EventObserver
import app.list.MultiTypeAdapter
import app.store.listeners.ResultDispatcher
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.news.News
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel
import kotlinx.coroutines.withContext

/**
 * The home tab: points, tier, perks and the special news, refreshed by pulling down (the
 * binding's refresh listener).
 */
class HomeFragment : BaseHiltFragment() {

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the fragment by viewModels(), so it survives configuration changes and keeps the
     * data these loads produced.
     */
    val viewModel: HomeViewModel by viewModels()

    lateinit var binding: HomeScreenBinding

    /** The perks. */
    @JvmField
    var listAdapter: HomeItemAdapter? = null

    /** The news. */
    @JvmField
    var pagedListAdapter: MultiTypeAdapter? = null

    /** The earn-points screen answers 1101 when the member should be fetched again. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val earningLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load: the member again, then the news from their first page.
        if (savedInstanceState == null) {
            // Runs only on a fresh creation: the view model outlives recreation, so repeating this
            // on restore would fetch again and show the splash a second time.
            viewModel.launchOnIo(HomeRefreshCoroutine(viewModel, null))
            // The splash news the member has not accepted yet pops up (newsResult, NewsSplashLauncher).
            viewModel.launchOnIo {
                // With no session token nothing is fetched and no splash appears.
                val token = viewModel.sessionRepository.token ?: return@launchOnIo
                // An error, a null data or list, or an empty list all give null, so nothing pops
                // up; only the first item is used, e.g. three unaccepted items show just the
                // first.
                val splash = (viewModel.newsRepository.fetchNews(token) as? Result.Success)?.data?.list?.firstOrNull()
                // LiveData's value may only be set on the main thread, hence the switch from the
                // IO coroutine.
                if (splash != null) withContext(viewModel.mainDispatcher) { viewModel.newsResult.value = Event(splash) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        // Ties the layout's LiveData updates to the view's lifecycle, so they stop when the view
        // is destroyed even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapters are rebuilt on every view creation because the binding and its lists are
        // new each time.
        listAdapter = HomeItemAdapter(PerkViewHolder.VIEW_TYPE_PERK).apply {
            itemClickListener = PerkClickAction(this@HomeFragment) as (View, com.evbevo.minor.tcc.model.perk.Perk) -> Unit
        }
        binding.rvPerkList.adapter = listAdapter
        pagedListAdapter = MultiTypeAdapter(2).apply {
            itemClickListener = NewsClickAction(this@HomeFragment) as (NewsItemBinding2, News) -> Unit
        }
        binding.rvNewsList.adapter = pagedListAdapter

        // Observers use viewLifecycleOwner, so they are removed with the view and re-added here
        // without piling up. The three HomeObserver instances differ only by the index 0, 1 or 2
        // passed in.
        viewModel.member.observe(viewLifecycleOwner, HomeObserver(this, 0))
        viewModel.newsPages.observe(viewLifecycleOwner, HomeObserver(this, 1))
        viewModel.perks.observe(viewLifecycleOwner, HomeObserver(this, 2))

        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(HomeAlertObserver(this)))
        // newsResult carries the splash item set in onCreate, wrapped in an Event for single
        // handling.
        viewModel.newsResult.observe(viewLifecycleOwner, EventObserver(NewsSplashLauncher(this)))
        viewModel.perksResult.observe(viewLifecycleOwner, EventObserver(RewardsPointsDetailsOpener(this)))
        viewModel.tierResult.observe(viewLifecycleOwner, EventObserver(RewardsPointsEarningOpener(this)))
        viewModel.memberTierClickEvent.observe(viewLifecycleOwner, EventObserver(TierBenefitsOpener(this)))
    }
}
