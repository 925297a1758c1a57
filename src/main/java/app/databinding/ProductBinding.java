/*
 * Declares the product item binding: the Product it shows, its add button, card and image views,
 * and an inflate helper. Subclasses implement setProduct, which accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.shop.product.Product;

public abstract class ProductBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public Product mProduct;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView productImage;

  public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, CardView cardView, AppCompatImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.cardView = cardView;
    this.productImage = productImage;
  }

  public abstract void setProduct(@Nullable Product product);

    /** Inflates the rewards_product_item layout, as the generated binding base does. */
    public static ProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for rewards_product_item, and the
        // result is cast to ProductBinding. With attachToRoot true, the inflated view is added to
        // root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.rewards_product_item, root, attachToRoot);
    }
}
