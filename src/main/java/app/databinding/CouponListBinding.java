/*
 * Declares the view references and variable setters for a coupon list screen. It holds a
 * RecyclerView and an empty-state text view, plus a coupon type and a list view model that
 * subclasses bind through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.coupon.CouponType;
import com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel;

public abstract   class CouponListBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below rather than inline.
     */
    public static final int DEFAULT_VALUE;
    @Nullable
    public CouponType mCouponType;
    @Nullable
    public CouponListViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The headingIcon argument is accepted but not kept. The titleText argument is stored as
     * tvEmpty.
     */
    public CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView headingIcon, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvEmpty = titleText;
    }

    /**
     * Subclasses are expected to store the value in mCouponType and request a rebind.
     */
    public abstract void setCouponType(@Nullable CouponType CouponType);

    public abstract void setViewModel(@Nullable CouponListViewModel ViewModel);
}
