/*
 * Binds one credit transaction and a language to a row of text views. Each setter stores its
 * value, raises a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object lock, then writes only the views whose inputs changed. Bit 0x1 tracks the
 * language, 0x2 the transaction and 0x4 a full refresh. The date needs both inputs, so it reacts
 * to any of the three bits. Amount, colour, unit and name react only to the transaction or a full
 * refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.credit.CreditTransaction;
import app.menu.AlertMapper;

public class CreditTransactionItemBinding extends CreditTransactionBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with the single refresh bit 0x4.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;

    public CreditTransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated view tree into five slots, with the root in slot 0, then passes the
        // filled array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CreditTransactionItemBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        ConstraintLayout bindingRoot = (ConstraintLayout) bindings[0];
        // Binding tags are cleared on each bound view, and the binding is then stored on the root
        // under R.id.dataBinding, so a lookup from the root view returns this instance.
        bindingRoot.setTag(null);
        AppCompatTextView dateText2 = (AppCompatTextView) bindings[2];
        this.mboundView2 = dateText2;
        this.mboundView2.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial full refresh makes the first pass write every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Pending bits are replaced by 0x4, which every mask in
            // executeBindings includes, so the next pass rewrites everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLanguage(Language Language) {
        this.mLanguage = Language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 26 is the same id that setVariable routes to setLanguage.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setTransaction(CreditTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter that runs while the views
            // are being written raises a fresh bit and schedules another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = this.mLanguage;
        CreditTransaction transaction = this.mTransaction;
        boolean transactionFormattedCreditAmountNull = false;
        java.lang.String transactionFormattedCreditAmountHashH0 = null;
        java.lang.String transactionName = null;
        int transactionAmountColor = 0;
        java.lang.String transactionDateDisplayLanguageDD = null;
        java.lang.Integer transactionCreditAmountUnitRes = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                boolean transactionPositive = false;
                // With a null transaction, name, amount and unit stay null and transactionPositive
                // stays false, so the row takes the orange colour and the amount shows "0".
                if (transaction != null) {
                    // read transaction.getFormattedCreditAmount("#,##0.00")
                    transactionFormattedCreditAmountHashH0 = transaction.getFormattedCreditAmount("#,##0.00");
                    // read transaction.name
                    transactionName = transaction.getName();
                    // read transaction.isPositive()
                    transactionPositive = transaction.isPositive();
                    // read transaction.creditAmountUnitRes
                    transactionCreditAmountUnitRes = transaction.getCreditAmountUnitRes();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (transactionPositive) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                transactionFormattedCreditAmountNull = transactionFormattedCreditAmountHashH0 == null;

                // Positive transactions use blue_riptide and all others use orange_salmon. Both
                // colours are resolved through amountText's context.
                if (transactionPositive) {
                    transactionAmountColor = ViewDataBinding.getColorFromResource(amountText, R.color.blue_riptide);
                } else {
                    transactionAmountColor = ViewDataBinding.getColorFromResource(amountText, R.color.orange_salmon);
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (transactionFormattedCreditAmountNull) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }

            // Also runs when only the language bit 0x1 is set, so the date of the same transaction
            // is reformatted for the new language.
            if (transaction != null) {
                // read transaction.getDateDisplay(language, "dd/MM/yy, HH:mm")
                transactionDateDisplayLanguageDD = transaction.getDateDisplay(language, "dd/MM/yy, HH:mm");
            }
        }
        // a missing amount is shown as "0"
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: if getFormattedCreditAmount returns null, amountText is set to "0" instead
            // of being cleared.
            if (transactionFormattedCreditAmountNull) {
                transactionFormattedCreditAmountHashH0 = "0";
            }
        } else {
            // When the transaction mask is clear, this null is never written, because the block
            // that writes amountText tests the same 0x6 mask.
            transactionFormattedCreditAmountHashH0 = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, transactionDateDisplayLanguageDD);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, transactionFormattedCreditAmountHashH0);
            this.amountText.setTextColor(transactionAmountColor);
            // dateText receives the unit resource id through AlertMapper.bindText. The formatted
            // date goes to mboundView2 instead.
            AlertMapper.bindText(this.dateText, transactionCreditAmountUnitRes);
            TextViewBindingAdapter.setText(this.labelText, transactionName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (26 == variableId) {
            setLanguage((Language) variable);
        } else if (53 == variableId) {
            setTransaction((CreditTransaction) variable);
        } else {
            return false;
        }
        return true;
    }
}
