/*
 * Binds a navigation toolbar layout whose only dynamic work is tinting the image view in slot 1.
 * The static map ties btnNavigation to slot 2. The constructor maps the views, hands slots 2 and 0
 * to ToolbarLayoutBinding and schedules a first pass with invalidateAll. executeBindings then
 * reads and clears mDirtyFlags under the lock and applies the tint.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

public class  NavigationToolbarBinding extends ToolbarLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNavigation, 2);
    }
    // views
    public final AppCompatImageView mboundView1;

    public NavigationToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a three-slot array (0 toolbar, 1 tinted image, 2
        // navigation button) that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NavigationToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (Toolbar) bindings[0]
            );
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind bit, replacing the all-ones start value of
                // mDirtyFlags.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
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
        int isDarkMboundView1ColorWhiteMboundView1ColorBlack = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns the null Boolean into false, so isDark is always false here and
                // the tint below resolves to R.color.black.
                boolean isDark = ViewDataBinding.safeUnbox((Boolean) null);
            if((dirtyFlags & 0x3L) != 0) {
                if(isDark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                isDarkMboundView1ColorWhiteMboundView1ColorBlack = ((isDark) ? (ViewDataBinding.getColorFromResource(mboundView1, R.color.white)) : (ViewDataBinding.getColorFromResource(mboundView1, R.color.black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21, so on older builds the tint is skipped.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(ColorStateList.valueOf(isDarkMboundView1ColorWhiteMboundView1ColorBlack));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
