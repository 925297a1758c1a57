package app.menu;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryItemBinding;

import com.evbevo.minor.tcc.model.shop.category.Category;

public final class CategoryViewHolder extends RecyclerView.b0_2 {
	public static final int viewType = 0;

	public final CategoryItemBinding binding;
	public final yg.p_2<Integer, Category, ng.o_2> clickListener;
	/**
	 * Set on bind and read on attach and detach. It stays null until the first bind of a non-null
	 * category.
	 */
	public d0_2<Integer> selectedObserver;

	public CategoryViewHolder(
		CategoryItemBinding binding,
		yg.p_2<? super Integer, ? super Category, ng.o_2> clickListener
	) {
		super(binding.e_4);
		this.binding = binding;
		// The unchecked cast narrows the wildcard types. This holds because the listener only
		// consumes these arguments.
		this.clickListener = (yg.p_2<Integer, Category, ng.o_2>) clickListener;
	}
}
