package app.menu;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.z_2;

import java.util.List;

import r9.c9_2;

/**
 * Feeds the fragment's category list (branch 0) or its paged product list (any other branch).
 */
public final class ListObserver implements d0_2 {
	public final int branch;
	public final MenuFragment owner;

	public ListObserver(MenuFragment fragment, int branch) {
		this.branch = branch;
		this.owner = fragment;
	}

	@Override
	public final void d(Object object) {
		// Branch 0 expects a plain list; every other value expects a paged list, and a wrong
		// payload fails the cast.
		switch (branch){
			case 0: {
				MenuFragment fragment = this.owner;
				List list = (List)object;
				int n = MenuFragment.INITIAL_INDEX;
				c9_2.i(fragment, "this$0");
				z_2 categoryAdapter = fragment.categoryAdapter;
				// A missing adapter throws, so this observer must only be registered after the
				// adapters are built.
				if (categoryAdapter == null) {
					c9_2.r("menuCategoryListAdapter");
					throw null;
				}
				categoryAdapter.p(list);
				return;
			}
			default: {
				MenuFragment fragment = this.owner;
				a1.j_2 pagedList = (a1.j_2)object;
				int n = MenuFragment.INITIAL_INDEX;
				c9_2.i(fragment, "this$0");
				z_2 productAdapter = fragment.productAdapter;
				if (productAdapter == null) {
					c9_2.r("menuProductListAdapter");
					throw null;
				}
				productAdapter.p(pagedList);
				return;
			}
		}
	}
}
