/*
 * Binds the PIN access screen. It shows a heading and subheading with default strings, an error
 * message whose text and visibility follow two LiveData of the PIN view model, and a biometric
 * panel shown or hidden by a Boolean. Three included layouts are invalidated, bound and given the
 * lifecycle owner together with this binding. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, recomputes the
 * values whose masks match, applies them and then runs the included bindings. subtitleView's
 * listener is a ClickForwarder built with this binding, whose onItemClick posts a forget-PIN
 * event.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel;
import com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.AlertMapper;
import app.cards.listeners.ClickForwarder;
import kotlin.Unit;
import app.event.Event;

public class PinAccessFragmentBinding extends PinAccessBinding implements ClickForwarder.OnItemClickListener {
    /**
     * Describes the include tags: slot 1 contains toolbar_logo_with_nav at binding index 7, and
     * slot 2 contains app_pin_view and app_biometric_authn_view at indices 8 and 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludeSparseArray;
    /**
     * Bits: localFieldId 0 to 4 use 1, 2, 4, 8 and 16; subtitle 32, biometricViewModel 64,
     * biometricEnabled 128, title 256, pinViewModel 512, full invalidation 1024 (0x400); always
     * accessed under synchronized (this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout progressBar;
    public final View.OnClickListener onSubmitClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludeSparseArray = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar_logo_with_nav"}, new int[]{7}, new int[]{R.layout.toolbar_logo_with_nav});
        sIncludeSparseArray.setIncludes(2, new String[]{"app_pin_view", "app_biometric_authn_view"}, new int[]{8, 9}, new int[]{R.layout.app_pin_view, R.layout.app_biometric_authn_view});
    }

    public PinAccessFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludeSparseArray, null));
    }

    private PinAccessFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super is the number of observable local fields, matching the ids 0 to 4
        // handled by onFieldChange.
        super(bindingComponent, root, 5, (ToolbarLayoutBinding) bindings[7], (AppCompatTextView) bindings[5], (UnderlineTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (BiometricBinding) bindings[9], (RegisterFormBinding) bindings[8]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.progressBar = (ConstraintLayout) bindings[2];
        this.progressBar.setTag(null);
        ViewDataBinding cardImageBinding = this.headerBar;
        if (cardImageBinding != null) {
            // Registering each included binding as contained makes this binding its parent, so its
            // rebind requests are routed through this one.
            setContainedBinding(cardImageBinding);
        }
        this.errorView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        ViewDataBinding btnLogoutBinding = this.keypad;
        if (btnLogoutBinding != null) {
            setContainedBinding(btnLogoutBinding);
        }
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Built once here and reused; each full invalidation attaches this same instance to
        // subtitleView.
        this.onSubmitClickListener = new ClickForwarder(this, 1);
        // Replaces the -1 above with 1024 alone, so the first executeBindings applies every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        // Included bindings are invalidated too, since this binding's flags do not cover their own
        // expressions.
        this.headerBar.invalidateAll();
        this.footer.invalidateAll();
        this.keypad.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so its own LiveData observers follow that
        // lifecycle.
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.keypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the whole screen.
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        switch (localFieldId) {
            case 0:
                // Names aside, each handler only checks for field id 0 and sets its bit.
                // executeBindings registers id 1 to messageVisible and id 4 to errorMessage, so
                // their bits 2 and 16 drive the error view.
                return onChangeFooterBinding((ToolbarLayoutBinding) variable, bindingComponent);
            case 1:
                return onChangeViewModelBiometricEnabled((LiveData) variable, bindingComponent);
            case 2:
                return onChangeIncludeCardImage((RegisterFormBinding) variable, bindingComponent);
            case 3:
                return onChangeSubtitle((BiometricBinding) variable, bindingComponent);
            case 4:
                return onChangeViewModelLoadingLiveData((LiveData) variable, bindingComponent);
            default:
                return false;
        }
    }

    private boolean onChangeFooterBinding(ToolbarLayoutBinding Object, int localVarField) {
        if (localVarField != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBiometricEnabled(LiveData<Boolean> liveData, int localVarField) {
        if (localVarField != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIncludeCardImage(RegisterFormBinding registerFormBinding, int localVarField) {
        if (localVarField != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSubtitle(BiometricBinding biometricBinding, int localVarField) {
        if (localVarField != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingLiveData(LiveData<Boolean> liveData, int localVarField) {
        if (localVarField != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setBiometricViewModel(BiometricViewModel biometricViewModel) {
        this.mBiometricViewModel = biometricViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setBiometricEnabled(Boolean biometricEnabled) {
        this.mBiometricEnabled = biometricEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setPinViewModel(PINAccessViewModel pinViewModel) {
        this.mPinViewModel = pinViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        PINAccessViewModel pinViewModel = this.mPinViewModel;
        if (pinViewModel != null) {
            // Each click wraps Unit in a new Event, so observers see a fresh one-shot value even
            // when clicks repeat; sourceId is not examined, and with no PIN view model set the
            // click does nothing.
            pinViewModel.forgetPinEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String heading = this.mSubtitle;
        BiometricViewModel biometricViewModel = this.mBiometricViewModel;
        Boolean biometricEnabled = this.mBiometricEnabled;
        String subheading = this.mTitle;
        PINAccessViewModel pinViewModel = this.mPinViewModel;
        // 0x420 is full invalidation or subtitle; mSubtitle feeds titleView as the heading.
        long headingFlags = dirtyFlags & 0x420L;
        boolean headingMissing;
        if (headingFlags != 0L) {
            headingMissing = heading == null;
            if (headingFlags != 0L) {
                dirtyFlags |= headingMissing ? 262144L : 131072L;
            }
        } else {
            headingMissing = false;
        }
        long biometricFlags = dirtyFlags & 0x480L;
        int biometricVisibility;
        if (biometricFlags != 0L) {
            // A null biometricEnabled unboxes to false, so the keypad binding's root is set GONE
            // (8) until true is supplied.
            boolean enabled = ViewDataBinding.safeUnbox(biometricEnabled);
            if (biometricFlags != 0L) {
                dirtyFlags |= enabled ? 4096L : 2048L;
            }
            if (!enabled) {
                biometricVisibility = 8;
            } else {
                biometricVisibility = 0;
            }
        } else {
            biometricVisibility = 0;
        }
        long subheadingFlags = dirtyFlags & 0x500L;
        boolean subheadingMissing;
        if (subheadingFlags != 0L) {
            subheadingMissing = subheading == null;
            if (subheadingFlags != 0L) {
                dirtyFlags |= subheadingMissing ? 65536L : 32768L;
            }
        } else {
            subheadingMissing = false;
        }
        int messageVisibility;
        Object message;
        // 0x612 joins the two message masks below: 0x602 (messageVisible changed, PIN view model
        // replaced or full invalidation) and 0x610 (errorMessage changed, with the same two
        // others).
        if ((dirtyFlags & 0x612L) != 0L) {
            long messageVisibleFlags = dirtyFlags & 0x602L;
            if (messageVisibleFlags != 0L) {
                LiveData<Boolean> messageVisibleData;
                if (pinViewModel != null) {
                    messageVisibleData = pinViewModel.messageVisible;
                } else {
                    messageVisibleData = null;
                }
                // Re-registers local field 1 to the current view model's messageVisible and drops
                // observation of a replaced model's LiveData; a null view model leaves nothing
                // observed and the message hidden.
                updateLiveDataRegistration(1, messageVisibleData);
                boolean messageVisible = ViewDataBinding.safeUnbox(messageVisibleData != null ? messageVisibleData.getValue() : null);
                if (messageVisibleFlags != 0L) {
                    dirtyFlags |= messageVisible ? 16384L : 8192L;
                }
                if (!messageVisible) {
                    messageVisibility = 8;
                } else {
                    messageVisibility = 0;
                }
            } else {
                messageVisibility = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData messageData;
                if (pinViewModel != null) {
                    messageData = pinViewModel.errorMessage;
                } else {
                    messageData = null;
                }
                // The same for local field 4 and errorMessage; the raw value, of whatever type,
                // goes to AlertMapper.bindText.
                updateLiveDataRegistration(4, messageData);
                if (messageData != null) {
                    message = messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            message = null;
            messageVisibility = 0;
        }
        long subheadingTextFlags = dirtyFlags & 0x500L;
        if (subheadingTextFlags != 0L) {
            // A null title falls back to txt_pin_access_default_subheading for descriptionView; a
            // non-null one, even an empty one, is shown as given.
            if (subheadingMissing) {
                subheading = this.descriptionView.getResources().getString(R.string.txt_pin_access_default_subheading);
            }
        } else {
            subheading = null;
        }
        long headingTextFlags = 0x420L & dirtyFlags;
        if (headingTextFlags != 0L) {
            // Likewise, a null subtitle shows txt_pin_access_default_heading in titleView.
            if (headingMissing) {
                heading = this.titleView.getResources().getString(R.string.txt_pin_access_default_heading);
            }
        } else {
            heading = null;
        }
        if ((0x400L & dirtyFlags) != 0L) {
            // Only on full invalidation, such as the first bind, are the progressBar transition
            // and the click listener set, not on each change.
            AlertMapper.enableLayoutTransition(this.progressBar, 4);
            this.subtitleView.setOnClickListener(this.onSubmitClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            AlertMapper.bindText(this.errorView, message);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.errorView.setVisibility(messageVisibility);
        }
        if (headingTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, heading);
        }
        if (subheadingTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, subheading);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            this.keypad.getRoot().setVisibility(biometricVisibility);
        }
        // 0x440: the biometric view model is pushed to keypad only when it changed or on full
        // invalidation.
        if ((0x440L & dirtyFlags) != 0L) {
            this.keypad.setViewModel(biometricViewModel);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // footer receives the PIN view model through setFormState under the 0x600 mask.
            this.footer.setFormState(pinViewModel);
        }
        // Included bindings run after this binding has handed them new values, so they apply those
        // values in the same pass.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.keypad);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the five variable ids of this layout and returns false for any other id.
        if (4 == variableId) {
            setBiometricViewModel((BiometricViewModel) variable);
        } else if (16 == variableId) {
            setBiometricEnabled((Boolean) variable);
        } else if (50 == variableId) {
            setTitle((String) variable);
        } else if (12 == variableId) {
            setSubtitle((String) variable);
        } else if (56 == variableId) {
            setPinViewModel((PINAccessViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
