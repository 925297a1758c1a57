/*
 * Binding for the PIN change confirmation screen. It includes a titled toolbar and the
 * app_pin_view form, shows a title text driven by two LiveData values of the view model, and hands
 * the view model to the form. Dirty bits are 1 toolbar, 2 title LiveData, 4 visibility LiveData, 8
 * form, 0x10 view model and 0x20 invalidateAll. The two LiveData are registered as local fields 1
 * and 2, so their changes return through onFieldChange as bits 2 and 4. executeBindings then tests
 * combinations of bits to refresh only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evbevo.minor.tcc.R;
import app.menu.AlertMapper;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PinChangeConfirmBinding2 extends PinChangeConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        // Index 1 includes the toolbar into slot 4 and index 2 includes the PIN form into slot 5;
        // only the heading comes from VIEW_IDS, at slot 6.
        INCLUDES.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{4},
                new int[]{R.layout.toolbar_title_with_nav});
        INCLUDES.setIncludes(2, new String[]{"app_pin_view"}, new int[]{5}, new int[]{R.layout.app_pin_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvHeading, 6);
    }


    //constructor
    public PinChangeConfirmBinding2(@NonNull androidx.databinding.DataBindingComponent input, @NonNull View component) {
        this(input, component, ViewDataBinding.mapBindings(input, component, 7, INCLUDES, VIEW_IDS));
    }

    private PinChangeConfirmBinding2(androidx.databinding.DataBindingComponent input, View component, Object[] components) {
        // A local field count of 4 covers the toolbar (0), title LiveData (1), visibility LiveData
        // (2) and form (3), which are the ids onFieldChange switches on. Slot 3 is the title text
        // that receives the LiveData values.
        super(input, component, 4, (ToolbarTitleWithNavBinding) components[4], (AppCompatTextView) components[3],
                (AppCompatTextView) components[6], (RegisterFormBinding) components[5]);
        ((CoordinatorLayout) components[0]).setTag(null);
        ((AppBarLayout) components[1]).setTag(null);
        ((ConstraintLayout) components[2]).setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // The title text has binding expressions, so its locating tag is cleared like those of the
        // containers.
        titleText.setTag(null);
        ViewDataBinding pinEntry = this.pinEntry;
        if (pinEntry != null) {
            setContainedBinding(pinEntry);
        }
        component.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * update with flags
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every branch below works with the same view model.
        PINChangeConfirmViewModel viewModel = this.mViewModel;
        int titleVisibility = 0;
        Boolean visible = null;
        Object titleValue = null;
        // 0x36 is 0x20 | 0x10 | 0x4 | 0x2: any source that feeds the title text or its visibility.
        if ((0x36L & flags) != 0L) {
            Object title;
            // 0x32 narrows this to invalidation, a new view model or a title change.
            // Re-registering moves observation to the current view model's LiveData, and passing
            // null clears slot 1.
            if ((flags & 0x32L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long visibilityFlags = flags & 0x34L;
            if (visibilityFlags != 0L) {
                LiveData<Boolean> visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.isTitleVisible;
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(2, visibleData);
                if (visibleData != null) {
                    visible = visibleData.getValue();
                    titleValue = visible;
                }
                // safeUnbox turns a null Boolean into false, so a missing visibility value hides
                // the title.
                boolean isVisible = ViewDataBinding.safeUnbox(visible);
                if (visibilityFlags != 0L) {
                    flags |= isVisible ? 128L : 64L;
                }
                if (!isVisible) {
                    // 8 is View.GONE; otherwise titleVisibility stays 0, View.VISIBLE.
                    titleVisibility = 8;
                }
            }
            // titleValue ends up holding the title LiveData's value, which is what bindText
            // receives below.
            titleValue = title;
        }
        if ((0x20L & flags) != 0L) {
            ToolbarTitleWithNavBinding toolbar = this.toolbar;
            // Only invalidateAll sets 0x20, so the toolbar title string is applied on full rebinds
            // only.
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_pin_change_title, toolbar);
        }
        if ((flags & 0x32L) != 0L) {
            AlertMapper.bindText(titleText, titleValue);
        }
        if ((flags & 0x34L) != 0L) {
            titleText.setVisibility(titleVisibility);
        }
        // 0x30: the form's state follows the view model on invalidation or replacement; the form's
        // own changes (bit 8) do not reset it.
        if ((flags & 0x30L) != 0L) {
            this.pinEntry.setFormState(viewModel);
        }
        // The children run last, after the parent has given them their new state in this pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.pinEntry);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending if it, or either included binding, has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (pinEntry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        // Both included layouts are invalidated as well, so a full rebind reaches them.
        toolbar.invalidateAll();
        pinEntry.invalidateAll();
        requestRebind();
    }


    /**
     *  bind live state
     *
     * @param localFieldId  index for binding
     * @param object  observable data source
     * @param fieldId  id for receiving new data
     * returns true/false status of binding
     *
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed = false;
        // The nested checks map local field ids to bits: 3 form to 8, 2 visibility LiveData to 4,
        // 1 title LiveData to 2, and 0 toolbar to 1; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    RegisterFormBinding pinEntry = (RegisterFormBinding) object;
                    // Only the catch-all field id 0 marks the bit; any other property id returns
                    // false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData visibleData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData titleData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ToolbarTitleWithNavBinding toolbar = (ToolbarTitleWithNavBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super keeps the owner for the title and visibility LiveData registered here; both
        // included bindings get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        pinEntry.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * customize main component being binded
     */

    @Override
    public void setViewModel(@Nullable PINChangeConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 makes the next pass re-read both LiveData, rebind the title text and its
            // visibility, and reset the form's state.
            dirtyFlags |= 0x10L;
        }
        // 56 is the variable id that setVariable matches.
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((PINChangeConfirmViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
