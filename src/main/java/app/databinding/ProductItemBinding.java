/*
 * Abstract binding base for a product card. It keeps the image, description, price and title
 * views, plus the Product that a concrete subclass stores through setProduct and writes into those
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.shop.product.Product;

/**
 * UI comp
 * to show product details
 */

public abstract class ProductItemBinding extends ViewDataBinding {


    /**
     * Index constant shared by these binding bases; nothing in this class reads it.
     */
    public static final int DEFAULT_INDEX = 0;


    public ProductItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView,
            AppCompatTextView descriptionView, AppCompatTextView priceView, AppCompatTextView priceUnitView,
            AppCompatTextView titleView, CardView imageCard) {
        // Stores the four views the subclass writes product data into; the price unit view and
        // image card are not kept as fields.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.titleView = titleView;
    }

    /**
     * setClickListen and setProduct are custom setters
     */

     public abstract void setClickListener(View.OnClickListener listener);


    public abstract void setProduct(Product product);


    public final AppCompatTextView priceView;
    public final AppCompatTextView descriptionView;
    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    /**
     * Set through setProduct. When it is null, the next bind clears the texts and shows the
     * placeholder image.
     */
    public Product product;


}
