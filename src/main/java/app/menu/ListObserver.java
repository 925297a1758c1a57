/*
 * Pushes LiveData updates into one of MenuFragment's two list adapters, picked by a branch fixed
 * at construction. The chosen adapter must be set on the fragment before any value arrives, or the
 * observer throws.
 */
package app.menu;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds the fragment's category list (branch 0) or its paged product list (any other branch).
 */
public final class ListObserver implements Observer {
	public final int branch;
	public final MenuFragment owner;

	public ListObserver(MenuFragment fragment, int branch) {
		this.branch = branch;
		this.owner = fragment;
	}

	@Override
	public final void onChanged(Object object) {
		// Any branch other than 0 expects a PagedList, so a plain list there fails the cast.
		switch (branch){
			case 0: {
				MenuFragment fragment = this.owner;
				List list = (List)object;
				int n = MenuFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ListAdapter categoryAdapter = fragment.menuCategoryListAdapter;
				if (categoryAdapter == null) {
					// throwUninitializedPropertyAccessException always throws, so the following
					// throw is never reached and only ends the branch.
					Intrinsics.throwUninitializedPropertyAccessException("menuCategoryListAdapter");
					throw null;
				}
				categoryAdapter.submitList(list);
				return;
			}
			default: {
				MenuFragment fragment = this.owner;
				androidx.paging.PagedList pagedList = (androidx.paging.PagedList)object;
				int n = MenuFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ListAdapter productAdapter = fragment.menuProductListAdapter;
				if (productAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("menuProductListAdapter");
					throw null;
				}
				productAdapter.submitList(pagedList);
				return;
			}
		}
	}
}
