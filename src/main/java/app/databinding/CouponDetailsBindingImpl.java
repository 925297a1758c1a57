/*
 * Binds a CouponDetails and a Language to a coupon details layout. setCoupon and setLanguage store
 * their value, set a dirty bit and request a rebind. executeBindings later copies and clears the
 * bits, derives visibility, texts and dates from the coupon's status, and writes only the views
 * whose inputs changed. Bit 0x1 marks the coupon, 0x2 the language and 0x4 a full invalidation.
 * dirtyFlags is shared between the setters and the binding pass and is guarded by synchronizing on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.menu.AlertMapper;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.coupon.CouponDetails;
import com.evbevo.minor.tcc.model.coupon.CouponStatus;

public class CouponDetailsBindingImpl extends CouponDetailBinding {
    /**
     * Maps views that have ids but no binding expression to slots in the bindings array, so
     * mapBindings puts the guideline at 7 and the two headings at 8 and 9.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.guidelineCenter, 7);
        VIEW_INDEXES.put(R.id.tvValidUntilHeading, 8);
        VIEW_INDEXES.put(R.id.tvCouponCodeHeading, 9);
    }

    public final ConstraintLayout root;
    public final Group groupActive;
    public final Group groupExpired;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public CouponDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a ten-slot array: tagged views take slots 0 to 6 and the ids in
        // VIEW_INDEXES take the rest.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_INDEXES));
    }

    private CouponDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast order must match the parameter order of CouponDetailBinding's constructor; a
        // wrong slot index gives a ClassCastException or hands the wrong view to a field.
        super(bindingComponent, view, 0, (Guideline) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8]);
        root = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate these views during mapBindings.
        root.setTag(null);
        groupActive = (Group) bindings[2];
        groupActive.setTag(null);
        groupExpired = (Group) bindings[6];
        groupExpired.setTag(null);
        titleText.setTag(null);
        codeText.setTag(null);
        expiryText.setTag(null);
        valueText.setTag(null);
        // Storing the binding on the root view lets DataBindingUtil.getBinding find it from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which the 0x4, 0x5 and 0x7 masks in
            // executeBindings all include, so the next pass recomputes every view.
            dirtyFlags = 4;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered here, so a field change never needs a
        // rebind.
        return false;
    }

    @Override
    public void setCoupon(CouponDetails coupon) {
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 10 is the data binding id of the coupon variable, the same id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLanguage(Language language) {
        this.language = language;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 26 is the data binding id of the language variable.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponDetails coupon = this.coupon;
        Language language = this.language;

        boolean couponIsActive = false;
        boolean couponIsNotActive = false;
        boolean couponIsUsed = false;
        CouponStatus couponStatus = null;
        String couponCodeCoupon = null;
        String couponActiveEndDateDisplayCouponLanguageDMMMYyyy = null;
        String couponUsedDateDisplayCouponLanguageDMMMYyyy = null;
        String stringUsedDateDisplayCouponLanguageDMMMYyyy = null;
        String couponDateHeading = null;
        int viewGroupGroupActiveAndroidVisibilityViewVISIBLECommonViewGONECommonViewVISIBLE = 0;
        int viewGroupGroupExpiredAndroidVisibilityViewVISIBLECommonViewGONECommonViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // The coupon code depends only on the coupon, so it is read only when the coupon
                // changed or everything is invalid.
                if (((dirtyFlags & 0x5L) != 0)) {
                    if (coupon != null) {
                        // read coupon.code
                        couponCodeCoupon = coupon.getCouponCode();
                    }
                }

                // Status and end date are read for any change, because the end date is formatted
                // with the language.
                if (coupon != null) {
                    // read coupon.status
                    couponStatus = coupon.getStatus();
                    // read coupon.activeEndDateDisplay(language, "d MMM yyyy")
                    couponActiveEndDateDisplayCouponLanguageDMMMYyyy = coupon.getActiveEndDateDisplay(language, "d MMM yyyy");
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    // A null coupon leaves the status null, which counts as not active:
                    // groupExpired becomes visible and groupActive gone.
                    couponIsNotActive = (couponStatus) != (CouponStatus.ACTIVE);
                    couponIsActive = (couponStatus) == (CouponStatus.ACTIVE);
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (couponIsNotActive) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (couponIsActive) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    viewGroupGroupExpiredAndroidVisibilityViewVISIBLECommonViewGONECommonViewVISIBLE = couponIsNotActive ? View.VISIBLE : View.GONE;
                    viewGroupGroupActiveAndroidVisibilityViewVISIBLECommonViewGONECommonViewVISIBLE = couponIsActive ? View.VISIBLE : View.GONE;
                }
                // read coupon.status == CouponStatus.USED
                couponIsUsed = (couponStatus) == (CouponStatus.USED);

                if ((dirtyFlags & 0x5L) != 0) {
                    if (couponIsUsed) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // Bit 0x40 records that the coupon is used; the next block needs it to read the
                // used date.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (couponIsUsed) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    // Example: a USED coupon gets the used-date heading; any other status,
                    // including null, gets the expired-date heading.
                    couponDateHeading = expiryText.getResources().getString(couponIsUsed ? R.string.txt_coupon_details_used_date_heading : R.string.txt_coupon_details_expired_date_heading);
                }
        }
        // The used date is formatted only when the status is USED, so getUsedDateDisplay is not
        // called for other coupons.
        if ((dirtyFlags & 0x40L) != 0) {
            if (coupon != null) {
                // read coupon.usedDateDisplay(language, "d MMM yyyy")
                couponUsedDateDisplayCouponLanguageDMMMYyyy = coupon.getUsedDateDisplay(language, "d MMM yyyy");
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a USED coupon shows its used date in codeText; any other status shows the
            // active end date, the same string valueText receives.
            if (couponIsUsed) {
                stringUsedDateDisplayCouponLanguageDMMMYyyy = couponUsedDateDisplayCouponLanguageDMMMYyyy;
            } else {
                stringUsedDateDisplayCouponLanguageDMMMYyyy = couponActiveEndDateDisplayCouponLanguageDMMMYyyy;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, so the layout transition is set up per
            // invalidateAll, not on each coupon change.
            AlertMapper.enableLayoutTransition(this.root, 4);
        }
        // Visibility, coupon code and heading depend only on the coupon, so a language-only change
        // leaves these views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.groupActive.setVisibility(viewGroupGroupActiveAndroidVisibilityViewVISIBLECommonViewGONECommonViewVISIBLE);
            this.groupExpired.setVisibility(viewGroupGroupExpiredAndroidVisibilityViewVISIBLECommonViewGONECommonViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, couponCodeCoupon);
            TextViewBindingAdapter.setText(this.expiryText, couponDateHeading);
        }
        // Both date texts also depend on the language, so they are rewritten for either change.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.codeText, stringUsedDateDisplayCouponLanguageDMMMYyyy);
            TextViewBindingAdapter.setText(this.valueText, couponActiveEndDateDisplayCouponLanguageDMMMYyyy);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the coupon and language ids; any other id is reported as not
        // handled.
        if (10 == variableId) {
            setCoupon((CouponDetails) variable);
        } else if (26 == variableId) {
            setLanguage((Language) variable);
        } else {
            return false;
        }
        return true;
    }
}
