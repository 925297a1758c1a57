/*
 * Binds the language settings screen. Two radio buttons mirror two Boolean LiveData fields of the
 * view model in both directions, the save button's enabled state follows a third, and a save tap
 * posts the chosen language as an event. Observables sit in slots 0 to 3 with dirty bits 0x1 to
 * 0x8. setViewModel marks 0x10 and invalidateAll marks 0x20. executeBindings snapshots the bits,
 * re-reads only the sources whose masks match, then runs the included toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.cards.listeners.ClickForwarder;
import app.event.Event;

public class LanguageSettingBindingImpl extends LanguageSettingBinding implements ClickForwarder.OnItemClickListener  {

    /**
     * Slot 1, the AppBarLayout, includes toolbar_title_with_nav; its binding lands in slot 5 of
     * the 6-slot view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_title_with_nav"},
            new int[]{5},
            new int[]{R.layout.toolbar_title_with_nav});
    }
    @NonNull
    public final AppCompatRadioButton mboundView2;
    @NonNull
    public final AppCompatRadioButton mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Runs when mboundView2's checked state changes and writes the new state into visibleFlag.
     * Nothing is written while the view model or that LiveData is null.
     */
    public InverseBindingListener radioOnChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visibleData.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LanguageSettingViewModel viewModel = mViewModel;
            // viewModel.visibleData
            MutableLiveData<Boolean> viewModelVisibleData = null;
            // viewModel.visibleData != null
            boolean viewModelVisibleDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisibleData = viewModel.visibleFlag;

                viewModelVisibleDataJavaLangObjectNull = (viewModelVisibleData) != (null);
                if (viewModelVisibleDataJavaLangObjectNull) {




                    viewModelVisibleData.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The counterpart for mboundView3, writing its checked state into enabledFlag under the same
     * null checks.
     */
    public InverseBindingListener radioOffChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enabledData.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // viewModel.enabledData
            MutableLiveData<Boolean> viewModelEnabledData = null;
            // viewModel
            LanguageSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enabledData != null
            boolean viewModelEnabledDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnabledData = viewModel.enabledFlag;

                viewModelEnabledDataJavaLangObjectNull = (viewModelEnabledData) != (null);
                if (viewModelEnabledDataJavaLangObjectNull) {




                    viewModelEnabledData.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll assigns 0x20.
     */
    public long dirtyFlags = -1L;

    public LanguageSettingBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private LanguageSettingBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Four local fields cover slots 0 to 3; slot 4 of the view array is the save button and
        // slot 5 the toolbar binding.
        super(bindingComponent, root, 4
                , (AppButton) bindings[4]
                , (ToolbarTitleWithNavBinding) bindings[5]
                );
        this.saveButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView2 = (AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are run through this
        // binding.
        setContainedBinding(this.toolbarTitle);
        root.setTag(R.id.dataBinding, this);
        this.mCallback5 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // viewModel
        LanguageSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // language != null
        boolean languageJavaLangObjectNull = false;
        // event = new Event<Language>(language)
        Event<Language> eventRawTypeEventOflanguage = null;

        // On a save tap nothing is posted without a view model, or while languageMediator holds
        // null. Otherwise a fresh Event wraps the current language, so each tap delivers a new
        // object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // language
            Language language = viewModel.languageMediator.getValue();
            // language != null
            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {


                eventRawTypeEventOflanguage = new Event<>(language);
                viewModel.getLanguageResult().setValue(eventRawTypeEventOflanguage);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so bits set during this pass stay for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.hasSelection
        LiveData<java.lang.Boolean> viewModelHasSelection = null;
        // viewModel.visibleData
        LiveData<java.lang.Boolean> viewModelVisibleData = null;
        // viewModel.enabledData
        LiveData<java.lang.Boolean> viewModelEnabledData = null;
        // viewModel
        LanguageSettingViewModel viewModel = mViewModel;
        // viewModel.hasSelection.getValue()
        java.lang.Boolean viewModelHasSelectionGetValue = null;
        // boolean enabled
        boolean enabled = false;
        // viewModel.visibleData.getValue()
        java.lang.Boolean viewModelVisibleDataGetValue = null;
        // boolean visible
        boolean visible = false;
        // viewModel.enabledData.getValue()
        java.lang.Boolean viewModelEnabledDataGetValue = null;
        // checked state from viewModel.visibleData
        boolean visibleChecked = false;

        // 0x32 is hasLanguage's bit 0x2 plus 0x10 and 0x20, and its value becomes enabled; null
        // unboxes to false. Example: setViewModel(null) sets 0x10, so every block runs and all
        // three slots are unregistered. The button ends up disabled and both radios unchecked.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSelection
                    viewModelHasSelection = viewModel.hasLanguage;
                }
                else {
                    viewModelHasSelection = null;
                }

                // Re-points slot 1 at the current view model's hasLanguage, or unregisters it when
                // that is null.
                updateLiveDataRegistration(1, viewModelHasSelection);


                if (viewModelHasSelection != null) {
                    // read viewModel.hasSelection.getValue()
                    viewModelHasSelectionGetValue = viewModelHasSelection.getValue();
                }


                // read boolean enabled
                enabled = ViewDataBinding.safeUnbox(viewModelHasSelectionGetValue);
        }
        // 0x34 matches enabledFlag changes; the value, held in visible, drives mboundView3's
        // checked state.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledData
                    viewModelEnabledData = viewModel.enabledFlag;
                }
                else {
                    viewModelEnabledData = null;
                }

                updateLiveDataRegistration(2, viewModelEnabledData);


                if (viewModelEnabledData != null) {
                    // read viewModel.enabledData.getValue()
                    viewModelEnabledDataGetValue = viewModelEnabledData.getValue();
                }


                // read boolean visible
                visible = ViewDataBinding.safeUnbox(viewModelEnabledDataGetValue);
        }
        // 0x38 matches visibleFlag changes; the value drives mboundView2's checked state.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleData
                    viewModelVisibleData = viewModel.visibleFlag;
                }
                else {
                    viewModelVisibleData = null;
                }

                updateLiveDataRegistration(3, viewModelVisibleData);


                if (viewModelVisibleData != null) {
                    // read viewModel.visibleData.getValue()
                    viewModelVisibleDataGetValue = viewModelVisibleData.getValue();
                }


                visibleChecked = ViewDataBinding.safeUnbox(viewModelVisibleDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.saveButton.setEnabled(enabled);
        }
        // Wired once, on a full invalidation. The listeners read mViewModel when they fire, so a
        // later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            this.saveButton.setOnClickListener(mCallback5);
            // No checked-change callback is passed, only the inverse listener that writes back to
            // the view model.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, radioOnChangeListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, radioOffChangeListener);
            // Sets the toolbar title from the string resource, through the included toolbar
            // binding.
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_language_setting_title, toolbarTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, visibleChecked);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, visible);
        }
        // Runs on every pass, after this pass's changes, to flush the toolbar binding's pending
        // work.
        executeBindingsOn(this.toolbarTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here.
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        // Refreshes the toolbar binding too, so a full invalidation reaches its views.
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration calls: 0 is the toolbar binding, 1 hasLanguage, 2
        // enabledFlag and 3 visibleFlag. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((ToolbarTitleWithNavBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasSelection((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(ToolbarTitleWithNavBinding ToolbarTitle, int fieldId) {
        // As in each handler below, only fieldId 0 sets the slot's bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelection(LiveData<java.lang.Boolean> ViewModelHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledData(MutableLiveData<Boolean> ViewModelEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleData(MutableLiveData<Boolean> ViewModelVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the toolbar binding observes LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable LanguageSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three read masks, so a new view model re-registers every LiveData
            // slot.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the only variable this layout accepts; other ids return false.
        if (56 == variableId) {
            setViewModel((LanguageSettingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
