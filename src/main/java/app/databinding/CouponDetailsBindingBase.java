/*
 * Declares the abstract binding for a coupon card: a card view and four text views for title,
 * code, expiry and value, plus the Coupon and Language it shows. Subclasses implement setCoupon
 * and setLanguage, and inflate builds a concrete instance from the coupon_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.coupon.Coupon;

public abstract class CouponDetailsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView cardCoupon;
    public final AppCompatTextView tvCouponTitle;
    public final AppCompatTextView tvCouponCode;
    public final AppCompatTextView tvCouponExpiry;
    public final AppCompatTextView tvCouponValue;
    /**
     * Hold the values passed to setCoupon and setLanguage; nothing in this class assigns them.
     */
    public Coupon mCoupon;
    public Language mLanguage;

    static {
        DEFAULT_VALUE = 0;
    }

    public CouponDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardCoupon
        , AppCompatTextView tvCouponTitle
        , AppCompatTextView tvCouponCode
        , AppCompatTextView tvCouponExpiry
        , AppCompatTextView tvCouponValue
        , CardView rootCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCoupon = cardCoupon;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponExpiry = tvCouponExpiry;
        this.tvCouponValue = tvCouponValue;
    }
    public abstract void setCoupon(Coupon coupon);
    public abstract void setLanguage(Language language);

    /** Inflates the coupon_item layout, as the generated binding base does. */
    public static CouponDetailsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to this type on return; the
        // coupon_item layout must produce a binding that extends this class, or the cast fails
        // with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.coupon_item, root, attachToRoot);
    }
}
