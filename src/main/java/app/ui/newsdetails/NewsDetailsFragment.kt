/*
 * Shows one news item's details by inflating a data-bound layout, binding it to a fragment-scoped
 * NewsDetailsViewModel, and passing in the news id from the fragment arguments and the app
 * language.
 */
package app.ui.newsdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.NewsDetailsBinding
import app.list.NavigationClickListener
import app.network.error.AppExtensionsKt
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsViewModel

/**
 * This fragment shows the selected news detail data.
 */
internal class NewsDetailsFragment : HiltFragmentBase() {

    private val viewModel: NewsDetailsViewModel by viewModels()
    private lateinit var binding: NewsDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.news_details_fragment, container, false)
        // The binding observes LiveData with the view lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = viewModel
        // getInt yields 0 for a missing key, so the id is skipped only when there are no arguments
        // at all.
        arguments?.getInt("newsId")?.also { newsId ->
            viewModel.newsIdLiveData.value = newsId
        }
        binding.setViewModel(viewModel)
        // Language provided by the base fragment.
        binding.setLanguage(AppExtensionsKt.getLanguage(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.backButton.setOnClickListener(NavigationClickListener(this))
    }

    companion object {

        internal const val DEFAULT_VALUE = 0
    }
}
