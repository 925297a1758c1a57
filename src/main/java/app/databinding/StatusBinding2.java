/*
 * Binds a status screen. The title, message and button text come from an AppStatus variable, and a
 * button click posts an event on the StatusViewModel. Neither variable is observed (local field
 * count 0), so views change only when a setter marks its bit and requests a rebind. Status uses
 * bit 0x1, the view model 0x2 and a full rebind 0x4. executeBindings updates the texts for 0x1 or
 * 0x4 and installs the click listener on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.AppStatus;
import com.evbevo.minor.tcc.ui.status.StatusViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

import app.cards.listeners.ClickForwarder;
import app.event.Event;
import kotlin.Unit;

public class StatusBinding2 extends StatusBinding implements ClickForwarder.OnItemClickListener {

    public StatusBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Five slots and no includes; the status image is found by id into slot 4.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private StatusBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (AppButton) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both text updates and listener installation test for
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStatus(AppStatus status) {
        this.status = status;
        synchronized (this) {
            // 0x1 makes executeBindings recompute all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setViewModel(StatusViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings tests 0x2, so setting the view model changes no view. The
            // next click reads the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        StatusViewModel viewModel = this.viewModel;
        // viewModel
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getClickEvent().setValue(new Event(Unit.INSTANCE));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Status is read once, so a single pass works from one consistent object.
        AppStatus status = this.status;
        java.lang.String statusBtnText = null;
        java.lang.String statusTitle = null;
        java.lang.String statusMessage = null;
        java.lang.String statusBtnText2 = null;
        boolean statusBtnTextNull = false;
        boolean statusTitleNull = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null status leaves all three strings null, and the defaults below then replace
                // the title and button text.
                if (status != null) {
                    // read status.message
                    statusMessage = status.getMessage();
                    // read status.btnText
                    statusBtnText = status.getBtnText();
                    // read status.title
                    statusTitle = status.getTitle();
                }


                // read status.btnText == null
                statusBtnTextNull = statusBtnText == null;
                // read status.title == null
                statusTitleNull = statusTitle == null;

                if((dirtyFlags & 0x5L) != 0) {
                    if(statusBtnTextNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(statusTitleNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read status.btnText == null ? @string/action_done : status.btnText
            statusBtnText2 = statusBtnTextNull ? button.getResources().getString(R.string.action_done) : statusBtnText;
            // read status.title == null ? @string/txt_status_success_title : status.title
            if (statusTitleNull) {
                statusTitle = titleText.getResources().getString(R.string.txt_status_success_title);
            }
        }
        else {
            statusTitle = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full rebind, reusing the single listener made in the
            // constructor.
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, statusBtnText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, statusMessage);
        }
    }
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 49 sets the status and 56 the view model; any other id returns false.
        if (49 == variableId) {
            setStatus((AppStatus) variable);
        } else if (56 == variableId) {
            setViewModel((StatusViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
