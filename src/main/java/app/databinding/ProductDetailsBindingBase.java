/*
 * Declares the abstract binding for a product details screen: a buy button, the product image,
 * name and price texts, a details container, two AppContainerLayouts and two included bindings (a
 * toolbar with navigation and a ToolbarBaseBinding for product info). It also holds the Language
 * and ProductDetailsViewModel variables. Subclasses implement the setters, while the getters here
 * return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;

public abstract class ProductDetailsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppButton btnBuy;
    public final AppCompatImageView ivProduct;
    public final ToolbarTitleWithNavBinding includedToolbar;
    public final AppCompatTextView tvProductName;
    public final AppCompatTextView tvProductPrice;
    public final ConstraintLayout clDetails;
    public final AppContainerLayout layoutPrimary;
    public final AppContainerLayout layoutSecondary;
    public Language mLanguage;
    public ProductDetailsViewModel mViewModel;

    public final ToolbarBaseBinding includedProductInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument after the three ViewDataBinding ones is stored in the final field of the same
     * name, so a subclass must have every view and included binding mapped before calling this
     * constructor.
     */
    public ProductDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppButton btnBuy
        , AppCompatImageView ivProduct
        , ToolbarTitleWithNavBinding includedToolbar
        , AppCompatTextView tvProductName
        , AppCompatTextView tvProductPrice
        , ConstraintLayout clDetails
        , AppContainerLayout layoutPrimary
        , AppContainerLayout layoutSecondary
        , ToolbarBaseBinding includedProductInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.ivProduct = ivProduct;
        this.includedToolbar = includedToolbar;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.clDetails = clDetails;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.includedProductInfo = includedProductInfo;
    }
    public abstract void setLanguage(Language language);

    /**
     * Returns whatever setLanguage last stored, or null before any call; the field is public, so
     * it can also be set directly.
     */
    public Language getLanguage() {
        return mLanguage;
    }

    public ProductDetailsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(ProductDetailsViewModel viewModel);
}
