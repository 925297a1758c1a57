package store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ShopsFragmentBinding

/**
 * The shops page (shops_fragment): a progress bar while the shops load and the empty state. The
 * store screen lists its shops in its own bottom sheet; no screen opens this page.
 */
class StoreFragment : Fragment() {

    lateinit var binding: ShopsFragmentBinding

    /**
     * binding is set here. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ShopsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
}
