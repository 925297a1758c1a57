/*
 * Fills a coupon row from two variables, the coupon and the language, using a dirty-flag mask so
 * each pass updates only the texts whose inputs changed. Setters record their bit and request a
 * rebind, and executeBindings takes and clears the flags under the lock. No LiveData or observable
 * field is watched, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.coupon.Coupon;

/**
 * Binds coupon_item: the coupon's title, its code, the end of its active period and the date it
 * was used. Flag 1 is the coupon, 2 the language, 4 the initial pass.
 */
public class CouponItemBinding extends CouponDetailsBindingBase {

    /**
     * All bits are set until invalidateAll, called in the constructor, replaces them with the
     * initial-pass bit 4.
     */
    public long dirtyFlags = -1L;

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped by tag, and index 0 is the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (CardView) bindings[0]);
        ((CardView) bindings[0]).setTag(null);
        cardCoupon.setTag(null);
        tvCouponTitle.setTag(null);
        tvCouponCode.setTag(null);
        tvCouponExpiry.setTag(null);
        tvCouponValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCoupon(Coupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setLanguage(Language language) {
        this.mLanguage = language;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Coupon coupon = mCoupon;
        Language language = mLanguage;
        // Mask 0x5 is the coupon (1) plus the initial pass (4), so a change of language alone
        // (flag 2) leaves the title and the code as they are.
        if ((flags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(tvCouponTitle, coupon != null ? coupon.getProductTitle() : null);
            // The code text shows the coupon's id as a string, or nothing when there is no coupon
            // or no id.
            TextViewBindingAdapter.setText(tvCouponCode, coupon != null && coupon.getId() != null ? String.valueOf(coupon.getId()) : null);
        }
        // The dates are shown in the language's calendar, so they wait for both values.
        if ((flags & 0x7L) != 0 && coupon != null && language != null) {
            TextViewBindingAdapter.setText(tvCouponExpiry, coupon.getActiveEndDateDisplay(language, "dd/MM/yy"));
            // For an unused coupon the used-date text is cleared rather than left over from an
            // earlier coupon the row showed.
            TextViewBindingAdapter.setText(tvCouponValue, coupon.getUsedDate() != null ? coupon.getUsedDateDisplay(language, "dd/MM/yy") : null);
        }
    }
}
