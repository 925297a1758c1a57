/*
 * Reacts to a category tap by updating MenuViewModel. It replaces the selected category and clears
 * the empty state only when the tapped id differs. It stores the tapped position only when that
 * differs too, so observers do not get unchanged values again.
 */
package app.menu;

import com.evbevo.minor.tcc.model.shop.category.Category;
import com.evbevo.minor.tcc.ui.menu.MenuViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Integer, Category, kotlin.Unit> {
	public final MenuFragment fragment;

	public CategorySelectHandler(MenuFragment fragment) {
		super(2);
		this.fragment = fragment;
	}

	@Override
	public kotlin.Unit invoke(Integer positionArg, Category categoryArg) {
		int position = ((Number) positionArg).intValue();
		Category value = (Category) categoryArg;
		Intrinsics.checkNotNullParameter(value, "category");
		MenuFragment fragment = this.fragment;
		int initialIndex = MenuFragment.INITIAL_INDEX;
			MenuViewModel viewModel = fragment.getViewModel();
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(value, "category");
			Category selectedCategory = viewModel.getSelectedCategory().getValue();
			// Ids are compared, not category objects: with id 5 selected, tapping id 5 changes
			// nothing and tapping id 7 selects it.
			if (!Intrinsics.areEqual((selectedCategory == null ? null : selectedCategory.getId()), value.getId())) {
				viewModel.getEmptyState().setValue(Boolean.FALSE);
				viewModel.getSelectedCategory().setValue(value);
			}
			Integer selectedCategoryId = viewModel.getSelectedCategoryId().getValue();
			// The selected-id LiveData holds the list position: tapping position 3 while it holds
			// 2, or nothing, sets it to 3.
			if (selectedCategoryId == null || selectedCategoryId.intValue() != position)
				viewModel.getSelectedCategoryId().setValue(position);
		return kotlin.Unit.INSTANCE;
	}
}
