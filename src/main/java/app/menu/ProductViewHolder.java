/*
 * Holds one product row's data binding and its click callback, which takes the clicked view and
 * its product.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductItemBinding;

import com.evbevo.minor.tcc.model.shop.product.Product;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
	public static final int viewType = 0;
	public final ProductItemBinding binding;
	/**
	 * Stored with an unchecked cast from the wildcard type the constructor accepts, so any
	 * listener taking a View and a Product, or their supertypes, fits.
	 */
	public final kotlin.jvm.functions.Function2<View, Product, kotlin.Unit> clickListener;

	public ProductViewHolder(
		ProductItemBinding binding,
		kotlin.jvm.functions.Function2<? super View, ? super Product, kotlin.Unit> clickListener
	) {
		super(binding.getRoot());
		this.binding = binding;
		this.clickListener = (kotlin.jvm.functions.Function2<View, Product, kotlin.Unit>) clickListener;
	}
}
