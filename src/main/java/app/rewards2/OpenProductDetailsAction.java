/*
 * A two-argument Kotlin lambda bound to a RewardsFragment that takes a clicked view and its
 * Product and opens ProductDetailsActivity for that product. The view only has to be non-null; the
 * product supplies the id.
 */
package app.rewards2;

import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsActivity;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class OpenProductDetailsAction extends Lambda implements Function2 {
    public final RewardsFragment this$0;

    @Override
    public Object invoke(Object unused, Object unused2) {
        View selectedView = (View) unused;
        Product product = (Product) unused2;
        Intrinsics.checkNotNullParameter(selectedView, "$noName_0");
        Intrinsics.checkNotNullParameter(product, "product");
        RewardsFragment rewardsFragment = this.this$0;
        Integer productId = product.getId();
        int i = RewardsFragment.DEFAULT_INDEX;
        Objects.requireNonNull(rewardsFragment);
        // A product without an id opens nothing, but the lambda still returns Unit. Otherwise the
        // id travels as the int extra "productId", so a product with id 42 starts the details
        // screen with productId=42.
        if (productId != null) {
            productId.intValue();
            Intent intent = new Intent(rewardsFragment.getContext(), ProductDetailsActivity.class);
            intent.putExtra("productId", productId.intValue());
            rewardsFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public OpenProductDetailsAction(RewardsFragment rewards) {
        super(2);
        this.this$0 = rewards;
    }
}
