/*
 * Binds the PIN-reset confirmation screen to a PINForgetConfirmViewModel. The error text view
 * shows the view model's errorMessage and is shown or hidden by hasError, while the included PIN
 * form receives the view model itself. setViewModel and LiveData changes set bits in mDirtyFlags
 * and request a rebind, and executeBindings clears the bits, re-reads only the affected LiveData
 * and updates the views. The included form binding shares the lifecycle owner, is invalidated with
 * this binding and executes at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.menu.AlertMapper;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PinForgetConfirmBinding2 extends PinForgetConfirmBinding {

    /**
     * Eight slots for mapBindings; the PIN view is included inside view 2 with its binding at slot
     * 5, and the toolbar and headings are found by id at slots 4, 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 errorMessage, 2 hasError, 4 included form, 8 view model, 16 full invalidation; the
     * starting all-ones value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(2,
            new String[] {"app_pin_view"},
            new int[] {5},
            new int[] {R.layout.app_pin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvHeading, 6);
        sViewsWithIds.put(R.id.tvSubheading, 7);
    }

    public PinForgetConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        // Delegates with the views mapped from the layout
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PinForgetConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot holds a plain view, so it is wrapped with
        // NavigationToolbarBinding2.bind, or left null when absent; localFieldCount 3 covers local
        // ids 0 to 2.
        super(bindingComponent, root, 3
            , bindings[4] != null ? NavigationToolbarBinding2.bind((View) bindings[4]) : null
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (RegisterFormBinding) bindings[5]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.textView2.setTag(null);
        ViewDataBinding pinBinding = this.tvInfo;
        if (pinBinding != null) {
            setContainedBinding(pinBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PINForgetConfirmViewModel viewModel = this.mViewModel;
        int visibility = 0;
        Boolean messageVisible = null;
        Object text = null;
        // 0x1b joins the text mask 0x19 and the visibility mask 0x1a; neither includes bit 4, so a
        // form-binding change alone recomputes nothing here.
        if ((0x1bL & dirtyFlags) != 0L) {
            Object messageValue;
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData messageData;
                if (viewModel != null) {
                    messageData = viewModel.errorMessage;
                } else {
                    messageData = null;
                }
                // Observing errorMessage as local field 0 sends its changes to bit 1 through
                // onFieldChange.
                updateLiveDataRegistration(0, messageData);
                if (messageData != null) {
                    messageValue = messageData.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            long visibilityFlags = dirtyFlags & 0x1aL;
            if (visibilityFlags != 0L) {
                LiveData<Boolean> showMessageData;
                if (viewModel != null) {
                    showMessageData = viewModel.hasError;
                } else {
                    showMessageData = null;
                }
                updateLiveDataRegistration(1, showMessageData);
                if (showMessageData != null) {
                    messageVisible = showMessageData.getValue();
                    text = messageVisible;
                }
                // A null or false hasError gives visibility 8 (GONE); only true leaves the default
                // 0 (VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(messageVisible);
                if (visibilityFlags != 0L) {
                    dirtyFlags |= visible ? 64L : 32L;
                }
                if (!visible) {
                    visibility = 8;
                }
            }
            text = messageValue;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The error message value, possibly null, is passed to AlertMapper.bindText.
            AlertMapper.bindText(this.textView2, text);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.textView2.setVisibility(visibility);
        }
        // The PIN form receives the view model only when it is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.tvInfo.setFormState(viewModel);
        }
        executeBindingsOn(this.tvInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (tvInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 16 alone; since every write mask includes 16, the next pass rewrites every view and
     * passes the view model to the form again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        tvInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0 marks bit 1, id 1 bit 2 and id 2 bit 4, each only when fieldId is 0; any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                RegisterFormBinding pinBinding = (RegisterFormBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PINForgetConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // 56 is the view model variable id, the same one setVariable checks.
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((PINForgetConfirmViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
