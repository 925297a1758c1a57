/*
 * Shows a news item as a splash dialog whose layout binds to a view model owned by the parent
 * fragment. onCreate sets the style, onCreateDialog builds the window, onCreateView binds the
 * layout, and onViewCreated listens for dismissal.
 */
package ui.hilt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.event.EventObserver
import com.evbevo.minor.tcc.R
import app.databinding.NewsSplashDialogBinding
import com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel

class NewsSplashDialogFragment: HiltFragmentBase() {

    // Kept by the parent (Home): closing dismisses the dialog first, and the accept launched after must outlive it.
    private val viewModel: NewsSplashDialogViewModel by viewModels({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // theme is the one set by setStyle in onCreate, so that call must run before this.
        val dialog = Dialog(requireContext(), theme).apply {

            window?.setBackgroundDrawableResource(android.R.color.transparent)

            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.AppDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<NewsSplashDialogBinding>(inflater, R.layout.news_splash_dialog, container, false).apply {

            lifecycleOwner = viewLifecycleOwner

            setViewModel(this@NewsSplashDialogFragment.viewModel)

            // Reads the parcelable under "news"; without arguments, null is bound.
            setNews(arguments?.getParcelable("news"))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observed with the view lifecycle, so the observer goes away with the view while the view
        // model lives on.
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver(LoadingResetLambda(this)))
    }
}
