/*
 * Abstract binding for the pay screen. It groups four included sub-bindings (toolbar, amount
 * input, payment method and summary) together with the amount text and PayViewModel that a
 * concrete subclass stores through its two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel;

public abstract class PayBinding extends ViewDataBinding {

    public PayBinding(Object bindingComponent, View root, int localFieldCount,
            ToolbarTitleWithNavBinding toolbarBinding, AppCompatTextView labelView,
            TabContentBinding amountInputBinding, CardItemBinding2 paymentMethodBinding,
            CouponListBinding2 summaryBinding) {
        // Hands the root and observable-field count to ViewDataBinding and keeps the four included
        // bindings, so the subclass can bind, invalidate and flush them.
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.amountInputBinding = amountInputBinding;
        this.paymentMethodBinding = paymentMethodBinding;
        this.summaryBinding = summaryBinding;
    }

    public abstract void setViewModel(@Nullable PayViewModel viewModel);


    public abstract void setAmount(@Nullable String amount);


    /**
     * Index constant shared by these binding bases; nothing in this class reads it.
     */
    public static final int DEFAULT_INDEX = 0;

    @NonNull
     public final ToolbarTitleWithNavBinding toolbarBinding;


    @NonNull
    public final TabContentBinding amountInputBinding;


    @NonNull
    public final CardItemBinding2 paymentMethodBinding;


    @NonNull
    public final CouponListBinding2 summaryBinding;

    /**
     * Backing fields for setAmount and setViewModel; both stay null until set.
     */
    public String amountText;
    public PayViewModel viewModel;
}
