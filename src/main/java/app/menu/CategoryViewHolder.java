/*
 * Holds one category row's binding and its click callback, which takes a position and a category.
 * MenuCategoryAdapter fills selectedObserver on each bind and registers or removes it as the row
 * enters or leaves the window.
 */
package app.menu;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryItemBinding;

import com.evbevo.minor.tcc.model.shop.category.Category;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
	public static final int viewType = 0;

	public final CategoryItemBinding binding;
	public final kotlin.jvm.functions.Function2<Integer, Category, kotlin.Unit> clickListener;
	public Observer<Integer> selectedObserver;

	public CategoryViewHolder(
		CategoryItemBinding binding,
		kotlin.jvm.functions.Function2<? super Integer, ? super Category, kotlin.Unit> clickListener
	) {
		super(binding.getRoot());
		this.binding = binding;
		this.clickListener = (kotlin.jvm.functions.Function2<Integer, Category, kotlin.Unit>) clickListener;
	}
}
