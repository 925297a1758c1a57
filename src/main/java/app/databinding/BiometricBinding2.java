/*
 * Binds a biometric prompt layout to a BiometricViewModel. The model's getAuthReady LiveData
 * enables the button and picks the enable or disable title. Its getAuthInProgress LiveData shows
 * or hides a group. Each source of change sets one bit in mDirtyFlags, and executeBindings
 * refreshes only the views that depend on the bits set. Button clicks pass through a
 * ClickForwarder to onItemClick, which starts authentication on the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cards.listeners.ClickForwarder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;

public class BiometricBinding2 extends BiometricBinding implements ClickForwarder.OnItemClickListener {

    /**
     * Attached to btnBiometric only during a full rebind. It forwards each click to onItemClick
     * with source id 1, which onItemClick does not inspect.
     */
    public final View.OnClickListener mCallback10;
    // views
    public final Group mboundView3;
    // variables
    public long mDirtyFlags = -1L;

    public BiometricBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for four binding slots, which the private constructor reads by index: 0 root
        // layout, 1 button, 2 title, 3 group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private BiometricBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching LiveData slots 0 and 1 registered
        // in executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.btnBiometric.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBiometricTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickForwarder(this, 1);
        // Replaces the initial all-ones flags with 0x8 alone, so the first pass runs every branch
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // The field is read once into a local so the null check and the call see the same
        // reference; with no view model a click does nothing.
        BiometricViewModel biometricViewModel = mViewModel;
        boolean biometricViewModelGetOnClick = false;
        biometricViewModelGetOnClick = (biometricViewModel) != (null);
        if (biometricViewModelGetOnClick) {
            biometricViewModel.startAuthentication();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // The flag bits are 0x1 for a ready change, 0x2 for an in-progress change, 0x4 for a new
        // view model and 0x8 for a full invalidation. Taking and clearing them together under the
        // lock means a change that arrives during the rebind sets fresh bits for the next pass
        // instead of being wiped.
        synchronized (this) {
            // Read dirtyFlags here to ensure all variables are invalidated before use
            dirtyFlags = mDirtyFlags;
            // reset all dirtyFlags to ensure
            // they only get set due to variable changes
            mDirtyFlags = 0;
        }
        BiometricViewModel biometricViewModel = mViewModel;
        int mboundView3RwineVISIBLEInvisible = 0;
        boolean mViewModelIsReadyGetValue = false;
        String tvBiometricTitleAndroidStringTxtBiometricEnableTvBiometricTitleAndroidStringTxtBiometricDisable = null;
        // Get the actual values from the ViewModel
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1, so this runs on full invalidation, a new view model or a
            // ready change. A ready-only change (0x1) skips the in-progress branch below because
            // 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> mViewModelIsReady = null;
                if (biometricViewModel != null) {
                    mViewModelIsReady = biometricViewModel.getAuthReady();
                }
                // Re-registering slot 0 moves observation to the current model's LiveData, or
                // stops it when there is none, so later changes arrive in onFieldChange as
                // localFieldId 0.
                updateLiveDataRegistration(0, mViewModelIsReady);

                Boolean mViewModelIsReadyGetValueOne = null;
                if (mViewModelIsReady != null) {
                    mViewModelIsReadyGetValueOne = mViewModelIsReady.getValue();
                }
                // safeUnbox turns a missing value into false, so with no view model or an unset
                // LiveData the button is disabled and the disable text is shown.
                mViewModelIsReadyGetValue = safeUnbox(mViewModelIsReadyGetValueOne);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (mViewModelIsReadyGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                if (mViewModelIsReadyGetValue) {
                    tvBiometricTitleAndroidStringTxtBiometricEnableTvBiometricTitleAndroidStringTxtBiometricDisable = this.tvBiometricTitle.getResources().getString(R.string.txt_biometric_enable);
                } else {
                    tvBiometricTitleAndroidStringTxtBiometricEnableTvBiometricTitleAndroidStringTxtBiometricDisable = this.tvBiometricTitle.getResources().getString(R.string.txt_biometric_disable);
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2: full invalidation, a new view model or an in-progress
            // change.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> mViewModelIsAuthenticationCompleted = null;
                if (biometricViewModel != null) {
                    mViewModelIsAuthenticationCompleted = biometricViewModel.getAuthInProgress();
                }
                updateLiveDataRegistration(1, mViewModelIsAuthenticationCompleted);

                Boolean mViewModelIsAuthenticationCompletedGetValue = null;
                if (mViewModelIsAuthenticationCompleted != null) {
                    mViewModelIsAuthenticationCompletedGetValue = mViewModelIsAuthenticationCompleted.getValue();
                }
                boolean isAuthenticationCompleted = safeUnbox(mViewModelIsAuthenticationCompletedGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isAuthenticationCompleted) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The group shows only while getAuthInProgress holds true; false or null hides it
                // with GONE.
                mboundView3RwineVISIBLEInvisible = isAuthenticationCompleted ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnBiometric.setEnabled(mViewModelIsReadyGetValue);
            TextViewBindingAdapter.setText(this.tvBiometricTitle, tvBiometricTitleAndroidStringTxtBiometricEnableTvBiometricTitleAndroidStringTxtBiometricDisable);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // each full invalidation, not on value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBiometric.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setVisibility(mboundView3RwineVISIBLEInvisible);
        }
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the ready LiveData,
        // 1 for the in-progress one.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsReady((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsAuthenticationCompleted((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsReady(MutableLiveData<Boolean> ViewModelIsReady, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAuthenticationCompleted(MutableLiveData<Boolean> ViewModelIsAuthenticationCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BiometricViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so the next pass re-reads and re-registers both
            // LiveData from the new model. The 56 below is the same id setVariable accepts.
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((BiometricViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
