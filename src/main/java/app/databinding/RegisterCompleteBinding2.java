/*
 * Binds a registration-complete screen to a RegisterCompleteViewModel. A logo image and the title
 * text come from the newsData LiveData, the title's visibility comes from visibleData, and a
 * continue button posts an event. The two LiveData are observed as local field ids 0 and 1 and set
 * dirty bits 0x1 and 0x2; the view model uses bit 0x10 and a full rebind 0x20. executeBindings
 * snapshots the bits, re-reads only the LiveData whose masks match, then writes the affected
 * views. The click handler reads the view model when it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.BR;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

import app.cards.listeners.ClickForwarder;
import app.event.Event;
import app.network.error.ImageLoader;
import kotlin.Unit;

public class RegisterCompleteBinding2 extends RegisterCompleteBinding implements ClickForwarder.OnItemClickListener {

    public RegisterCompleteBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Six slots and no includes; the ConstraintLayout and heading text are found by id into
        // slots 4 and 5.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    private RegisterCompleteBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // A local field count of 2 matches the two LiveData ids handled in onFieldChange.
        super(bindingComponent, rootView, 2, (AppButton) bindings[3], (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
        continueButton.setTag(null);
        logoImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        titleText.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // Created once with source id 1 and installed on the continue button during the first full
        // bind.
        mCallback15 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask checked in executeBindings, so it refreshes all views and
            // installs the click listener.
            mDirtyFlags = 0x20L;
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
    public void setRegisterViewModel(RegisterViewModel registerViewModel) {
    }

    @Override
    public void setCompleteViewModel(RegisterCompleteViewModel completeViewModel) {
        this.mCompleteViewModel = completeViewModel;
        synchronized (this) {
            // 0x10 makes both LiveData be re-read and their observers moved to the new view
            // model's instances.
            mDirtyFlags |= 0x10L;
        }
        // Id 56 is the same one that setVariable routes to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is newsData (bit 0x1) and id 1 is visibleData (bit 0x2). Only BR._all notifications
        // mark them dirty.
        switch (localFieldId) {
            case 0:
                return onChangeCompleteViewModelNewsData((androidx.lifecycle.LiveData<com.evbevo.minor.tcc.model.news.News>) object, fieldId);
            case 1:
                return onChangeCompleteViewModelVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompleteViewModelNewsData(androidx.lifecycle.LiveData<com.evbevo.minor.tcc.model.news.News> CompleteViewModelNewsData, int fieldId) {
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
    private boolean onChangeCompleteViewModelVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> CompleteViewModelVisibleData, int fieldId) {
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

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // completeViewModel
        RegisterCompleteViewModel completeViewModel = mCompleteViewModel;
        // completeViewModel
        boolean completeViewModelJavaLangObjectNull = false;
        // completeViewModel != null
        completeViewModelJavaLangObjectNull = (completeViewModel != null);
        // Clicks before a view model is set are ignored.
        if (completeViewModelJavaLangObjectNull) {


            // A new Event wrapping Unit is created for every click, so each click sets a distinct
            // object on the continue-event LiveData.
            completeViewModel.getContinueEvent().setValue(new Event(Unit.INSTANCE));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during binding set new bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbevo.minor.tcc.model.news.News completeViewModelNewsDataGetValue = null;
        java.lang.Boolean completeViewModelVisibleDataGetValueViewGONEViewVISIBLE = false;
        androidx.lifecycle.LiveData<com.evbevo.minor.tcc.model.news.News> completeViewModelNewsData = null;
        java.lang.String completeViewModelNewsDataGetValueTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> completeViewModelVisibleData = null;
        com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteViewModel completeViewModel = mCompleteViewModel;
        java.lang.Boolean completeViewModelVisibleDataGetValue = null;
        java.lang.String completeViewModelNewsDataGetValueImage = null;

        // 0x33 covers both LiveData bits, the view-model bit and the full bit.
        if ((dirtyFlags & 0x33L) != 0) {


            // newsData is re-read when it changes, when a new view model arrives or on a full
            // rebind (0x31).
            if ((dirtyFlags & 0x31L) != 0) {

                if (completeViewModel != null) {
                    // read completeViewModel.newsData
                    completeViewModelNewsData = completeViewModel.getNewsData();
                }
                // Moves the id 0 observer to the current LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, completeViewModelNewsData);


                if (completeViewModelNewsData != null) {
                    // read completeViewModel.newsData.getValue()
                    completeViewModelNewsDataGetValue = completeViewModelNewsData.getValue();
                }


                // With no news value, the title and image stay null: the title text is cleared and
                // null is passed to the image loader.
                if (completeViewModelNewsDataGetValue != null) {
                    // read completeViewModel.newsData.getValue().title
                    completeViewModelNewsDataGetValueTitle = completeViewModelNewsDataGetValue.getTitle();
                    // read completeViewModel.newsData.getValue().image
                    completeViewModelNewsDataGetValueImage = completeViewModelNewsDataGetValue.getImage();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (completeViewModel != null) {
                        // read completeViewModel.visibleData
                        completeViewModelVisibleData = completeViewModel.getVisibleData();
                    }
                    // Field id 1; observing it lets visibleData changes reach the title
                    // visibility.
                    updateLiveDataRegistration(1, completeViewModelVisibleData);


                    if (completeViewModelVisibleData != null) {
                        // read completeViewModel.visibleData.getValue()
                        completeViewModelVisibleDataGetValue = completeViewModelVisibleData.getValue();
                    }



                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(completeViewModelVisibleDataGetValue)) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read safeUnbox(completeViewModel.visibleData.getValue())
                    completeViewModelVisibleDataGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(completeViewModelVisibleDataGetValue);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageLoader.loadImage(this.logoImage, completeViewModelNewsDataGetValueImage, null, Boolean.TRUE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, completeViewModelNewsDataGetValueTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: visibleData true shows the title. False or null sets GONE, which also
            // removes the title from layout.
            this.titleText.setVisibility(completeViewModelVisibleDataGetValueViewGONEViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback15;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.tvHeading, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 56 sets the complete view model; any other id returns false.
        if (56 == variableId) {
            setCompleteViewModel((RegisterCompleteViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
