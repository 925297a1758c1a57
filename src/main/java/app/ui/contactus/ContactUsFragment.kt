/*
 * A fragment that inflates a data-bound layout backed by ContactUsViewModel. It sends back-button
 * clicks to NavigationClickListener and hands the model's submit events to FaqNavigationAction
 * through EventObserver.
 */
package app.ui.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ContactUsBinding
import app.event.EventObserver
import app.list.NavigationClickListener
import com.evbevo.minor.tcc.ui.contactus.ContactUsViewModel

class ContactUsFragment : BaseHiltFragment ()
{
    companion object { const val DEFAULT_VALUE = 0 }

    private val viewModel by viewModels<ContactUsViewModel> ()
    private lateinit var binding: ContactUsBinding

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // The binding's lifecycle owner is the view lifecycle, not the fragment's, so bound
        // LiveData stops updating once this view is destroyed, even if the fragment lives on.
        binding = ContactUsBinding.inflate (inflater, container, false).apply {
            lifecycleOwner = this@ContactUsFragment.viewLifecycleOwner
            viewModel = this@ContactUsFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated (view: View, savedInstanceState: Bundle?)
    {
        // This runs after onCreateView has set the lateinit binding; reading it any earlier throws
        // UninitializedPropertyAccessException.
        binding.toolbar.backButton.setOnClickListener (NavigationClickListener (this))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.submitEvent.observe (viewLifecycleOwner, EventObserver (FaqNavigationAction (this)))
    }
}
