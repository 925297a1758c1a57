/*
 * Concrete binding for a biometric registration screen. It maps two buttons, two images, two texts
 * and a button container from the view tree. Its click listeners route through ClickForwarder to
 * onItemClick. Source id 2 posts an Event to viewModel.confirmBiometricEvent, and source id 1
 * calls viewModel.close(). Both are skipped when no view model is set. Handlers read mViewModel at
 * click time, so setViewModel works without rebinding listeners. executeBindings attaches the
 * listeners only when bit 1 is set, as after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import app.cards.listeners.ClickForwarder;
import kotlin.Unit;
import app.event.Event;

public class RegisterBiometricBinding2 extends RegisterBiometricBinding implements ClickForwarder.OnItemClickListener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These five views are found by id into slots 3 to 7. Slots 0 to 2 (the root and the two
    // buttons) come from binding tags.
    sViewsWithIds.put(R.id.tvHeading, 3);
    sViewsWithIds.put(R.id.tvSubheading, 4);
    sViewsWithIds.put(R.id.ivFingerprint, 5);
    sViewsWithIds.put(R.id.ivFaceScan, 6);
    sViewsWithIds.put(R.id.vButtons, 7);
  }

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback4;

  public RegisterBiometricBinding2(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots, one for each view the casts below read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private RegisterBiometricBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type mapBindings put in that slot, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0, (AppButton) bindings[1], (AppButton) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (LinearLayout) bindings[7]);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // click listeners dispatch to onClick with their source id
    mCallback3 = new ClickForwarder(this, 2);
    // The two forwarders are made once here, and each rebind reuses the same listener objects.
    mCallback4 = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any earlier flags with only bit 1, the bit executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(RegisterBiometricViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only bit 0 is set, which executeBindings ignores. That is enough, because click handlers
      // read mViewModel directly.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable matches for the view model.
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so the listeners are attached. After
    // setViewModel the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is done.
    if ((dirtyFlags & 0x2L) != 0) {
      // Cancel gets the forwarder with source id 1 (close), and confirm gets source id 2 (confirm
      // event).
      this.cancelButton.setOnClickListener(mCallback4);
      this.confirmButton.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // An unknown source id matches no case and does nothing.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        RegisterBiometricViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull =  viewModel != null ;
        if (viewModelJavaLangObjectNull) {
          // A new Event wrapping Unit.INSTANCE is set on each click.
          viewModel.confirmBiometricEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        RegisterBiometricViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull =  viewModel != null ;
        if (viewModelJavaLangObjectNull) {
          viewModel.close();
        }
        break;
      }
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (56 == variableId) {
            setViewModel((RegisterBiometricViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
