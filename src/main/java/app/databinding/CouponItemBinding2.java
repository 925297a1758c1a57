/*
 * Abstract data-binding base for a coupon card. It holds the six views the layout provides: a
 * button, a card, an image and three text views. It also declares setters for the coupon, the
 * language and two click listeners, which a concrete subclass implements. The four nullable public
 * fields hold those bound values and may stay null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.coupon.Coupon;

public abstract class CouponItemBinding2 extends ViewDataBinding {

    @Nullable
    public Coupon coupon;
    @Nullable
    public Language language;
    @Nullable
    public View.OnClickListener redeemClickListener;
    @Nullable
    public View.OnClickListener detailsClickListener;

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView codeView;
    @NonNull
    public final AppCompatTextView expiryView;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Each view is stored in a final field, so it is fixed for the life of the binding.
     * bindingComponent, view and localFieldCount go unchanged to ViewDataBinding.
     */
    public CouponItemBinding2(Object bindingComponent, View view, int localFieldCount, AppCompatButton button, CardView card, AppCompatImageView image, AppCompatTextView titleView, AppCompatTextView codeView, AppCompatTextView expiryView) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.card = card;
        this.image = image;
        this.titleView = titleView;
        this.codeView = codeView;
        this.expiryView = expiryView;
    }

    public abstract void setRedeemClickListener(@Nullable View.OnClickListener listener);

    public abstract void setDetailsClickListener(@Nullable View.OnClickListener listener);

    public abstract void setCoupon(@Nullable Coupon coupon);

    public abstract void setLanguage(@Nullable Language language);
}
