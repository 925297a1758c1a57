/*
 * Binds a credit expiry entry to two text views. setCreditExpiry and setLanguage store their
 * value, set a dirty bit and request a rebind. executeBindings then writes the formatted expiry
 * date to expiryLabel and the credit amount to expiryValue. Bits: 0x1 credit expiry, 0x2 language,
 * 0x4 full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CreditExpiryBinding2 extends CreditExpiryBinding {

    /**
     * Maps the IDs of views that have no binding expression to their slots in the bindings array
     * (3 and 4), so mapBindings can place them by ID.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvPointsUnit, 3);
        viewIds.put(R.id.tvExpiryDateHeading, 4);
    }

    /**
     * Every bit is set at first; the constructor's call to invalidateAll replaces this with 0x4.
     */
    public long dirtyFlags = -1;

    public CreditExpiryBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 3 and 4 are filled from viewIds, and slot 0 is cast to ConstraintLayout by
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CreditExpiryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.expiryLabel.setTag(null);
        this.expiryValue.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCreditExpiry(@Nullable com.evbevo.minor.tcc.model.credit.CreditExpiry newCreditExpiry) {
        this.mCreditExpiry = newCreditExpiry;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setLanguage(@Nullable com.evbevo.minor.tcc.model.common.Language newLanguage) {
        this.mLanguage = newLanguage;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the bits under the lock, so a change made during the pass schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evbevo.minor.tcc.model.credit.CreditExpiry creditExpiry = this.mCreditExpiry;
        com.evbevo.minor.tcc.model.common.Language language = this.mLanguage;
        java.lang.String expiryDateDisplay = null;
        java.lang.String expiryPoints = null;

        // Any of the three bits re-formats the date, which needs both credit expiry and language.
        // The amount is computed only for 0x5, which is credit expiry or full refresh; on a
        // language-only change it stays null, but it is not written, because the write below also
        // tests 0x5.
        if ((dirtyFlags & 0x7L) != 0) {


                // read creditExpiry.creditAmountDisplay
                expiryPoints = ((dirtyFlags & 0x5L) != 0) ? ((creditExpiry) != null) ? creditExpiry.getCreditAmountDisplay() : null : null;
                // read creditExpiry.getExpiryDateDisplay(language, "dd MMM yyyy")
                expiryDateDisplay = ((creditExpiry) != null) ? creditExpiry.getExpiryDateDisplay(language, "dd MMM yyyy") : null;
        }
        // Example: setLanguage alone gives flags 0x2. 0x2 & 0x7 is nonzero, so the date is
        // re-formatted in the new language. 0x2 & 0x5 is zero, so the amount view keeps its text.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.expiryLabel, expiryDateDisplay);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.expiryValue, expiryPoints);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which both write blocks test, so the next pass rewrites both views.
            dirtyFlags = 0x4L;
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
        // Ids match those the setters pass to notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            setCreditExpiry((com.evbevo.minor.tcc.model.credit.CreditExpiry) variable);
        } else if (26 == variableId) {
            setLanguage((com.evbevo.minor.tcc.model.common.Language) variable);
        } else {
            return false;
        }
        return true;
    }
}
