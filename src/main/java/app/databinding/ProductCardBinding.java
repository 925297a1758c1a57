/*
 * Concrete binding for a product card. It takes the card view, image and action button from the
 * inflated tree and tracks changed inputs in the mDirtyFlags bit mask. executeBindings then loads
 * the product's image through ImageLoader. setProduct, or setVariable with id 44, stores the
 * product, sets bit 0 and schedules a rebind. invalidateAll sets bit 1 so the next pass rebinds
 * everything. Only the image is bound; the button is just exposed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.shop.product.Product;
import app.network.error.ImageLoader;

public class ProductCardBinding extends ProductBinding{
    /**
     * The action button has no binding expressions, so it is found by its id and placed in slot 2.
     * mapBindings fills the other slots from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAction, 2);
    }

    public ProductCardBinding(DataBindingComponent bindingComponent,
                              View root) {
        // mapBindings returns three slots: 0 the card, 1 the image and 2 the button, matching the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                );
        // The card and the image carried the tags mapBindings used to find them, and these calls
        // clear them.
        this.cardView.setTag(null);
        this.productImage.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mDirtyFlags initializer has already run by the time the constructor calls this,
            // so construction leaves exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(Product product) {
        this.mProduct = product;
        synchronized(this) {
            // OR keeps bit 1 set if a full invalidate is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for product.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // product != null
        boolean productJavaLangObjectNull = false;
        // product.getImage()
        java.lang.String productGetImage = null;
        Product product = mProduct;

        // 0x3 covers both a product change and a full invalidate. Example: after setProduct, flags
        // are 0x1, and 0x1 & 0x3 = 1, so the image is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {
                productGetImage = product.getImage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null product, productGetImage stays null and loadImage is still called with
            // null rather than skipped.
            ImageLoader.loadImage(this.productImage, productGetImage, null, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (44 == variableId) {
            setProduct((Product) variable);
        } else {
            return false;
        }
        return true;
    }
}
