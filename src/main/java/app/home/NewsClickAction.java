/*
 * Routes a tapped news item by its type. NONE opens the news details screen with the news id.
 * REDEEM opens the product details screen with the linked product's id. Any other type does
 * nothing.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.model.news.NewsType;
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsActivity;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NewsClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final HomeFragment fragment;

    public NewsClickAction(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Integer num;
        View view = (View) obj;
        News news = (News) obj2;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(news, "news");
        NewsType type = news.getType();
        // Enum constants are compared by identity; a null type matches neither branch, so the tap
        // is ignored.
        if (type == NewsType.NONE) {
            HomeFragment homeFragment = this.fragment;
            Integer id = news.getId();
            Objects.requireNonNull(homeFragment);
            // Without an id there is nothing to open, so no activity is started.
            if (id != null) {
                int intValue = id.intValue();
                Intent intent = new Intent(homeFragment.getContext(), NewsDetailsActivity.class);
                intent.putExtra("newsId", intValue);
                homeFragment.startActivity(intent);
            }
        } else if (type == NewsType.REDEEM) {
            HomeFragment homeFragment2 = this.fragment;
            News.NewsProduct product = news.getProduct();
            // A REDEEM item with no product, or with a product whose id is null, leaves num null,
            // and the tap is then ignored.
            if (product == null) {
                num = null;
            } else {
                num = product.getProductId();
            }
            Objects.requireNonNull(homeFragment2);
            if (num != null) {
                int intValue2 = num.intValue();
                Intent intent2 = new Intent(homeFragment2.getContext(), ProductDetailsActivity.class);
                intent2.putExtra("productId", intValue2);
                homeFragment2.startActivity(intent2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
