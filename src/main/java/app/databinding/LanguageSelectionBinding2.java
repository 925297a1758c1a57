/*
 * Binds a language-selection screen to a LanguageSelectionViewModel: the continue button's enabled
 * state follows viewModel.hasLanguage, the two radio buttons are bound both ways to visibleFlag
 * and enabledFlag, and a click on continue calls processSelection through a ClickForwarder.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The included toolbar binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cards.listeners.ClickForwarder;
import com.evbevo.minor.tcc.BR;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.google.android.material.appbar.AppBarLayout;

public class LanguageSelectionBinding2 extends LanguageSelectionBinding implements ClickForwarder.OnItemClickListener {

  @Nullable
  public static final IncludedLayouts sIncludes = new IncludedLayouts(8);

  @Nullable
  public static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  static {
    // Slot 1, the app bar, holds the toolbar_logo layout, whose binding goes into slot 5; the
    // constructor reads it back from there.
    sIncludes.setIncludes(
        1,
        new String[]{"toolbar_logo"},
        new int[]{5},
        new int[]{R.layout.toolbar_logo});
    // These views are reached by id only: guidelineTop lands in slot 6 and tvHeading in slot 7,
    // which match the casts passed to the superclass.
    sViewsWithIds.put(R.id.guidelineTop, 6);
    sViewsWithIds.put(R.id.tvHeading, 7);
  }

  // views
  @NonNull
  public final ToolbarBinding toolbarLogoBinding;
  // listeners
  @NonNull
  public final android.view.View.OnClickListener mCallback;
  // writes the first radio button's checked state back to viewModel.visibleFlag
  @NonNull
  public InverseBindingListener firstRadioInverseListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          boolean firstRadioIsChecked = firstRadio.isChecked();
          LanguageSelectionViewModel viewModel = LanguageSelectionBinding2.this.viewModel;
          if (viewModel != null) {
            MutableLiveData<Boolean> viewModelVisibleFlag = viewModel.visibleFlag;
            if (viewModelVisibleFlag != null) {
              // With a null viewModel or LiveData the user's choice is dropped. Otherwise the
              // LiveData update comes back through onFieldChange, and the rebind's setChecked
              // leaves the button alone because its state already matches.
              viewModelVisibleFlag.setValue(firstRadioIsChecked);
            }
          }
        }
      };
  // writes the second radio button's checked state back to viewModel.enabledFlag
  @NonNull
  public InverseBindingListener secondRadioInverseListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          boolean secondRadioIsChecked = secondRadio.isChecked();
          LanguageSelectionViewModel viewModel = LanguageSelectionBinding2.this.viewModel;
          if (viewModel != null) {
            MutableLiveData<Boolean> viewModelEnabledFlag = viewModel.enabledFlag;
            if (viewModelEnabledFlag != null) {
              viewModelEnabledFlag.setValue(secondRadioIsChecked);
            }
          }
        }
      };
  /**
   * Pending-update bits: 0x1 hasLanguage, 0x2 enabledFlag, 0x4 visibleFlag, 0x8 viewModel
   * replaced, 0x10 full refresh. The field starts at -1, with every bit set, until the
   * constructor's invalidateAll narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;

  public LanguageSelectionBinding2(
       @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and fills the eight slots from sIncludes and
    // sViewsWithIds before the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LanguageSelectionBinding2(
       DataBindingComponent bindingComponent, @NonNull View root,
                 @NonNull Object[] bindings) {
    // The 3 is the number of LiveData fields this binding observes, matching local ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
            , (AppButton) bindings[4]
            , (Guideline) bindings[6]
            , (AppCompatRadioButton) bindings[2]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
    this.continueButton.setTag(null);
    CoordinatorLayout rootView = (CoordinatorLayout) bindings[0];
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    rootView.setTag(null);
    appBarLayout.setTag(null);
    toolbarLogoBinding = (ToolbarBinding) bindings[5];
    if( toolbarLogoBinding != null) {
      // Registering the toolbar as a contained binding sends its rebind requests through this
      // binding.
      setContainedBinding(toolbarLogoBinding);
    }
    this.firstRadio.setTag(null);
    this.secondRadio.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickForwarder(this, 1);
    // Sets the full-refresh bit, so the first executeBindings writes every view and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs: 0x10 alone satisfies every mask in executeBindings (0x19,
          // 0x1a, 0x1c), so all three LiveData values are read again.
          mDirtyFlags = 0x10L;
    }
    toolbarLogoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here too.
    if (toolbarLogoBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LanguageSelectionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x8 is part of every value mask, so a new viewModel rereads all three LiveData fields
        // and moves the observers onto its instances.
        mDirtyFlags |= 0x8L;
    }
    // 56 is the same variable id that setVariable accepts.
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids come from the updateLiveDataRegistration calls in executeBindings: 0 hasLanguage,
    // 1 enabledFlag, 2 visibleFlag. Returning true asks the base class for a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasLanguage((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelEnabledFlag((MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasLanguage(LiveData<Boolean> ViewModelHasLanguage, int fieldId) {
    // LiveData changes arrive as BR._all; any other field id is reported as no change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabledFlag(MutableLiveData<Boolean> ViewModelEnabledFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibleFlag(MutableLiveData<Boolean> ViewModelVisibleFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The base class needs the owner to observe the registered LiveData, and the toolbar gets the
    // same owner so its own LiveData updates as well.
    super.setLifecycleOwner(lifecycleOwner);
    // Listen to LiveData notifications
    toolbarLogoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Because the bits are taken and cleared under the lock, a change reported during this pass
    // sets new bits and causes another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        LanguageSelectionViewModel viewModel = this.viewModel;
        boolean viewModelEnabledFlagValue;
        boolean viewModelVisibleFlagValue;
        boolean viewModelHasLanguageAndroidDatabindingSafeUnboxViewModelHasLanguageValue;

        // Each value is read only when its own bit, 0x8 or 0x10 is set. For example, dirtyFlags
        // 0x2 reads enabledFlag alone; the other two values stay false, and they are not applied
        // because their masks miss.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.hasLanguage
                LiveData<Boolean> viewModelHasLanguage = ((viewModel != null) ? viewModel.hasLanguage : null);
                // Registering again on every read keeps the observer on the current viewModel's
                // LiveData and releases the one from a replaced model.
                updateLiveDataRegistration(0, viewModelHasLanguage);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasLanguage)
                viewModelHasLanguageAndroidDatabindingSafeUnboxViewModelHasLanguageValue = ViewDataBinding.safeUnbox(viewModelHasLanguage != null ? viewModelHasLanguage.getValue() : null);
            } else {
                viewModelHasLanguageAndroidDatabindingSafeUnboxViewModelHasLanguageValue = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.enabledFlag
                MutableLiveData<Boolean> viewModelEnabledFlag = ((viewModel != null) ? viewModel.enabledFlag : null);
                updateLiveDataRegistration(1, viewModelEnabledFlag);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledFlag)
                viewModelEnabledFlagValue = ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.getValue() : null);
            } else {
                viewModelEnabledFlagValue = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.visibleFlag
                MutableLiveData<Boolean> viewModelVisibleFlag = ((viewModel != null) ? viewModel.visibleFlag : null);
                updateLiveDataRegistration(2, viewModelVisibleFlag);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleFlag)
                viewModelVisibleFlagValue = ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.getValue() : null);
            } else {
                viewModelVisibleFlagValue = false;
            }
        } else {
            viewModelVisibleFlagValue = false;
            viewModelEnabledFlagValue = false;
            viewModelHasLanguageAndroidDatabindingSafeUnboxViewModelHasLanguageValue = false;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.continueButton.setEnabled(viewModelHasLanguageAndroidDatabindingSafeUnboxViewModelHasLanguageValue);
        }
        // The listeners depend on nothing in the viewModel, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.continueButton.setOnClickListener(mCallback);
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, firstRadioInverseListener);
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, secondRadioInverseListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The first radio mirrors visibleFlag and the second mirrors enabledFlag; the inverse
            // listeners above write the user's choice back to the same fields.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelVisibleFlagValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelEnabledFlagValue);
        }
        // Runs any pending toolbar bindings after this binding's own.
        executeBindingsOn(toolbarLogoBinding);
  }


  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    LanguageSelectionViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // If no viewModel is set, a click does nothing; the source id is not needed because this is
    // the only forwarded click.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.processSelection();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is accepted; any other id returns false so the caller learns the
        // layout has no such variable.
        if (56 == variableId) {
            setViewModel((LanguageSelectionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
