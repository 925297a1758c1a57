/*
 * Binds the product details screen to a ProductDetailsViewModel and a Language. It observes four
 * LiveData values from the model (details, isAllowed, isLimited and purchaseInProgress) and two
 * included layouts, and records each change as a bit in mDirtyFlags. executeBindings reads those
 * bits to recompute only the affected values, writes them to the views, then runs the included
 * bindings. A swipe refresh pushes Unit into the model's refresh trigger. A buy click posts a
 * ProductPending event, but only for a product whose status is Allow.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.BR;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.shop.product.ProductDetails;
import com.evbevo.minor.tcc.model.shop.product.ProductPending;
import com.evbevo.minor.tcc.model.shop.product.ProductPriceTag;
import com.evbevo.minor.tcc.model.shop.product.ProductStatus;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.cards.listeners.ClickForwarder;
import app.cards.listeners.StepAdvanceListener;
import app.event.Event;
import app.menu.AlertMapper;
import app.network.error.ImageLoader;
import kotlin.Unit;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductDetailsBinding extends ProductDetailsBindingBase implements ClickForwarder.OnItemClickListener, StepAdvanceListener.StepListener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are 15 slots to match the mapBindings count. Slot 1, the AppBarLayout, hosts
        // toolbar_title_with_nav bound into slot 13, and slot 4 hosts product_details_info_view
        // bound into slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title_with_nav"},
            new int[] {13},
            new int[] {R.layout.toolbar_title_with_nav});
        sIncludes.setIncludes(4, 
            new String[] {"product_details_info_view"},
            new int[] {14},
            new int[] {R.layout.product_details_info_view});
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x100, and
     * the bit meanings are listed in the flag mapping below.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout mboundView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Created once with source id 1 and attached to the swipe layout only when the all-flag branch
     * runs.
     */
    public final SwipeRefreshLayout.OnRefreshListener mAdvanceCallback287;
    /**
     * Forwards clicks to onItemClick with source id 2. It is attached to btnBuy in the same
     * one-time branch.
     */
    public final android.view.View.OnClickListener mClickCallback288;

    public ProductDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so only tagged views and the two includes fill the 15 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, null));
    }

    private ProductDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 6, matching localFieldId 0 to 5 in onFieldChange: four LiveData
        // values and two included bindings.
        super(bindingComponent, root, 6
            , (AppButton) bindings[12], (AppCompatImageView) bindings[3], (ToolbarTitleWithNavBinding) bindings[13],
            (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[10],
            (AppContainerLayout) bindings[6], (AppContainerLayout) bindings[8], (ToolbarBaseBinding) bindings[14]);
        // Each setTag(null) clears the layout tag that mapBindings used to find the view.
        this.btnBuy.setTag(null);
        this.ivProduct.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView10 = (com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView3.setTag(null);
        // Registers the included toolbar as a child binding so it shares this binding's lifecycle
        // and rebind scheduling.
        setContainedBinding(this.includedToolbar);
        this.tvProductPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.layoutSecondary.setTag(null);
        this.clDetails.setTag(null);
        this.layoutPrimary.setTag(null);
        setContainedBinding(this.includedProductInfo);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners are built before invalidateAll, because the first executeBindings
        // attaches them.
        mAdvanceCallback287 = new app.cards.listeners.StepAdvanceListener(this, 1);
        mClickCallback288 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all-flag, and it is included in every mask that executeBindings
                // tests, so one pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so the executeBindingsOn calls at the end
        // of executeBindings redraw them too.
        includedToolbar.invalidateAll();
        includedProductInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding counts as pending if its own flags are set or if either included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedProductInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // The language bit 0x80 falls only in the 0x1c1 mask. A language change alone
            // recomputes the end-date subtitle, but not the title, price or visibility, whose mask
            // is 0x141.
            mDirtyFlags |= 0x80L;
        }
        // 26 is the same id that setVariable routes to setLanguage.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every view-model mask, so a new model makes every LiveData be
            // fetched and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases 0, 3, 4 and 5 are the ids passed to updateLiveDataRegistration in
        // executeBindings. Cases 1 and 2 are the two included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductDetails((androidx.lifecycle.LiveData<com.evbevo.minor.tcc.model.shop.product.ProductDetails>) object, fieldId);
            case 1 :
                return onChangeIncludedProductInfo((ToolbarBaseBinding) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((ToolbarTitleWithNavBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLimited((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPurchaseInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductDetails(androidx.lifecycle.LiveData<com.evbevo.minor.tcc.model.shop.product.ProductDetails> ViewModelProductDetails, int fieldId) {
        // Only the BR._all notification marks the field dirty. Any other field id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedProductInfo(ToolbarBaseBinding includedProductInfo, int fieldId) {
        // Bit 0x2 is not in any view-model mask, so this change only leads to the included
        // bindings being re-executed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarTitleWithNavBinding includedToolbar, int fieldId) {
        // Bit 0x4 likewise only causes the toolbar's own bindings to run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAllowed, int fieldId) {
        // Setting 0x8 re-reads isAllowed and updates whether btnBuy is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLimited(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLimited, int fieldId) {
        // Setting 0x10 re-reads isLimited and updates the price visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPurchaseInProgress, int fieldId) {
        // Setting 0x20 re-reads purchaseInProgress and updates the swipe layout's refreshing
        // state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their own LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
        this.includedProductInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel viewModel = mViewModel;
        Language language = this.mLanguage;
        ProductDetails productDetails = null;
        String priceDisplay = null;
        int detailsVisibility = 0;
        boolean allowed = false;
        boolean free = false;
        String title = null;
        int limitedVisibility = 0;
        boolean refreshing = false;
        String description = null;
        String detail = null;
        String image = null;
        String imageKey = null;

        // Mask 0x1f9 leaves out 0x2 and 0x4. When the dirty bits come only from the included
        // bindings, no view-model value is read at all.
        if ((dirtyFlags & 0x1f9L) != 0) {
            // Mask 0x1c1 covers product details, view model, language and all. Language is
            // included because the end-date text needs productDetails.
            if ((dirtyFlags & 0x1c1L) != 0) {
                LiveData<ProductDetails> viewModelProductDetails = null;
                if (viewModel != null) {
                    viewModelProductDetails = viewModel.getProductDetails();
                }
                // Observer slot 0. Re-registering on each pass follows a model swap, and a null
                // LiveData drops the earlier observer.
                updateLiveDataRegistration(0, viewModelProductDetails);
                if (viewModelProductDetails != null) {
                    productDetails = viewModelProductDetails.getValue();
                }
                // Mask 0x141 has no language bit. If only 0x80 is dirty, 0x80 & 0x141 is 0, so
                // these fields keep their defaults and are not written.
                if ((dirtyFlags & 0x141L) != 0) {
                    ProductPriceTag priceTag = null;
                    Integer productId = null;
                    if (productDetails != null) {
                        free = productDetails.isFree();
                        priceTag = productDetails.getPriceTag();
                        title = productDetails.getTitle();
                        description = productDetails.getDescription();
                        detail = productDetails.getDetail();
                        productId = productDetails.getProductId();
                        image = productDetails.getImage();
                    }
                    boolean hasProductDetails = productDetails != null;
                    // Marks which branch was taken, using bits 10 and 9 from the flag mapping.
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasProductDetails) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if (priceTag != null) {
                        priceDisplay = priceTag.getPriceDisplay();
                    }
                    // The image cache key is built from the product id, for example "product:42"
                    // for id 42.
                    imageKey = "product:" + productId;
                    // When details are missing, the buy button, detail panels and price info view
                    // are all hidden.
                    detailsVisibility = hasProductDetails ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                LiveData<Boolean> viewModelIsAllowed = null;
                if (viewModel != null) {
                    viewModelIsAllowed = viewModel.isAllowed();
                }
                updateLiveDataRegistration(3, viewModelIsAllowed);
                // safeUnbox turns a null LiveData value into false, so btnBuy stays disabled until
                // isAllowed has a value.
                allowed = ViewDataBinding.safeUnbox(viewModelIsAllowed != null ? viewModelIsAllowed.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                LiveData<Boolean> viewModelIsLimited = null;
                if (viewModel != null) {
                    viewModelIsLimited = viewModel.isLimited();
                }
                updateLiveDataRegistration(4, viewModelIsLimited);
                boolean limited = ViewDataBinding.safeUnbox(viewModelIsLimited != null ? viewModelIsLimited.getValue() : null);
                if ((dirtyFlags & 0x150L) != 0) {
                    if (limited) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The price view is shown only while isLimited is true.
                limitedVisibility = limited ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData viewModelPurchaseInProgress = null;
                if (viewModel != null) {
                    viewModelPurchaseInProgress = viewModel.getPurchaseInProgress();
                }
                updateLiveDataRegistration(5, viewModelPurchaseInProgress);
                // The LiveData is declared raw here, so its value is cast to Boolean before
                // unboxing.
                refreshing = ViewDataBinding.safeUnbox(viewModelPurchaseInProgress != null ? (Boolean) viewModelPurchaseInProgress.getValue() : null);
            }
        }
        // The end-date subtitle uses the 0x1c1 mask, so it is refreshed on language changes too.
        long endDateFlags = dirtyFlags & 0x1c1L;
        // The text is formatted with the pattern "d MMM yyyy" and the current language. It is null
        // when details are absent.
        String activeEndDate = endDateFlags != 0 && productDetails != null ? productDetails.getActiveEndDateDisplay(language, "d MMM yyyy") : null;

        if ((dirtyFlags & 0x148L) != 0) {
            // Mask 0x148 fires on isAllowed, the view model or all.
            this.btnBuy.setEnabled(allowed);
        }
        // The 0x100 bit is set only by invalidateAll, so listeners, layout transitions and the
        // toolbar title are applied once per full invalidation rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnBuy.setOnClickListener(mClickCallback288);
            this.mboundView10.setOnRefreshListener(mAdvanceCallback287);
            AlertMapper.enableLayoutTransition(this.mboundView12, 4);
            // Sets the included toolbar's text from a string resource, once, in the all-flag
            // branch.
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_product_details_title, this.includedToolbar);
            AlertMapper.enableLayoutTransition(this.layoutSecondary, 4);
            AlertMapper.enableLayoutTransition(this.clDetails, 4);
            AlertMapper.enableLayoutTransition(this.layoutPrimary, 4);
        }
        // Written in the same pass that computed these fields, because both use mask 0x141.
        if ((dirtyFlags & 0x141L) != 0) {
            this.btnBuy.setVisibility(detailsVisibility);
            // The image and its cache key are passed together, so the loader can key the image by
            // product.
            ImageLoader.loadImage(this.ivProduct, image, imageKey, Boolean.TRUE, null, null);
            this.mboundView12.setVisibility(detailsVisibility);
            AlertMapper.setText(this.mboundView2, description, true);
            AlertMapper.setText(this.mboundView3, detail, false);
            TextViewBindingAdapter.setText(this.tvProductName, title);
            this.clDetails.setVisibility(detailsVisibility);
            this.layoutPrimary.setVisibility(detailsVisibility);
            this.includedProductInfo.getRoot().setVisibility(detailsVisibility);
            this.includedProductInfo.setRefreshing(free);
            this.includedProductInfo.setTitle(priceDisplay);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.mboundView10.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.tvProductPrice.setVisibility(limitedVisibility);
        }
        // Writes the subtitle whenever endDateFlags is non-zero, even if activeEndDate is null, so
        // the old date is cleared.
        if (endDateFlags != 0) {
            this.includedProductInfo.setSubtitle(activeEndDate);
        }
        // The included bindings run after this binding has pushed title, price and visibility into
        // them, so they draw the new values in the same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(includedProductInfo);
    }

    @Override
    public final void onStepSelected(int sourceId) {
        com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Emits Unit rather than a value; the emission alone is the signal to reload.
            viewModel.getRefreshTrigger().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ProductStatus status = viewModel.getProductStatus().getValue();
            if (status != null) {
                ProductDetails details = viewModel.getProductDetails().getValue();
                // only a product with the "allow" status can be bought
                if (details != null && status instanceof ProductStatus.Allow) {
                    androidx.lifecycle.MutableLiveData pendingPurchase = viewModel.getPendingResult();
                    // The value of getProductIds is read as an Integer and used as the quantity of
                    // the pending purchase.
                    Number quantity = (Integer) viewModel.getProductIds().getValue();
                    if (quantity != null) {
                        int intValue = quantity.intValue();
                        ProductPriceTag priceTag = details.getPriceTag();
                        Float price;
                        if (priceTag == null) {
                            price = null;
                        } else {
                            price = priceTag.getPrice();
                        }
                        if (price != null) {
                            float floatValue = price;
                            // For example, a quantity of 2 and a price of 19.5 post
                            // ProductPending(2, 19.5f), wrapped in an Event and delivered through
                            // getPendingResult.
                            ProductPending pending = new ProductPending(intValue, floatValue);
                            pendingPurchase.setValue(new Event<>(pending));
                        }
                    }
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.productDetails
        flag 1 (0x2L): includedProductInfo
        flag 2 (0x4L): includedToolbar
        flag 3 (0x8L): viewModel.isAllowed
        flag 4 (0x10L): viewModel.isLimited
        flag 5 (0x20L): viewModel.purchaseInProgress
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): language
        flag 8 (0x100L): all
        flag 9 (0x200L): productDetails == null
        flag 10 (0x400L): productDetails != null
        flag 11 (0x800L): !viewModel.isLimited
        flag 12 (0x1000L): viewModel.isLimited
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 and 56 are the same ids passed to notifyPropertyChanged in setLanguage and
        // setViewModel. Any other id returns false.
        if (26 == variableId) {
            setLanguage((Language) variable);
        } else if (56 == variableId) {
            setViewModel((com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public static ProductDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates product_details_fragment. DataBindingUtil returns this binding type for it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.product_details_fragment, root, attachToRoot);
    }
}
