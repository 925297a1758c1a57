/*
 * Concrete binding for a contact screen that maps six views, including an included toolbar
 * binding, puts one click callback on a list item and sets the toolbar title. Bits in mDirtyFlags
 * record what changed: 1 means the toolbar changed, 2 means the view model was set, and 4 means a
 * full invalidate. executeBindings takes and clears the flags under a lock, then cascades into the
 * toolbar. A click reads the view model only when it happens, so setting the view model schedules
 * a rebind but changes no bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.contactus.ContactUsViewModel;
import com.evbevo.minor.tcc.util.widget.layout.AppListItemLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.cards.listeners.ClickForwarder;
import app.event.Event;
import kotlin.Unit;

public class ContactUsBinding2 extends ContactUsBinding implements ClickForwarder.OnItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final AppListItemLayout mboundView1;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    static {
        // There are six binding slots. Slot 1, the app bar, includes toolbar_title_with_nav, whose
        // binding lands in slot 3. Slots 4 and 5 hold views found by id.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{3}, new int[]{R.layout.toolbar_title_with_nav});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGraphic, 4);
        sViewsWithIds.put(R.id.tvInformation, 5);
    }

    private ContactUsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // A local field count of 1 covers the toolbar binding, which onFieldChange handles as
        // local field 0.
        super(dataBindingComponent, view, 1, (AppCompatImageView) objectArray[4], (ToolbarTitleWithNavBinding) objectArray[3], (AppCompatTextView) objectArray[5]);
        ((CoordinatorLayout) objectArray[0]).setTag(null);
        ((AppBarLayout) objectArray[1]).setTag(null);
        this.mboundView1 = (AppListItemLayout) objectArray[2];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 routes clicks on the list item through onItemClick.
        this.mCallback1 = new ClickForwarder(this, 1);
        // Sets the full-invalidate bit so the first executeBindings installs the listener and the
        // title.
        this.invalidateAll();
    }

    public ContactUsBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, ContactUsBinding2.sIncludes, ContactUsBinding2.sViewsWithIds));
    }

    @Override
    public final void onItemClick(int n, View view) {
        // Posts a fresh submit event on each click; with no view model the click does nothing.
        ContactUsViewModel contactUsViewModel = viewModel;
        if (contactUsViewModel != null) {
            contactUsViewModel.getSubmitEvent().setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long l;
        // Taking and clearing the flags together means changes made during binding schedule
        // another pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 4 does work here, so flags of 1 or 2 alone lead just to the toolbar cascade
        // below.
        if ((l & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            ToolbarTitleWithNavBinding toolbar = this.toolbar;
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_contact_us_title, toolbar);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts as pending here.
        if (!this.toolbar.hasPendingBindings()) return false;
        else return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeToolbar(ToolbarTitleWithNavBinding toolbar, int n) {
        // Only field id 0, a change to the whole toolbar binding, sets bit 1; any other field id
        // returns false.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Local field 0 is the toolbar; any other local id returns false.
        n = n != 0 ? 0 : (this.onChangeToolbar((ToolbarTitleWithNavBinding) object, n2) ? 1 : 0);
        return n != 0;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ContactUsViewModel contactUsViewModel) {
        this.viewModel = contactUsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
