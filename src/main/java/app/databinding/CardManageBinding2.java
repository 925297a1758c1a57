/*
 * Binds a card-management screen to its view model. The screen has an action button, a
 * swipe-refresh container and an included toolbar binding named alerts. The view model's
 * syncEvent, selectedState and editMode LiveData are observed as local field ids 0, 2 and 3. A
 * change sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads the bits to
 * decide which views to update. A button click toggles edit mode and a refresh starts a sync
 * action, each through a callback that reads mViewModel at the moment it fires. The included
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevo.minor.tcc.BR;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.cards.listeners.ClickForwarder;
import app.cards.listeners.StepAdvanceListener;
import app.cards.manage.SyncCardsAction;

public class CardManageBinding2 extends CardManageBinding implements ClickForwarder.OnItemClickListener, StepAdvanceListener.StepListener {

    public CardManageBinding2(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings fills six slots: 0 the coordinator, 1 the app bar, 2 the swipe refresh, 3
        // the action button, 4 the included toolbar binding and 5 the RecyclerView, which is found
        // by id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
    }

    private CardManageBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The count 4 matches the local field ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, rootView, 4, (MaterialButton) bindings[3], (RecyclerView) bindings[5], (ToolbarTitleWithNavBinding) bindings[4]);
        actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        swipeRefresh = (AppSwipeRefreshLayout) bindings[2];
        swipeRefresh.setTag(null);
        // Registers alerts as a child binding, so its rebind requests go through this parent.
        setContainedBinding(alerts);

        // Lets DataBindingUtil.getBinding(rootView) return this instance.
        rootView.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 come back as the source id. Each listener is created once and installed
        // during the first full bind.
        mCallback1040 = new ClickForwarder(this, 2);
        mCallback1039 = new StepAdvanceListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit. Every mask tested in executeBindings contains it,
            // either directly or through the 0x100 branch bit derived under a 0x39 check, so this
            // one bit refreshes every view. Plain assignment replaces any pending bits, which 0x20
            // already covers.
            mDirtyFlags = 0x20L;
        }
        // The included binding gets its own full invalidation, because its flags are separate from
        // mDirtyFlags.
        alerts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (alerts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CardManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 makes executeBindings re-read all three LiveData and move their observers to
            // the new view model's instances.
            mDirtyFlags |= 0x10L;
        }
        // 56 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to bits 0x1 syncEvent, 0x2 alerts, 0x4 selectedState and 0x8 editMode.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSyncEvent((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeAlerts((ToolbarTitleWithNavBinding) object, fieldId);
            case 2:
                return onChangeViewModelSelectedState((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelEditMode((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification BR._all marks the field dirty. Any other field id returns
     * false and triggers no rebind.
     */
    private boolean onChangeViewModelSyncEvent(LiveData<Boolean> ViewModelSyncEvent, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by no mask in executeBindings. An alerts change therefore only leads to a
     * pass whose final executeBindingsOn(alerts) rebinds the include.
     */
    private boolean onChangeAlerts(ToolbarTitleWithNavBinding Alerts, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedState(LiveData<Boolean> ViewModelSelectedState, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(LiveData<Boolean> ViewModelEditMode, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData inside the included binding is observed with the same
        // lifecycle.
        this.alerts.setLifecycleOwner(lifecycleOwner);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CardManageViewModel viewModel = mViewModel;
        // viewModel
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel != null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleEditMode();
        }
    }
    @Override
    public final void onStepSelected(int step) {
        // localize variables for thread safety
        // viewModel
        CardManageViewModel viewModel = mViewModel;
        // viewModel
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel != null);
        // Reached through the StepAdvanceListener that the first full bind installs as the
        // swipe-refresh listener. Without a view model, nothing starts.
        if (viewModelJavaLangObjectNull) {


            // Each call creates a new SyncCardsAction for the current view model and hands it to
            // launchOnIo.
            viewModel.launchOnIo(new SyncCardsAction(viewModel, null));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while binding then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardManageViewModel viewModel = mViewModel;
        boolean viewModelSyncEventGetValue = false;
        Drawable actionButtonIcon = null;
        boolean actionButtonEnabled = false;
        boolean viewModelSelectedStateGetValue = false;
        LiveData<Boolean> viewModelEditMode = null;
        Boolean viewModelEditModeGetValue = null;
        boolean swipeRefreshEnabled = false;
        String viewModelEditModeText = null;
        String actionButtonText = null;

        // 0x3d covers the syncEvent, selectedState, editMode, view-model and full bits. The
        // include bit 0x2 alone skips all LiveData reads.
        if ((dirtyFlags & 0x3dL) != 0) {

                // syncEvent is read when it, editMode, the view model or everything changed
                // (0x39), because the button text depends on both syncEvent and editMode.
                if ((dirtyFlags & 0x39L) != 0) {
                        LiveData<Boolean> viewModelSyncEvent = null;

                        if (viewModel != null) {
                            // read viewModel.syncEvent
                            viewModelSyncEvent = viewModel.getSyncEvent();
                        }
                        // Moves the id 0 observer onto the current LiveData; a null LiveData just
                        // drops the registration.
                        updateLiveDataRegistration(0, viewModelSyncEvent);


                        // read safeUnbox(viewModel.syncEvent.getValue())
                        viewModelSyncEventGetValue = ViewDataBinding.safeUnbox(viewModelSyncEvent != null ? viewModelSyncEvent.getValue() : null);

                        // Records the branch: 0x200 when syncing, 0x100 when not. Only 0x100 makes
                        // the later block compute the edit-mode text.
                        if((dirtyFlags & 0x39L) != 0) {
                            if(viewModelSyncEventGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    if ((dirtyFlags & 0x31L) != 0) {
                        if(viewModelSyncEventGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // Example: syncEvent true gives the ic_sync_animate icon and a disabled
                    // button. False or null gives ic_manage_card and an enabled button.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read safeUnbox(viewModel.syncEvent.getValue()) ? @drawable/ic_sync_animate : @drawable/ic_manage_card
                        actionButtonIcon = AppCompatResources.getDrawable(actionButton.getContext(), viewModelSyncEventGetValue ? R.drawable.ic_sync_animate : R.drawable.ic_manage_card);
                        // read !(safeUnbox(viewModel.syncEvent.getValue()))
                        actionButtonEnabled = !viewModelSyncEventGetValue;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<Boolean> viewModelSelectedState = null;

                    if (viewModel != null) {
                        // read viewModel.selectedState
                        viewModelSelectedState = viewModel.getSelectedState();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedState);


                    // read safeUnbox(viewModel.selectedState.getValue())
                    viewModelSelectedStateGetValue = ViewDataBinding.safeUnbox(viewModelSelectedState != null ? viewModelSelectedState.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.getEditMode();
                    }
                    updateLiveDataRegistration(3, viewModelEditMode);


                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.getValue()
                        viewModelEditModeGetValue = viewModelEditMode.getValue();
                    }
                    // read safeUnbox(viewModel.editMode.getValue())
                    boolean viewModelEditModeGetValue2 = ViewDataBinding.safeUnbox(viewModelEditModeGetValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModelEditModeGetValue2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x100 was set above only when syncEvent was false, and in that case the editMode
                // branch bits are recorded too.
                if ((dirtyFlags & 0x100L) != 0) {
                    if(viewModelEditModeGetValue2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read !(safeUnbox(viewModel.editMode.getValue()))
                swipeRefreshEnabled = !viewModelEditModeGetValue2;
            }
        }
        // The edit-mode text is needed only when not syncing. editMode is therefore read and
        // registered here as well, which covers a pass where 0x38 was clear but syncEvent alone
        // set 0x39.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.editMode
                viewModelEditMode = viewModel.getEditMode();
            }
            updateLiveDataRegistration(3, viewModelEditMode);


            // read safeUnbox(viewModel.editMode.getValue())
            boolean viewModelEditModeGetValue3 = ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : viewModelEditModeGetValue);

            if ((dirtyFlags & 0x38L) != 0) {
                if(viewModelEditModeGetValue3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if(viewModelEditModeGetValue3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read safeUnbox(viewModel.editMode.getValue()) ? @string/action_done : @string/btn_manage_card
            viewModelEditModeText = actionButton.getResources().getString(viewModelEditModeGetValue3 ? R.string.action_done : R.string.btn_manage_card);
        }
        // Example: syncing true shows txt_card_manage_syncing whatever editMode is. Syncing false
        // with editMode true shows action_done; with editMode false or null it shows
        // btn_manage_card.
        if ((dirtyFlags & 0x39L) != 0) {
            // read safeUnbox(viewModel.syncEvent.getValue()) ? @string/txt_card_manage_syncing : edit mode text
            actionButtonText = viewModelSyncEventGetValue ? actionButton.getResources().getString(R.string.txt_card_manage_syncing) : viewModelEditModeText;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.actionButton.setEnabled(actionButtonEnabled);
            this.actionButton.setIcon(actionButtonIcon);
        }
        // Listeners and the toolbar title are set only on a full rebind, that is after
        // invalidateAll, and not on each LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback1040);
            (swipeRefresh).setOnRefreshListener(mCallback1039);
            ResourceTextBinder.setResourceText(this.getRoot(), R.string.txt_card_manage_title, this.alerts);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            (swipeRefresh).setEnabled(swipeRefreshEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The refreshing spinner follows selectedState; null unboxes to false and hides it.
            this.swipeRefresh.setRefreshing(viewModelSelectedStateGetValue);
        }
        // The included toolbar binding runs its own pending bindings after this binding's views
        // are set.
        executeBindingsOn(alerts);
    }
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20. Bits
     * 0x40 to 0x8000 are branch bits set only on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;
    private final AppSwipeRefreshLayout swipeRefresh;
    private final SwipeRefreshLayout.OnRefreshListener mCallback1039;
    private final View.OnClickListener mCallback1040;

    static {
        // Six binding slots; the layout at slot 1 includes toolbar_title_with_nav, whose binding
        // fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title_with_nav"},
            new int[] {4},
            new int[] {R.layout.toolbar_title_with_nav});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id rather than a binding tag, so it is mapped into slot 5 by id.
        sViewsWithIds.put(R.id.rvCardList, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is accepted. Any other id returns false, telling the caller the
        // variable was not set.
        if (56 == variableId) {
            setViewModel((CardManageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
