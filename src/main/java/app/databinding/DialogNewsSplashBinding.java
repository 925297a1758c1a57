/*
 * Binds a news splash dialog layout to a News item and a NewsSplashDialogViewModel. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and schedule a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose inputs changed: the image from the
 * news image URL, and the checkbox from the view model's checkboxSelected LiveData. Checkbox edits
 * flow back through checkedChangedListener. A close-button click reaches onItemClick, which
 * dismisses the dialog and launches a close coroutine with the news id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.cards.listeners.ClickForwarder;
import app.event.Event;
import app.network.error.ImageLoader;
import kotlin.Unit;
import ui.hilt.CloseDialogCoroutine;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public class DialogNewsSplashBinding extends NewsSplashDialogBinding implements app.cards.listeners.ClickForwarder.OnItemClickListener {

    /**
     * Maps layout view ids to slots in the bindings array, so vDialog, ivLogo and tvDoNotShow land
     * in slots 4, 5 and 6; slots 0 to 3 come from the layout's binding tags, with slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vDialog, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvDoNotShow, 6);
    }
    /**
     * Pending-work bits: 0x1 means checkboxSelected LiveData changed, 0x2 news set, 0x4 view model
     * set, 0x8 full rebind. It starts at -1 (all bits set), but the constructor's invalidateAll
     * replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public DialogNewsSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private DialogNewsSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field id 0 handled in
        // onFieldChange. The casts fix which slot becomes which view, so these slot numbers must
        // agree with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                );
        this.closeButton.setTag(null);
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        // Tagging the root with this binding lets it be looked up from the view later; the bound
        // views' own tags are cleared above once they have been captured.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new app.cards.listeners.ClickForwarder(this, 1);
        // Runs last so the first bind pass happens only after every view field and clickListener
        // exist; it sets 0x8 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set from another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because 0x8 alone already makes
            // executeBindings take every branch: each mask it tests (0xa, 0xd, 0x8) includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the checkboxSelected LiveData registered in executeBindings; any other
        // id is not observed and returns false.
        switch (localFieldId) {
        case 0 :
            // warning: unchecked cast
            return onChangeViewModelCheckboxSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckboxSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckboxSelected, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; returning true tells the
        // caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNews(com.evbevo.minor.tcc.model.news.News News) {
        // Stores the news, marks 0x2, notifies property id 30 (the id setVariable routes here) and
        // schedules a rebind. A null news later produces a null image URL.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public void setViewModel(com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel ViewModel) {
        // Marks 0x4 so the next pass re-reads checkboxSelected from the new view model and
        // re-registers its observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by callbacks while views are being updated
        // land in mDirtyFlags again and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundView3ImageAndroidStringUrlNull = null;
        com.evbevo.minor.tcc.model.news.News boundView3ImageAndroidStringUrl = mNews;
        com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel boundView3ImageAndroidStringUrlVal = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckboxSelected = null;
        boolean boundView3ImageedButtonGetchecked = false;

        // 0xa is the news bit 0x2 plus the full bit 0x8. For example, after setNews alone 0x2 &
        // 0xa is nonzero, so the URL is read; a checkbox change (0x1) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {

                // read news.getImage()
                boundView3ImageAndroidStringUrlNull = (boundView3ImageAndroidStringUrl != null) ? boundView3ImageAndroidStringUrl.getImage() : null;
        }
        // 0xd is 0x8 | 0x4 | 0x1, so the checkbox value is re-read on a full rebind, a new view
        // model, or a checkboxSelected change.
        if ((dirtyFlags & 0xdL) != 0) {

                if (boundView3ImageAndroidStringUrlVal != null) {
                    // read viewModel.checkboxSelected
                    viewModelCheckboxSelected = boundView3ImageAndroidStringUrlVal.checkboxSelected;
                }
                // Called even when the view model is null, so the observer on field 0 follows
                // whichever LiveData is current, or none.
                updateLiveDataRegistration(0, viewModelCheckboxSelected);


                // read safeUnbox(viewModel.checkboxSelected.getValue())
                boundView3ImageedButtonGetchecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxSelected != null ? viewModelCheckboxSelected.getValue() : null);
        }
        if ((0x8L & dirtyFlags) != 0) {
            // Listeners are installed only on a full rebind; they read mViewModel and mNews when
            // they fire, so later setter calls need not reinstall them.
            this.closeButton.setOnClickListener(this.clickListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedChangedListener);
        }
        if ((0xdL & dirtyFlags) != 0) {
            // A missing view model, LiveData or value unboxes to false, leaving the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, boundView3ImageedButtonGetchecked);
        }
        if ((0xaL & dirtyFlags) != 0) {
            // Only the target view and URL are supplied; with no news the URL passed is null.
            ImageLoader.loadImage(this.imageView, boundView3ImageAndroidStringUrlNull, null, null, null, null);
        }
    }

    /**
     * Acts only when both a view model and news are set. It first posts a one-shot dismiss Event
     * carrying Unit on dismissEvent, then launches CloseDialogCoroutine on the main scope with the
     * news id.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny = false;
        int newsId = 0;
        com.evbevo.minor.tcc.model.news.News news = mNews;
        boolean newsClassAny = false;

        androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny = (viewModel != null);
        newsClassAny = (news != null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny&&newsClassAny) {

            newsId = news.getId();

            viewModel.dismissEvent.setValue(new Event<>(Unit.INSTANCE));
            viewModel.launchOnMain(new CloseDialogCoroutine(viewModel, newsId, null));
         }
    }
    // Writes the checkbox state back into the view model.
    public androidx.databinding.InverseBindingListener checkedChangedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current checked state. If the view model or its checkboxSelected is
                // null the edit is dropped, not stored; otherwise the write fires field 0, marks
                // 0x1 and rebinds the checkbox with the value just written.
                boolean switchAndroidCheckedValue = checkBox.isChecked();
                com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel viewModel = mViewModel;
                boolean viewModelClassAny = (viewModel != null);
                if (viewModelClassAny) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckboxSelected = viewModel.checkboxSelected;
                    boolean ViewModelCheckboxSelectedClassAny = (ViewModelCheckboxSelected != null);
                    if (ViewModelCheckboxSelectedClassAny) {
                        ViewModelCheckboxSelected.setValue(switchAndroidCheckedValue);
                    }
                }
            }};

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 30 to setNews and id 56 to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable.
        if (30 == variableId) {
            setNews((com.evbevo.minor.tcc.model.news.News) variable);
        } else if (56 == variableId) {
            setViewModel((com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
