/*
 * Binds one coupon item to its views. Each of the four setters stores a value, sets one dirty bit
 * under the lock and requests a rebind. executeBindings later takes all bits, computes the expiry
 * text, title and image from the coupon and language, and writes only the views whose inputs
 * changed. Bits: 0x1 details listener, 0x2 language, 0x4 redeem listener, 0x8 coupon, 0x10 full
 * refresh from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.network.error.ImageLoader;

public class CouponItemBinding3 extends CouponItemBinding2  {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x10,
     * so the first pass writes every view.
     */
    public long dirtyFlags = -1;

    public CouponItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers six views into an array indexed by binding slot, and the private
        // constructor casts each slot to the parent's view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CouponItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.cardview.widget.CardView) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The views were located by their tags in mapBindings; the tags are cleared once the
        // fields hold the views.
        this.button.setTag(null);
        this.card.setTag(null);
        this.expiryView.setTag(null);
        this.image.setTag(null);
        this.titleView.setTag(null);
        this.codeView.setTag(null);

        // Keeps this binding on the root view under R.id.dataBinding, where the data binding
        // library looks up the binding for a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    public void setDetailsClickListener(@Nullable android.view.View.OnClickListener newDetailsClickListener) {

        // The details listener is kept in the redeemClickListener field and marked with bit 0x1.
        // executeBindings reads that field back as its details listener and sets it on the card.
        this.redeemClickListener = newDetailsClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setRedeemClickListener(@Nullable android.view.View.OnClickListener newRedeemClickListener) {

        // The redeem listener is kept in the detailsClickListener field and marked with bit 0x4,
        // and executeBindings sets it on the button.
        this.detailsClickListener = newRedeemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setCoupon(@Nullable com.evbevo.minor.tcc.model.coupon.Coupon newCoupon) {
        this.coupon = newCoupon;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setLanguage(@Nullable com.evbevo.minor.tcc.model.common.Language newLanguage) {
        this.language = newLanguage;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener detailsClickListener = this.redeemClickListener;
        com.evbevo.minor.tcc.model.common.Language language = this.language;
        android.view.View.OnClickListener redeemClickListener = this.detailsClickListener;
        com.evbevo.minor.tcc.model.coupon.Coupon coupon = this.coupon;
        java.lang.String couponTvValidUntil = null;
        java.lang.String productImage = null;
        java.lang.String productTitle = null;

        // 0x1a is coupon (0x8), language (0x2) and full refresh (0x10), because the expiry text
        // depends on both coupon and language; a null coupon gives null text.
        if ((dirtyFlags & 0x1aL) != 0) {


                // read coupon.getActiveEndDateDisplay(language, "dd/MM/yy")
                couponTvValidUntil = ((coupon) != null) ? coupon.getActiveEndDateDisplay(language, "dd/MM/yy") : null;


                // Title and image depend only on the coupon. For example, a language-only change
                // gives flags 0x2: it passes 0x1a but not 0x18, so the expiry text is recomputed
                // and the title and image views are left alone.
                if (((dirtyFlags & 0x18L) != 0) && (coupon) != null) {
                    // read coupon.getProductTitle()
                    productTitle = coupon.getProductTitle();
                    // read coupon.getImage()
                    productImage = coupon.getImage();
                }
        }
        // 0x14 is the redeem bit plus the full refresh, so the button listener is set again only
        // when it changed or on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.button.setOnClickListener(redeemClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.card.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The image and title are written together and are both null when the coupon is null;
            // the image string goes to ImageLoader.loadImage with null for its other four
            // arguments.
            ImageLoader.loadImage(this.image, productImage, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, productTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.expiryView, couponTvValidUntil);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the full-refresh bit, because this text comes from a string resource
            // and depends on no variable.
            TextViewBindingAdapter.setText(this.codeView, this.codeView.getResources().getString(R.string.txt_coupon_rewards_item_valid_until_heading));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 instead of OR-ing it in; every write block tests that bit, so the next
            // pass updates all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each variable id to its setter, using the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (35 == variableId) {
            setDetailsClickListener((android.view.View.OnClickListener) variable);
        } else if (33 == variableId) {
            setRedeemClickListener((android.view.View.OnClickListener) variable);
        } else if (8 == variableId) {
            setCoupon((com.evbevo.minor.tcc.model.coupon.Coupon) variable);
        } else if (26 == variableId) {
            setLanguage((com.evbevo.minor.tcc.model.common.Language) variable);
        } else {
            return false;
        }
        return true;
    }
}
