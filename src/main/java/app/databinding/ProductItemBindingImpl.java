/*
 * Binds a Product onto a product card. executeBindings reads the image, title, id, description and
 * price tag, loads the image with a placeholder fallback under a menu-prefixed cache key, and sets
 * the three texts. Dirty bit 2 comes from setProduct and 4 from invalidateAll; either one runs the
 * whole product block, because every view depends on the same object. No observable fields are
 * registered, so rebinding follows only from setting the product or invalidating.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.network.error.ImageLoader;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.model.shop.product.ProductPriceTag;

public class ProductItemBindingImpl extends ProductItemBinding {


    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
     static {
        // Views without expressions, placed in slots 5 and 6 of the 7-slot array.
        VIEW_IDS.put(R.id.vImage, 5);
        VIEW_IDS.put(R.id.tvPriceUnit, 6);
    }

    public long dirtyFlags = -1L;

    public ProductItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order differs from the parameter order: image 1, title 2, description 3, price 4,
        // card 5, price unit 6.
        super(bindingComponent, root, 0, (AppCompatImageView) views[1], (AppCompatTextView) views[3],
                (AppCompatTextView) views[4], (AppCompatTextView) views[6], (AppCompatTextView) views[2],
                (CardView) views[5]);


         imageView.setTag(null);
         ((ConstraintLayout) views[0]).setTag(null);
         descriptionView.setTag(null);
         priceView.setTag(null);
         titleView.setTag(null);
         root.setTag(R.id.dataBinding, this);
         invalidateAll();

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Product product = this.product;
        boolean imageMissing = false;
        // 6 is 2 | 4: a new product or a full invalidation.
        long productFlags = flags & 6L;
        String image;
        String title;
        String description;
        String priceDisplay;
        String cacheKey;
        if (productFlags != 0L) {
            Integer id;
            ProductPriceTag pricetag;
            // A null product leaves every value null, so the texts are cleared and the placeholder
            // is shown.
            if (product != null) {
                image = product.getImage();
                title = product.getTitle();
                id = product.getId();
                description = product.getDescription();
                pricetag = product.getPriceTag();
            } else {
                pricetag = null;
                image = null;
                title = null;
                id = null;
                description = null;
            }
            if (image == null) {
                imageMissing = true;
            }
            // The id is concatenated even when null, so id 12 gives "menu:12" and a null id gives
            // "menu:null".
            cacheKey = "menu:" + id;
            if (productFlags != 0L) {
                flags |= imageMissing ? 16L : 8L;
            }
            // The price text comes from the price tag's display string; no tag clears the price.
            if (pricetag != null) {
                priceDisplay = pricetag.getPriceDisplay();
            } else {
                priceDisplay = null;
            }
        } else {
            priceDisplay = null;
            image = null;
            title = null;
            description = null;
            cacheKey = null;
        }

        long bindFlags = flags & 6L;
        // Falls back to the placeholder drawable when the product has no image
        Object imageSource = bindFlags != 0L
                ? imageMissing ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ph_menu_product_item) : image
                : null;
        if (bindFlags != 0L) {
            ImageView imageView = this.imageView;
            // The placeholder is also passed as a separate argument alongside the source, so the
            // loader has it whether the source is a URL string or already the drawable.
            ImageLoader.loadImage(imageView, imageSource, cacheKey, Boolean.TRUE,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ph_menu_product_item), null);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceView, priceDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this object's bits decide the result.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because the product mask 6 includes it and a full rebind
            // redoes every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 44 is the variable id that setVariable matches for the product.
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (44 == variableId) {
            setProduct((Product) variable);
        } else {
            return false;
        }
        return true;
    }
}
