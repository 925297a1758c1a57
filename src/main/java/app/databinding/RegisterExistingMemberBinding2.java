/*
 * Binds the screen where an existing member confirms or declines. Two ClickForwarder listeners,
 * created with this binding as the callback and ids 1 and 2, go on the submit and cancel buttons.
 * onItemClick turns the id into an Event holding true or false and posts it to the view model's
 * submitEvent. The listeners are attached only on a full invalidation (bit 0x2) and look up the
 * view model when clicked, so a later setViewModel (bit 0x1) needs no rebinding of the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.event.Event;
import app.cards.listeners.ClickForwarder;

public class RegisterExistingMemberBinding2 extends RegisterExistingMemberBinding implements ClickForwarder.OnItemClickListener  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions, such as the name and surname texts, are mapped to
        // slots 4 to 13; slot 4 holds the toolbar layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.guidelineCenter, 8);
        sViewsWithIds.put(R.id.tvNameHeading, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvSurnameHeading, 11);
        sViewsWithIds.put(R.id.tvSurname, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener submitTrueListener;
    public final android.view.View.OnClickListener submitFalseListener;

    public RegisterExistingMemberBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RegisterExistingMemberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing toolbar view at slot 4 gives a null toolbar binding instead of an exception.
        super(bindingComponent, root, 0
            , (com.evbevo.minor.tcc.util.widget.button.AppButton) bindings[2]
            , (com.evbevo.minor.tcc.util.widget.button.AppButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (bindings[4]!=null) ? NavigationToolbarBinding2.bind((View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener is created once with its own id, so onItemClick can tell submit (1) from
        // cancel (2).
        submitTrueListener = new ClickForwarder(this, 1);
        submitFalseListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; a view model change alone does nothing
        // here, because the listeners read the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Cancel is given submitFalseListener, and submit is given submitTrueListener.
            this.btnCancel.setOnClickListener(submitFalseListener);
            this.btnSubmit.setOnClickListener(submitTrueListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // An unknown id falls through with no effect, and a click before setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                RegisterExistingMemberViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Each submit click posts a new Event holding TRUE, and each cancel click one
                    // holding FALSE.
                    viewModel.submitEvent.setValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                RegisterExistingMemberViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitEvent.setValue(new Event<>(Boolean.FALSE));
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(RegisterExistingMemberViewModel ViewModel) {
        // The view model is stored before the flag is set, so clicks after this call use it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 56 is the one this setter notifies; any other id returns false.
        if (56 == variableId) {
            setViewModel((RegisterExistingMemberViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
