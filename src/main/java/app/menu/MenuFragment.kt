/*
 * Builds the menu screen: onCreateView inflates the layout, binds it to the view lifecycle and
 * view model, and creates both adapters. onViewCreated then attaches those adapters to the
 * category and product lists, routes category clicks to CategorySelectHandler, and feeds each of
 * the categories and menus streams to a ListObserver. The lateinit fields are set only in
 * onCreateView, so onViewCreated must run after it.
 */
package app.menu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.MenuFragmentBinding
import app.home.HomeItemAdapter
import app.list.NavigationClickListener
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.evbevo.minor.tcc.ui.menu.MenuViewModel

class MenuFragment : ManagedFragment() {
    private lateinit var binding: MenuFragmentBinding
    val viewModel by viewModels<MenuViewModel>()
    lateinit var menuCategoryListAdapter: MenuCategoryAdapter
    lateinit var menuProductListAdapter: HomeItemAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        MenuFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel.apply {
                // Assigns Unit each time the view is created, so the view model receives a new
                // value whenever the view is rebuilt.
                reloadTrigger.value = Unit
            }
            binding = it
            // Takes viewLifecycleOwner, so a new adapter is created with each new view.
            menuCategoryListAdapter = MenuCategoryAdapter(viewLifecycleOwner, viewModel.categoryIds)
            menuProductListAdapter = HomeItemAdapter(1)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.includedLayout.backButton.setOnClickListener(NavigationClickListener(this))

        binding.rvMainMenu.apply {
            menuCategoryListAdapter.itemClickListener = CategorySelectHandler(this@MenuFragment)
            adapter = menuCategoryListAdapter
            // Snap the category list to its start edge
            GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
        }

        binding.rvSecondaryMenu.apply {
            adapter = menuProductListAdapter
        }

        viewModel.categories.observe(viewLifecycleOwner, ListObserver(this, 0))

        viewModel.menus.observe(viewLifecycleOwner, ListObserver(this, 1))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
