/*
 * Binds a web page screen made of a WebView, a top progress bar and an included title toolbar. The
 * only variable is a URL string: setUrl stores it and sets a dirty bit, and executeBindings passes
 * it to the included toolbar as its title. Changes in the included toolbar are observed through
 * local field 0, and each executeBindings pass runs the toolbar's own bindings last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbevo.minor.tcc.BR;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.util.widget.dialog.progress.AppTopProgressBar;
import com.google.android.material.appbar.AppBarLayout;

public class WebPageBinding extends WebPageBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots. Slot 1, the AppBarLayout, hosts toolbar_title_with_nav bound into
        // slot 2, and the id table places the WebView in slot 3 and the progress bar in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title_with_nav"},
            new int[] {2},
            new int[] {R.layout.toolbar_title_with_nav});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x4, which is the
     * all-flag in the mapping below.
     */
    public long mDirtyFlags = -1L;

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 1, for the included toolbar, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (AppTopProgressBar) bindings[4], (ToolbarTitleWithNavBinding) bindings[2], (WebView) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange and it
        // follows this binding's rebinds.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Bit 0x4 is covered by the 0x6 mask, so the next pass
                // resends the URL.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so the executeBindingsOn call redraws it as well.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or the included toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0x2 marks the URL changed. The new value reaches the view only on the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // 52 is the id that setVariable maps to setUrl.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included toolbar, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarTitleWithNavBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarTitleWithNavBinding includedToolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty. A specific field id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a toolbar change alone does not resend
                    // the URL. The toolbar's own bindings still run at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner, so its observers follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setUrl that arrives during the
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = this.mUrl;
        // Mask 0x6 covers the URL bit and the all-flag. For example, after setUrl the flags are
        // 0x2, and 0x2 & 0x6 is non-zero, so the toolbar title becomes the URL string.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedToolbar.setTitle(url);
        }
        // Runs after setTitle, so the toolbar shows the new title in this same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): url
        flag 2 (0x4L): all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 52 is accepted, and it is routed to setUrl. Other ids return false.
        if (52 == variableId) {
            setUrl((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
