/*
 * Binds a label row that shows one text string in labelView inside a ConstraintLayout root.
 * setText or setVariable(45) stores the text and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings turns on the root's layout transition only on a full rebind and sets the label
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.menu.AlertMapper;

import com.evbevo.minor.tcc.R;

public class PublishDateBinding extends LabelBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineCenter, 2);
        sViewsWithIds.put(R.id.tvPublishDateHeading, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public PublishDateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 the label, and the guideline and heading at 2 and 3
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PublishDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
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
        String text = mText;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only under the full-rebind bit, so a later setText does not call
            // enableLayoutTransition again.
            AlertMapper.enableLayoutTransition(this.mboundView0, 4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setText("x") the flags are 0x1, so only this line runs; after the
            // constructor's invalidateAll (0x2) both steps run, with the text null until setText
            // is called.
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 45 returns false and leaves mText untouched.
        if (45 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
