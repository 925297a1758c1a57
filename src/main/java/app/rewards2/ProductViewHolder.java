/*
 * A RecyclerView holder for one product row, keeping its data binding and the optional callback
 * that ProductClickListener calls with the clicked view and product.
 */
package app.rewards2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.shop.product.Product;

import app.databinding.ProductBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductBinding binding;
    public final Function2<View, Product, Unit> onItemClick;

    public ProductViewHolder(ProductBinding binding, Function2<? super View, ? super Product, Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // An unchecked cast narrows the wildcard type so listeners can call it as Function2<View,
        // Product, Unit>; null passes through unchanged.
        this.onItemClick = (Function2<View, Product, Unit>) onItemClick;
    }
}
