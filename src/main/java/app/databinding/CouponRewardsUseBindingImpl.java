/*
 * Binds a coupon's image and product title into the coupon-use screen, and turns taps on its
 * second image view into a one-shot event on the view model. Each setter stores its variable, sets
 * a dirty bit and requests a rebind. executeBindings later reads and clears those bits, then
 * pushes only the affected values into the views and the included barcode layout binding. Bit 0x1
 * tracks the view model, 0x2 the details and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.coupon.CouponDetails;
import com.evbevo.minor.tcc.ui.coupon.rewards.CouponRewardsUseViewModel;

import app.cards.listeners.ClickForwarder;
import app.event.Event;
import app.network.error.ImageLoader;
import kotlin.Unit;

public class CouponRewardsUseBindingImpl extends CouponRewardsUseBinding implements ClickForwarder.OnItemClickListener  {

    /**
     * The ScrollView at slot 3 includes the app_barcode_view layout, whose binding fills slot 4 of
     * the 5-slot array that mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, new String[]{"app_barcode_view"},
            new int[]{4},
            new int[]{R.layout.app_barcode_view});
    }
    @NonNull
    public final AppCompatImageView mboundView2;
    @Nullable
    public final TabContentBinding mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4, so
     * the first pass runs every branch.
     */
    public long dirtyFlags = -1L;

    public CouponRewardsUseBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private CouponRewardsUseBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 becomes the inherited imageView. A local field count of 0 means nothing is
        // observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        ((ScrollView) bindings[3]).setTag(null);
        this.mboundView4 = (TabContentBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        root.setTag(R.id.dataBinding, this);
        // This is set as mboundView2's click listener in executeBindings. onItemClick is this
        // class's ClickForwarder.OnItemClickListener method, and it ignores both of its arguments.
        this.mCallback4 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // viewModel
        CouponRewardsUseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // event
        Event<Unit> eventRawTypeEventOfUnit = null;
        // With no view model set the tap is dropped. Otherwise each tap posts a fresh Event
        // wrapping Unit, so observers receive a new object every time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            eventRawTypeEventOfUnit = new Event<>(Unit.INSTANCE);
            viewModel.getUseResult().setValue(eventRawTypeEventOfUnit);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a setter during this pass survives
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        CouponRewardsUseViewModel viewModel = mViewModel;
        // details
        CouponDetails details = mDetails;
        // details.productTitle
        java.lang.String detailsProductTitle = null;
        // details.image
        java.lang.String detailsImage = null;

        // Mask 0x6 matches a details change or a full invalidation; with null details both strings
        // stay null and are still passed on. Example: after setDetails alone the flags are 0x2,
        // and 0x2 & 0x4 and 0x2 & 0x5 are both zero, so this is the only flag-guarded block that
        // runs.
        if ((dirtyFlags & 0x6L) != 0 && details != null) {
            // read details.image
            detailsImage = details.getImage();
            // read details.productTitle
            detailsProductTitle = details.getProductTitle();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.imageView, detailsImage, null, null, null, null);
            this.mboundView4.setLabelText(detailsProductTitle);
        }
        // Only a full invalidation wires the click listener, the included layout's title string
        // and its two flags, both set to TRUE.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.txt_barcode_instruction_coupon_use));
            this.mboundView4.setFlagOne(java.lang.Boolean.TRUE);
            this.mboundView4.setFlagTwo(java.lang.Boolean.TRUE);
        }
        // The view model becomes the included layout's tab model when it changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setTabModel(viewModel);
        }
        // Runs on every pass, after the included binding's variables have been set above.
        executeBindingsOn(mboundView4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included barcode binding also counts as pending here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setDetails(@Nullable CouponDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CouponRewardsUseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 9 or 56, telling the caller this layout has no such
        // variable.
        if (9 == variableId) {
            setDetails((CouponDetails) variable);
        } else if (56 == variableId) {
            setViewModel((CouponRewardsUseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
