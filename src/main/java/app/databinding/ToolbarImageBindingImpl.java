/*
 * Binds a Boolean checked value to the tint of an icon in a toolbar. setChecked sets bit 0x1 and
 * invalidateAll bit 0x2, and executeBindings applies the tint when either is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

public class ToolbarImageBindingImpl extends ToolbarBinding {
    public final AppCompatImageView imgIcon;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ToolbarImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two tagged views are mapped: the toolbar in slot 0 and the icon in slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ToolbarImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Toolbar) bindings[0]);
        imgIcon = (AppCompatImageView) bindings[1];
        imgIcon.setTag(null);
        toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 17 is the data binding id of checked, the same id setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets a setChecked during this pass set its bit
            // again for a later pass.
            this.dirtyFlags = 0;
        }
        Boolean checked = this.checked;
        int imgIconTint = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;

        // safeUnbox turns a null checked into false, so an unset value gives the black tint.
        if ((dirtyFlags & 0x3L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)

                androidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);

            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxChecked) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // white when checked, black otherwise
                imgIconTint = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (getColorFromResource(imgIcon, R.color.white)) : (getColorFromResource(imgIcon, R.color.black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so on older devices no tint is applied and
            // the icon keeps its previous color.
            if (getBuildSdkInt() >= 21) {
                imgIcon.setImageTintList(ColorStateList.valueOf(imgIconTint));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 17 returns false as not handled.
        if (17 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
