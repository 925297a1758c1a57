/*
 * A per-product click listener that forwards the clicked view and its Product to the holder's
 * onItemClick callback. The variant picks a switch branch, but both branches run the same
 * forwarding, so every variant value behaves alike.
 */
package app.rewards2;

import android.view.View;

import com.evbevo.minor.tcc.model.shop.product.Product;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ProductClickListener implements View.OnClickListener {
    public final int variant;
    public final ProductViewHolder holder;
    public final Product product;

    @Override
    public final void onClick(View view) {
        // Case 0 and default do identical work: variant 0 and, say, variant 1 both forward the
        // same view and product.
        switch (this.variant) {
            case 0: {
                ProductViewHolder productViewHolder = this.holder;
                Product product = this.product;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Function2<View, Product, Unit> function2 = productViewHolder.onItemClick;
                // If the holder was built with a null callback, clicks are silently ignored.
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function2.invoke(view, product);
                }
                return;
            }
            default: {
                ProductViewHolder productViewHolder = this.holder;
                Product product = this.product;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Function2<View, Product, Unit> function2 = productViewHolder.onItemClick;
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function2.invoke(view, product);
                }
                return;
            }
        }
    }

    /**
     * Holder and product are fixed at construction, so this listener keeps reporting the product
     * it was built with even if the holder later shows another one.
     */
    public ProductClickListener(ProductViewHolder productViewHolder, Product product, int i) {
        this.variant = i;
        this.holder = productViewHolder;
        this.product = product;
    }
}
