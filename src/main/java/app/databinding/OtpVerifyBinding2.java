/*
 * Binds the OTP verification screen to an OTPVerifyViewModel and an otp string. Fifteen view-model
 * LiveData are observed as local fields 0 to 14, each with dirty bit 1<<id. setViewModel raises
 * 0x8000, setOtp raises 0x10000 and invalidateAll sets 0x20000. executeBindings re-reads and
 * re-registers a LiveData only when its own bit, the view-model bit or the full-refresh bit is
 * set. It then writes six digit views, a seventh input field, resend and timer texts, a title, a
 * subtitle and a change link. Data also flows back: edits to the seventh field go into otpInput,
 * and clicks on changeText ask the view model for a new OTP.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.otp.OTPAction;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;
import com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView;
import com.google.android.material.appbar.AppBarLayout;
import app.cards.listeners.ClickForwarder;
import app.otp.RefreshViewModelLambda;
import kotlin.jvm.internal.Intrinsics;
import app.menu.AlertMapper;

public class OtpVerifyBinding2 extends OtpVerifyBinding implements ClickForwarder.OnItemClickListener {

    /**
     * These views have ids but no binding expressions. The toolbar include, tvHeading and
     * tvResendOTPHeading take slots 15 to 17.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and attached to changeText on the first full pass. Its clicks
     * arrive in onItemClick.
     */
    public final View.OnClickListener clickListener;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x20000.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tvHeading, 16);
        sViewsWithIds.put(R.id.tvResendOTPHeading, 17);
    }

    /**
     * The container in slot 2, which receives the layout transition on a full pass.
     */
    public final ConstraintLayout rootLayout;

    public OtpVerifyBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 to 14 come from binding tags and 15 to 17 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private OtpVerifyBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // localFieldCount 15 matches local ids 0 to 14 used by onFieldChange and
        // updateLiveDataRegistration. Slot 15 holds the toolbar include's root view. It is wrapped
        // in its own binding through NavigationToolbarBinding2.bind only when present, otherwise
        // null is passed.
        super(bindingComponent, root, 15
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[10]
                , bindings[15] != null ? NavigationToolbarBinding2.bind((View) bindings[15]) : null
                , (UnderlineTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[14]
                , (UnderlineTextView) bindings[12]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[3]
        );
        this.otpDigit1.setTag(null);
        this.otpDigit2.setTag(null);
        this.otpDigit3.setTag(null);
        this.otpDigit4.setTag(null);
        this.otpDigit5.setTag(null);
        this.otpDigit6.setTag(null);
        this.otpDigit7.setTag(null);
        CoordinatorLayout bindingRoot = (CoordinatorLayout) bindings[0];
        bindingRoot.setTag(null);
        AppBarLayout appbar = (AppBarLayout) bindings[1];
        appbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.resendText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.changeText.setTag(null);
        this.timerText.setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickForwarder(this, 1);
        // invalidate all to evaluate all expressions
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
            // Replaces all bits with 0x20000, which every mask in executeBindings includes. The
            // next pass therefore rereads every LiveData, attaches the text watcher and click
            // listener, and rewrites every view.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object and forwards it to a handler that raises that LiveData's bit:
        // local id n maps to bit 1<<n. For example, id 7 (timerText) maps to 0x80 and id 14
        // (digit1) to 0x4000. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelDigit2((LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDigit4((LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDigit6((LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelTitleVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelTimerRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelHasOtpRef((LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelTimerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelHasOtpRefVisibility((LiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelRefreshTrigger((LiveData<java.lang.Object>) object, fieldId);
            case 10:
                return onChangeViewModelOtpRefInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelDigit3((LiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelDigit5((LiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelOtpInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelDigit1((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData observers report fieldId 0. Only that id raises bit 0x1 and returns true to trigger
     * a rebind.
     */
    private boolean onChangeViewModelCanRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, digit2, bit 0x2. The digit handlers differ only in their bits: digit4 0x4,
     * digit6 0x8, digit3 0x800, digit5 0x1000 and digit1 0x4000.
     */
    private boolean onChangeViewModelDigit2(LiveData<java.lang.String> ViewModelDigit2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit4(LiveData<java.lang.String> ViewModelDigit4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit6(LiveData<java.lang.String> ViewModelDigit6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(LiveData<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20, which controls resendText visibility.
     */
    private boolean onChangeViewModelTimerRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimerRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasOtpRef(LiveData<java.lang.Boolean> ViewModelHasOtpRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A second observer on hasOtpRef, under local id 8 with bit 0x100. It drives the subtitle's
     * visibility, while id 6 with bit 0x40 drives whether otpDigit7 is enabled.
     */
    private boolean onChangeViewModelHasOtpRefVisibility(LiveData<java.lang.Boolean> ViewModelHasOtpRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200. Its untyped value feeds titleText.
     */
    private boolean onChangeViewModelRefreshTrigger(LiveData<java.lang.Object> ViewModelRefreshTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpRefInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpRefInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit3(LiveData<java.lang.String> ViewModelDigit3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit5(LiveData<java.lang.String> ViewModelDigit5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit1(LiveData<java.lang.String> ViewModelDigit1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOtp(java.lang.String Otp) {
        // Bit 0x10000 feeds only the timerText subheading, the single place otp is used.
        this.mOtp = Otp;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setViewModel(OTPVerifyViewModel ViewModel) {
        // A new view model raises 0x8000, which is part of every LiveData mask. All fifteen
        // LiveData are re-read, and their observers move from the old view model's objects to the
        // new ones.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives during
            // this pass raises a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OTPVerifyViewModel viewModel = this.mViewModel;
        java.lang.String otp = this.mOtp;
        int viewModelHasOtpRefViewVisibility = 0;
        java.lang.String subtitleTextResourcesGetString = null;
        java.lang.String viewModelDigit3GetValue = null;
        java.lang.String viewModelDigit6GetValue = null;
        boolean viewModelHasOtpRefGetValue = false;
        java.lang.String viewModelTimerTextGetValueViewModelTimerTextString = null;
        java.lang.String viewModelDigit2GetValue = null;
        java.lang.String viewModelDigit5GetValue = null;
        int viewModelTitleVisibleViewVisibility = 0;
        java.lang.String viewModelDigit4GetValue = null;
        int viewModelTimerRunningViewVisibility = 0;
        boolean viewModelCanRefreshGetValue = false;
        java.lang.String viewModelOtpInputGetValue = null;
        java.lang.String viewModelDigit1GetValue = null;
        java.lang.Object viewModelRefreshTriggerGetValue = null;

        // 0x3ffff covers bits 0 to 17: every LiveData, the view model, the otp and the full
        // refresh.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each block's mask is 0x28000 (view model or full refresh) plus its own LiveData bit.
            // Here 0x28001 adds bit 0x1 for local id 0.
            if ((dirtyFlags & 0x28001L) != 0) {
                LiveData viewModelCanRefresh = null;
                if (viewModel != null) {
                    // read viewModel.canRefresh
                    viewModelCanRefresh = viewModel.resendEnabled;
                }
                // Registering null when there is no view model drops the earlier observer for
                // local id 0. Registering a different LiveData replaces it.
                updateLiveDataRegistration(0, viewModelCanRefresh);
                // safeUnbox turns a null Boolean into false. With no view model or no value,
                // changeText ends up disabled.
                viewModelCanRefreshGetValue = ViewDataBinding.safeUnbox(viewModelCanRefresh != null ? (Boolean) viewModelCanRefresh.getValue() : null);
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                LiveData<java.lang.String> viewModelDigit2 = null;
                if (viewModel != null) {
                    // read viewModel.digit2
                    viewModelDigit2 = viewModel.digit2;
                }
                updateLiveDataRegistration(1, viewModelDigit2);
                // If the LiveData is null, the value stays null, and writing null clears the digit
                // view.
                if (viewModelDigit2 != null) {
                    viewModelDigit2GetValue = viewModelDigit2.getValue();
                }
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                LiveData<java.lang.String> viewModelDigit4 = null;
                if (viewModel != null) {
                    // read viewModel.digit4
                    viewModelDigit4 = viewModel.digit4;
                }
                updateLiveDataRegistration(2, viewModelDigit4);
                if (viewModelDigit4 != null) {
                    viewModelDigit4GetValue = viewModelDigit4.getValue();
                }
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                LiveData<java.lang.String> viewModelDigit6 = null;
                if (viewModel != null) {
                    // read viewModel.digit6
                    viewModelDigit6 = viewModel.digit6;
                }
                updateLiveDataRegistration(3, viewModelDigit6);
                if (viewModelDigit6 != null) {
                    viewModelDigit6GetValue = viewModelDigit6.getValue();
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                LiveData<java.lang.Boolean> viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.canRefresh;
                }
                // Registered under local id 4, so a change in this LiveData raises 0x10 and
                // re-evaluates titleText visibility.
                updateLiveDataRegistration(4, viewModelTitleVisible);
                boolean viewModelTitleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? viewModelTitleVisible.getValue() : null);
                if ((dirtyFlags & 0x28010L) != 0) {
                    if (viewModelTitleVisibleGetValue) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // View.VISIBLE when true, View.GONE otherwise
                viewModelTitleVisibleViewVisibility = viewModelTitleVisibleGetValue ? 0 : 8;
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                LiveData viewModelTimerRunning = null;
                if (viewModel != null) {
                    // read viewModel.timerRunning
                    viewModelTimerRunning = viewModel.timerRunning;
                }
                updateLiveDataRegistration(5, viewModelTimerRunning);
                boolean viewModelTimerRunningGetValue = ViewDataBinding.safeUnbox(viewModelTimerRunning != null ? (Boolean) viewModelTimerRunning.getValue() : null);
                if ((dirtyFlags & 0x28020L) != 0) {
                    if (viewModelTimerRunningGetValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // View.VISIBLE when true, View.GONE otherwise
                viewModelTimerRunningViewVisibility = viewModelTimerRunningGetValue ? 0 : 8;
            }
            if ((dirtyFlags & 0x28040L) != 0) {
                LiveData<java.lang.Boolean> viewModelHasOtpRef = null;
                if (viewModel != null) {
                    // read viewModel.hasOtpRef
                    viewModelHasOtpRef = viewModel.hasOtpRef;
                }
                updateLiveDataRegistration(6, viewModelHasOtpRef);
                // Decides below whether otpDigit7 accepts input. A null view model or value gives
                // false.
                viewModelHasOtpRefGetValue = ViewDataBinding.safeUnbox(viewModelHasOtpRef != null ? viewModelHasOtpRef.getValue() : null);
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                LiveData viewModelTimerText = null;
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.timerText;
                }
                updateLiveDataRegistration(7, viewModelTimerText);
                // read (" (") + (viewModel.timerText.getValue())
                java.lang.String viewModelTimerTextGetValueViewModelTimerText = Intrinsics.stringPlus(" (", viewModelTimerText != null ? (String) viewModelTimerText.getValue() : null);
                // read ((" (") + (viewModel.timerText.getValue())) + (")")
                viewModelTimerTextGetValueViewModelTimerTextString = Intrinsics.stringPlus(viewModelTimerTextGetValueViewModelTimerText, ")");
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                LiveData<java.lang.Boolean> viewModelHasOtpRef2 = null;
                if (viewModel != null) {
                    // read viewModel.hasOtpRef
                    viewModelHasOtpRef2 = viewModel.hasOtpRef;
                }
                // Defaults to 8 (GONE) and switches to 0 (VISIBLE) only when hasOtpRef holds true.
                // Without a view model the subtitle stays hidden.
                viewModelHasOtpRefViewVisibility = 8;
                updateLiveDataRegistration(8, viewModelHasOtpRef2);
                boolean viewModelHasOtpRefVisibleGetValue = ViewDataBinding.safeUnbox(viewModelHasOtpRef2 != null ? viewModelHasOtpRef2.getValue() : null);
                if ((dirtyFlags & 0x28100L) != 0) {
                    if (viewModelHasOtpRefVisibleGetValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (viewModelHasOtpRefVisibleGetValue) {
                    viewModelHasOtpRefViewVisibility = 0;
                }
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                LiveData viewModelRefreshTrigger = null;
                if (viewModel != null) {
                    // read viewModel.refreshTrigger
                    viewModelRefreshTrigger = viewModel.refreshTrigger;
                }
                updateLiveDataRegistration(9, viewModelRefreshTrigger);
                if (viewModelRefreshTrigger != null) {
                    // Kept as Object and handed unchanged to AlertMapper.bindText for titleText.
                    viewModelRefreshTriggerGetValue = viewModelRefreshTrigger.getValue();
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                LiveData viewModelOtpRefInput = null;
                if (viewModel != null) {
                    // read viewModel.otpRefInput
                    viewModelOtpRefInput = viewModel.otpRefInput;
                }
                updateLiveDataRegistration(10, viewModelOtpRefInput);
                java.lang.String viewModelOtpRefInputGetValue = viewModelOtpRefInput != null ? (String) viewModelOtpRefInput.getValue() : null;
                // The otpRefInput value fills the reference-code string. A null value is passed as
                // a null format argument.
                subtitleTextResourcesGetString = subtitleText.getResources().getString(R.string.txt_otp_verify_reference_code, viewModelOtpRefInputGetValue);
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                LiveData<java.lang.String> viewModelDigit3 = null;
                if (viewModel != null) {
                    // read viewModel.digit3
                    viewModelDigit3 = viewModel.digit3;
                }
                updateLiveDataRegistration(11, viewModelDigit3);
                if (viewModelDigit3 != null) {
                    viewModelDigit3GetValue = viewModelDigit3.getValue();
                }
            }
            if ((dirtyFlags & 0x29000L) != 0) {
                LiveData<java.lang.String> viewModelDigit5 = null;
                if (viewModel != null) {
                    // read viewModel.digit5
                    viewModelDigit5 = viewModel.digit5;
                }
                updateLiveDataRegistration(12, viewModelDigit5);
                if (viewModelDigit5 != null) {
                    viewModelDigit5GetValue = viewModelDigit5.getValue();
                }
            }
            if ((dirtyFlags & 0x2a000L) != 0) {
                LiveData viewModelOtpInput = null;
                if (viewModel != null) {
                    // read viewModel.otpInput
                    viewModelOtpInput = viewModel.otpInput;
                }
                updateLiveDataRegistration(13, viewModelOtpInput);
                if (viewModelOtpInput != null) {
                    viewModelOtpInputGetValue = (String) viewModelOtpInput.getValue();
                }
            }
            if ((dirtyFlags & 0x2c000L) != 0) {
                LiveData<java.lang.String> viewModelDigit1 = null;
                if (viewModel != null) {
                    // read viewModel.digit1
                    viewModelDigit1 = viewModel.digit1;
                }
                updateLiveDataRegistration(14, viewModelDigit1);
                if (viewModelDigit1 != null) {
                    viewModelDigit1GetValue = viewModelDigit1.getValue();
                }
            }
        }
        // Combines bits 0x8000, 0x10000 and 0x20000. The subheading depends only on the view model
        // and otp, never on a LiveData.
        long timerTextFlags = dirtyFlags & 0x38000L;
        java.lang.String timerTextResourcesGetString = null;
        if (timerTextFlags != 0) {
            // The argument stays null unless both the view model and otp are set. removePrefix
            // drops a single leading "0", so "0123" becomes "123" and "00123" becomes "0123".
            java.lang.String otpSubheadingArgument = viewModel != null && otp != null ? kotlin.text.StringsKt.removePrefix(otp, "0") : null;
            timerTextResourcesGetString = timerText.getResources().getString(R.string.txt_otp_verify_subheading, otpSubheadingArgument);
        }
        // Each write is guarded by the same mask that produced its value, so views this pass did
        // not touch keep their current state.
        if ((dirtyFlags & 0x2c000L) != 0) {
            TextViewBindingAdapter.setText(this.otpDigit1, viewModelDigit1GetValue);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(this.otpDigit2, viewModelDigit2GetValue);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            TextViewBindingAdapter.setText(this.otpDigit3, viewModelDigit3GetValue);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            TextViewBindingAdapter.setText(this.otpDigit4, viewModelDigit4GetValue);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            TextViewBindingAdapter.setText(this.otpDigit5, viewModelDigit5GetValue);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            TextViewBindingAdapter.setText(this.otpDigit6, viewModelDigit6GetValue);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            // otpDigit7 is editable only while hasOtpRef is true.
            otpDigit7.setEnabled(viewModelHasOtpRefGetValue);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            TextViewBindingAdapter.setText(this.otpDigit7, viewModelOtpInputGetValue);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Attached only on a full refresh, so the watcher is installed once. It calls
            // otpDigit7androidTextAttrChanged as the text changes.
            TextViewBindingAdapter.setTextWatcher(otpDigit7, null, null, null, otpDigit7androidTextAttrChanged);
            AlertMapper.enableLayoutTransition(this.rootLayout, 4);
            this.changeText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            TextViewBindingAdapter.setText(this.resendText, viewModelTimerTextGetValueViewModelTimerTextString);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            // resendText with the countdown is shown only while timerRunning is true.
            this.resendText.setVisibility(viewModelTimerRunningViewVisibility);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            // titleText is filled by AlertMapper.bindText from the refreshTrigger value.
            AlertMapper.bindText(this.titleText, viewModelRefreshTriggerGetValue);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            this.titleText.setVisibility(viewModelTitleVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextResourcesGetString);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            this.subtitleText.setVisibility(viewModelHasOtpRefViewVisibility);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // changeText is clickable only while resendEnabled holds true.
            this.changeText.setEnabled(viewModelCanRefreshGetValue);
        }
        if (timerTextFlags != 0) {
            // Written last. Its value was built outside the LiveData block, so it runs whenever
            // the view model, otp or full-refresh bit is set.
            TextViewBindingAdapter.setText(this.timerText, timerTextResourcesGetString);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the view model at click time, so a view model set after binding is the one used.
        OTPVerifyViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // read viewModel.otpValue
            java.lang.String viewModelOtpValue = viewModel.otpValue;
            if (viewModelOtpValue != null) {
                // read viewModel.selectedAction
                OTPAction viewModelSelectedAction = viewModel.selectedAction;
                if (viewModelSelectedAction != null) {
                    // A new OTP needs both otpValue and selectedAction. If either one or the view
                    // model is null, the click does nothing. RefreshViewModelLambda wraps the same
                    // view model as the callback.
                    viewModel.generateOTP(viewModelOtpValue, viewModelSelectedAction, new RefreshViewModelLambda(viewModel));
                }
            }
        }
    }

    /**
     * Inverse binding for otpDigit7. Setting otpInput notifies its observer under local id 13,
     * which raises bit 0x2000, so the next pass writes otpInput's value back into otpDigit7.
     */
    public InverseBindingListener otpDigit7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otpInput: writes the edited text back to the view model
            java.lang.String otpDigit7TextString = TextViewBindingAdapter.getTextString(otpDigit7);
            OTPVerifyViewModel viewModel = OtpVerifyBinding2.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpInput = viewModel.otpInput;
                if (viewModelOtpInput != null) {
                    viewModelOtpInput.setValue(otpDigit7TextString);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 29 and 56 are the ids that setOtp and setViewModel pass to notifyPropertyChanged.
        if (29 == variableId) {
            setOtp((java.lang.String) variable);
        } else if (56 == variableId) {
            setViewModel((OTPVerifyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
