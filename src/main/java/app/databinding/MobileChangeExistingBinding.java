/*
 * Binds the existing-mobile change screen to a MobileChangeExistingViewModel in both directions.
 * Text typed into the input is copied into the view model's message LiveData. A validity check of
 * the input is written into its loading LiveData, whose value enables or disables the submit
 * button. Changes to loading, the included toolbar binding and message arrive as local fields 0, 1
 * and 2 and set dirty bits 1, 2 and 4; setting the view model sets 8 and invalidateAll sets 16.
 * Pressing submit pads the stored number and launches a CheckExistingMemberJob on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.mobile.change.CheckExistingMemberJob;

import app.cards.listeners.ClickForwarder;

import app.network.error.AppExtensionsKt;

import kotlin.text.StringsKt;

import app.bindingadapters.ListenerBindingAdapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MobileChangeExistingBinding extends MobileChangeExistingBinding2 implements ClickForwarder.OnItemClickListener {

    /**
     * Describes the toolbar_title_with_nav layout included inside the view at slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps the heading and mobile number views to slots 5 and 6.
     */
    public static final SparseIntArray viewIdMap;

    public final View.OnClickListener clickListener;

    /**
     * Copies the input's current text into viewModel.message; the change is dropped when the view
     * model or that LiveData is null.
     */
    public InverseBindingListener titleWatcher;
    /**
     * Writes AppExtensionsKt.isValid(input) into viewModel.loading, which executeBindings uses to
     * enable the submit button.
     */
    public InverseBindingListener phoneVerifiedWatcher;

    /**
     * Bits: 1 loading changed, 2 toolbar binding changed, 4 message changed, 8 view model
     * replaced, 16 full invalidation.
     */
    public long dirtyFlags;

    public MobileChangeExistingBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view));
    }

    private MobileChangeExistingBinding(androidx.databinding.DataBindingComponent component, View view, Object[] binds) {
        // Three local fields, matching onFieldChange: 0 loading, 1 toolbar binding, 2 message.
        // Slot 4 holds the included toolbar binding built from includedLayouts.
        super(component, view, 3, (AppButton) binds[3], (ValidatableTextInputEditText) binds[2], (ToolbarTitleWithNavBinding) binds[4], (AppCompatTextView) binds[5], (TextInputLayout) binds[6]);
        this.titleWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(input);
                MobileChangeExistingViewModel viewModel = MobileChangeExistingBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> temp = viewModel.message;
                    if (temp != null) {
                        temp.setValue(text);
                    }
                }
            }
        };
        this.phoneVerifiedWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                // For example, if isValid returns true, loading becomes true and the next pass
                // with bit 1 set enables the button; an invalid number disables it again.
                boolean index = AppExtensionsKt.isValid(input);
                MobileChangeExistingViewModel viewModel = MobileChangeExistingBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> temp = viewModel.loading;
                    if (temp != null) {
                        temp.setValue(index);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.input.setTag(null);
        ((CoordinatorLayout) binds[0]).setTag(null);
        ((AppBarLayout) binds[1]).setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            // Making the toolbar a contained binding ties its rebinds to this one.
            setContainedBinding(toolbar);
        }

        view.setTag(R.id.dataBinding, this);
        // Click forwarder built around this binding with id 1; executeBindings attaches it to the
        // submit button.
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    private static Object[] mapBindings(androidx.databinding.DataBindingComponent component, View view) {
        return ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdMap);
    }

    @Override
    public final void onItemClick(int position, View view2) {
        MobileChangeExistingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData data = viewModel.message;
            if (data != null) {
                String temp = (String) data.getValue();
                // With no number in message, no job is launched.
                if (temp != null) {
                    // The number is left-padded with zeros to 10 digits.
                    String padded = StringsKt.padStart(temp, 10, '0');
                    if (padded != null) {
                        // For example, "412345678" becomes "0412345678"; a string already 10 or
                        // more characters long passes through as it is. It goes to
                        // CheckExistingMemberJob together with the view model.
                        viewModel.launch(new CheckExistingMemberJob(viewModel, padded, null));
                    }
                }
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies inside every mask executeBindings tests, so a full invalidation redoes all
            // views.
            this.dirtyFlags = 16L;
        }

        // The toolbar is invalidated along with this binding so its views refresh on the same
        // pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int bind) {
        switch (index) {
            case 0:
                return this.onChangeViewModelLoading((MutableLiveData<Boolean>) object, bind);
            case 1:
                return this.onChangeToolbarBinding((ToolbarTitleWithNavBinding) object, bind);
            case 2:
                return this.onChangeViewModelMessage((MutableLiveData<String>) object, bind);
        }
        return false;
    }

    /**
     * Only field id 0, the LiveData value itself, marks bit 1; any other id returns false and no
     * rebind follows.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeToolbarBinding(ToolbarTitleWithNavBinding comp, int view) {
        if (view != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 2 is in none of the masks executeBindings tests; the toolbar's own views are
                // refreshed by executeBindingsOn at the end of each pass.
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Bit 4 feeds the 28 mask, which rewrites the input text.
     */
    private boolean onChangeViewModelMessage(MutableLiveData<String> message, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner comp) {
        super.setLifecycleOwner(comp);
        // The included toolbar gets the same lifecycle owner, so its LiveData observers follow
        // this screen's lifecycle.
        this.toolbarBinding.setLifecycleOwner(comp);
    }

    @Override
    public void setViewModel(MobileChangeExistingViewModel comp) {
        this.viewModel = comp;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        // 56 is the id that setVariable routes to this method.
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing under the lock keeps a change made during binding for the next
            // pass.
            this.dirtyFlags = 0L;
        }

        MobileChangeExistingViewModel viewModel = this.viewModel;

        boolean data = false;
        String mobileNumber;

        // 29 is 16|8|4|1 and covers both LiveData reads; 25 (16|8|1) is the loading part and 28
        // (16|8|4) the message part, so a message change alone skips the loading registration.
        if ((dirty & 29L) != 0L) {
            if ((dirty & 25L) != 0L) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }

                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null LiveData or null value into false, which leaves the
                // button disabled.
                data = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }

            if ((dirty & 28L) != 0L) {
                LiveData<String> message;
                if (viewModel != null) {
                    message = viewModel.message;
                } else {
                    message = null;
                }
                // Observes message as local field 2; null drops the previous registration.
                updateLiveDataRegistration(2, message);
                if (message != null) {
                    mobileNumber = message.getValue();
                } else {
                    mobileNumber = null;
                }
            } else {
                mobileNumber = null;
            }
        } else {
            mobileNumber = null;
        }

        if ((dirty & 25L) != 0L) {
            // The button is enabled exactly when loading holds true.
            submitButton.setEnabled(data);
            Intrinsics.checkNotNullParameter(input, "view");
        }

        // Runs only on a full invalidation: these listeners and the toolbar title are set once.
        if ((dirty & 16L) != 0L) {
            submitButton.setOnClickListener(clickListener);
            // Only the after-change slot gets a listener, so titleWatcher runs after each edit to
            // the input.
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, titleWatcher);
            ToolbarTitleWithNavBinding toolbar = this.toolbarBinding;
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_mobile_change_title, toolbar);
        }

        if ((dirty & 28L) != 0L) {
            // Writing message back into the input closes the two-way loop;
            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so the
            // watcher's own update does not rewrite the field.
            TextViewBindingAdapter.setText(input, mobileNumber);
            // The same number and the validity watcher are passed to
            // ListenerBindingAdapters.bindMobile.
            ListenerBindingAdapters.bindMobile(input, mobileNumber, phoneVerifiedWatcher);
        }

        // The toolbar binds last, after this pass's own views.
        executeBindingsOn(this.toolbarBinding);
    }

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts bindings = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Includes toolbar_title_with_nav inside the view at slot 1, filling slot 4 with its
        // binding.
        bindings.setIncludes(1, new String[] {"toolbar_title_with_nav"}, new int[] {4}, new int[] {R.layout.toolbar_title_with_nav});

        includedLayouts = bindings;

        final SparseIntArray request = new SparseIntArray();
        request.put(R.id.tvHeading, 5);
        request.put(R.id.vMobileNo, 6);

        viewIdMap = request;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 56 is handled; other ids return false.
        if (56 == variableId) {
            setViewModel((MobileChangeExistingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
