/*
 * Turns three bound values into the state of a heading view and a subheading view. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and touches only the
 * views whose bits were set. invalidateAll marks a full rebind, which also sets up the frame
 * layout's transition.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.AlertMapper;

public class EditDoneBinding extends HeadingBindingBase {
  public final FrameLayout frameLayout;
  
  /**
   * Bits: 0x1 showSubheading, 0x2 showHeading, 0x4 heading, 0x8 full rebind. Every read and write
   * is done inside synchronized (this).
   */
  public long mDirtyFlags = -1L;
  
  public EditDoneBinding(DataBindingComponent paramComponent, View paramView) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 4, null, null));
  }
  
  private EditDoneBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    // mapBindings indexed four views: 0 toolbar, 1 frame layout, 2 heading view, 3 subheading
    // view.
    super(paramComponent, paramView, 0, (AppCompatTextView)paramArrayOfObject[2], (Toolbar)paramArrayOfObject[0], (AppCompatTextView)paramArrayOfObject[3]);
    this.headingView.setTag(null);
    this.frameLayout = (FrameLayout)paramArrayOfObject[1];
    this.frameLayout.setTag(null);
    this.toolbar.setTag(null);
    this.subheadingView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l1;
    String str2;
    synchronized (this) {
      // The snapshot and the reset happen together, so a setter that runs during this pass sets
      // its bit again and causes a later pass.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Boolean bool = this.mShowSubheading;
    Boolean bool1 = this.mShowHeading;
    String str1 = this.mHeading;
    // Mask 0x9 means showSubheading changed or a full rebind; a null value unboxes to false and
    // gives the edit label. Example: setShowSubheading(true) sets 0x1, so 0x1 & 0x9 is non-zero
    // and the heading shows the done string. Mask 0xA is zero, so visibility is left alone.
    long l2 = l1 & 0x9L;
    if (l2 != 0L) {
      boolean bool2 = ViewDataBinding.safeUnbox(bool);
      l1 |= bool2 ? 32L : 16L;
      // The label switches between "done" and "edit".
      if (bool2) {
        str2 = this.headingView.getResources().getString(R.string.action_done);
      } else {
        str2 = this.headingView.getResources().getString(R.string.action_edit);
      } 
    } else {
      str2 = null;
    } 
    int i = 0;
    long l3 = l1 & 0xAL;
    if (l3 != 0L) {
      boolean bool2 = ViewDataBinding.safeUnbox(bool1);
      l1 |= bool2 ? 128L : 64L;
      // 8 is View.GONE
      if (!bool2)
        i = 8; 
    } 
    int j = i;
    // The heading string goes to the subheading view, not the heading view.
    long l4 = l1 & 0xCL;
    if ((l1 & 0x9L) != 0L)
      TextViewBindingAdapter.setText(this.headingView, str2); 
    if ((l1 & 0xAL) != 0L)
      this.headingView.setVisibility(j); 
    // Only invalidateAll sets 0x8, so the transition is set up on full rebinds, not on every
    // change.
    if ((l1 & 0x8L) != 0L)
      AlertMapper.enableLayoutTransition(this.frameLayout, 4); 
    if (l4 != 0L) {
      TextViewBindingAdapter.setText(this.subheadingView, str1);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public void setHeading(String paramString) {
    this.mHeading = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(52);
    requestRebind();
  }
  
  @Override
  public void setShowHeading(Boolean paramBoolean) {
    this.mShowHeading = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(20);
    requestRebind();
  }
  
  @Override
  public void setShowSubheading(Boolean paramBoolean) {
    this.mShowSubheading = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(19);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (52 == variableId) {
            setHeading((String) variable);
        } else if (20 == variableId) {
            setShowHeading((Boolean) variable);
        } else if (19 == variableId) {
            setShowSubheading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
