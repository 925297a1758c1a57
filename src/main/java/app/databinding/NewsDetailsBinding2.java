/*
 * Binds a news details screen to a NewsDetailsViewModel and a Language. The constructor maps the
 * inflated views into fields, links the two included layouts, creates the swipe-refresh listener
 * and marks everything dirty. Setters and LiveData change callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Pulling to refresh reaches onStepSelected, which posts to
 * the view model's refreshEvent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.cards.listeners.StepAdvanceListener;
import app.menu.AlertMapper;
import app.network.error.ImageLoader;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.news.NewsDetails;
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class NewsDetailsBinding2 extends NewsDetailsBinding implements StepAdvanceListener.StepListener {

    /**
     * Ten view slots are mapped from the layout. The includes below put the toolbar binding in
     * slot 8 under view 1 and the news info binding in slot 9 under view 4, which match the casts
     * in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

    static {
        INCLUDES.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{8}, new int[]{R.layout.toolbar_title_with_nav});
        INCLUDES.setIncludes(4, new String[]{"news_details_info_view"}, new int[]{9}, new int[]{R.layout.news_details_info_view});
    }

    public final AppSwipeRefreshLayout refreshLayout;

    public final ConstraintLayout contentLayout;

    public final AppContainerLayout containerLayout;

    public final AppCompatTextView mboundView8;

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits of pending work: 1 toolbar, 2 news info, 4 showRefresh LiveData, 8 news LiveData, 0x10
     * view model, 0x20 language, 0x40 full rebind. It is read and written only inside synchronized
     * (this).
     */
    public long dirtyFlags;

    public NewsDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of 10 views or included bindings, indexed by
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, null));
    }

    private NewsDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one for each id handled in onFieldChange. Slots 3, 8,
        // 9 and 5 become the image, toolbar, news info and body fields held by the parent.
        super(bindingComponent, root, 4, (AppCompatImageView) bindings[3], (ToolbarTitleWithNavBinding) bindings[8], (LabelBinding) bindings[9], (AppCompatTextView) bindings[5]);
        // -1 marks every bit dirty until invalidateAll at the end narrows it to the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        // Tags on the bound views are cleared after mapping; only the root keeps a tag, which is
        // this binding under R.id.dataBinding.
        this.imgNewsDetails.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ((AppBarLayout) bindings[1]).setTag((Object) null);
        AppSwipeRefreshLayout refreshLayout = (AppSwipeRefreshLayout) bindings[2];
        refreshLayout.setTag((Object) null);
        this.refreshLayout = refreshLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
        contentLayout.setTag((Object) null);
        this.contentLayout = contentLayout;
        AppContainerLayout containerlayout = (AppContainerLayout) bindings[6];
        containerlayout.setTag((Object) null);
        this.containerLayout = containerlayout;
        AppCompatTextView text = (AppCompatTextView) bindings[7];
        text.setTag((Object) null);
        this.mboundView8 = text;
        // Links the included bindings to this one as their container.
        this.setContainedBinding(this.toolbarLayout);
        this.setContainedBinding(this.newsInfo);
        this.tvBody.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Refresh gestures on refreshLayout reach onStepSelected through this listener, which is
        // attached only during a full rebind.
        this.refreshListener = new StepAdvanceListener(this, 1);
        // Leaves only bit 0x40 set and schedules the first binding pass.
        this.invalidateAll();
    }

    // Swipe-to-refresh callback.
    @Override
    public final void onStepSelected(int position) {
        // The field is read once into a local. With no view model the gesture does nothing.
        // LiveData.setValue must be called on the main thread, where refresh callbacks arrive.
        NewsDetailsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.refreshEvent.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; pending work in either included binding also
        // counts.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.newsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is enough: every mask in executeBindings
            // includes it, so all views refresh and the one-time setup runs again.
            this.dirtyFlags = 64L;
        }
        this.toolbarLayout.invalidateAll();
        this.newsInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object; 2 and 3 are the slots passed to
        // updateLiveDataRegistration in executeBindings. Returning true asks the framework to
        // schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((ToolbarTitleWithNavBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeNewsInfo((LabelBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelShowRefresh((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelNews((LiveData) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarTitleWithNavBinding toolbar, int fieldId) {
        // fieldId 0 means the whole object changed. Bits 1 and 2 are in no mask in
        // executeBindings, so a child change only triggers a pass that reruns the children's
        // bindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsInfo(LabelBinding newsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowRefresh(LiveData viewModelShowRefresh, int fieldId) {
        // Bit 4 leads to re-reading showRefresh and updating the refreshing state only.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNews(LiveData viewModelNewsData, int fieldId) {
        // Bit 8 leads to re-reading news and refreshing the image, the texts, the visibility and
        // the start date.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their LiveData observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.newsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLanguage(Language language) {
        // Only the start date depends on language. Bit 0x20 is in mask 0x78 but not in 0x58, so a
        // language change re-reads news and resets the news info text without reloading the image.
        // 26 matches setVariable.
        this.mLanguage = language;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public void setViewModel(NewsDetailsViewModel viewModel) {
        // Bit 0x10 is in every data mask, so a new view model refreshes all bound values and moves
        // the LiveData observers to its instances. 56 matches setVariable.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock. A change that arrives during the pass
            // sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsDetailsViewModel viewModel = this.mViewModel;
        Language language = this.mLanguage;
        boolean viewModelShowRefreshBoolean = false;
        NewsDetails viewModelNewsData = null;
        String viewModelNewsDataContent = null;
        String viewModelNewsDataTitle = null;
        String viewModelNewsDataImageImgNewsDetails = null;
        String valueOfViewModelNewsDataNews = null;
        int viewModelDetailsVISIBLEViewVISIBLEViewGONE = 0;
        String startDateDisplay = null;
        // 0x7c covers every input except the child bits 1 and 2; the branches below narrow it for
        // each LiveData.
        if ((dirtyFlags & 0x7cL) != 0) {
            if ((dirtyFlags & 0x54L) != 0) {
                // A null view model yields null, which unregisters slot 2 and lets safeUnbox turn
                // the missing value into false, so refreshing stops.
                LiveData<Boolean> viewModelShowRefresh = viewModel != null ? viewModel.showRefresh : null;
                this.updateLiveDataRegistration(2, viewModelShowRefresh);
                viewModelShowRefreshBoolean = ViewDataBinding.safeUnbox((Boolean) (viewModelShowRefresh != null ? viewModelShowRefresh.getValue() : null));
            }
            if ((dirtyFlags & 0x78L) != 0) {
                LiveData<NewsDetails> viewModelNews = viewModel != null ? viewModel.news : null;
                // Re-registering on each pass makes slot 3 observe whichever news LiveData the
                // current view model holds.
                this.updateLiveDataRegistration(3, viewModelNews);
                viewModelNewsData = viewModelNews != null ? viewModelNews.getValue() : null;
                if ((dirtyFlags & 0x58L) != 0) {
                    Integer viewModelNewsDataNewsIdNews = null;
                    if (viewModelNewsData != null) {
                        viewModelNewsDataContent = viewModelNewsData.getContent();
                        viewModelNewsDataTitle = viewModelNewsData.getTitle();
                        viewModelNewsDataNewsIdNews = viewModelNewsData.getNewsId();
                        viewModelNewsDataImageImgNewsDetails = viewModelNewsData.getImage();
                    }
                    boolean viewModelNewsDataBoolean = viewModelNewsData != null;
                    if ((dirtyFlags & 0x58L) != 0) {
                        dirtyFlags |= viewModelNewsDataBoolean ? 256L : 128L;
                    }
                    // With news absent the id is null, giving "news:null"; with id 42 it gives
                    // "news:42".
                    valueOfViewModelNewsDataNews = "news:" + viewModelNewsDataNewsIdNews;
                    // The content, the container and the info view are shown only while news is
                    // non-null; a null value hides them with GONE.
                    viewModelDetailsVISIBLEViewVISIBLEViewGONE = viewModelNewsDataBoolean ? View.VISIBLE : View.GONE;
                }
            }
        }
        // Needs viewModelNewsData, which is read only inside the 0x78 branch. The pattern gives
        // the day, a short month name and a four-digit year.
        if ((dirtyFlags & 0x78L) != 0 && viewModelNewsData != null) {
            startDateDisplay = viewModelNewsData.getActiveStartDateDisplay(language, "d MMM yyyy");
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Runs for news changes, view model changes and full rebinds. It passes the news image
            // value and the "news:" id string, and with news null every text gets null.
            ImageLoader.loadImage(this.imgNewsDetails, viewModelNewsDataImageImgNewsDetails, valueOfViewModelNewsDataNews, Boolean.TRUE, null, null);
            this.contentLayout.setVisibility(viewModelDetailsVISIBLEViewVISIBLEViewGONE);
            this.containerLayout.setVisibility(viewModelDetailsVISIBLEViewVISIBLEViewGONE);
            AlertMapper.setText(this.mboundView8, viewModelNewsDataContent, true);
            this.newsInfo.getRoot().setVisibility(viewModelDetailsVISIBLEViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvBody, viewModelNewsDataTitle);
        }
        // One-time setup on a full rebind only: attach the refresh listener, enable layout
        // transitions on the container and set the toolbar title from a string resource.
        if ((dirtyFlags & 0x40L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            AlertMapper.enableLayoutTransition(this.containerLayout, 4);
            ToolbarTitleWithNavBinding toolbarBoundView = this.toolbarLayout;
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_news_details_title, toolbarBoundView);
        }
        // Shows or hides the refresh spinner from the unboxed showRefresh value.
        if ((dirtyFlags & 0x54L) != 0) {
            this.refreshLayout.setRefreshing(viewModelShowRefreshBoolean);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Covers a language-only change as well as news changes, passing null when no news is
            // loaded.
            this.newsInfo.setText(startDateDisplay);
        }
        // Children run after this binding has pushed values into them, such as the start date into
        // newsInfo.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.newsInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those sent by setLanguage and setViewModel. A variable of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (26 == variableId) {
            setLanguage((Language) variable);
        } else if (56 == variableId) {
            setViewModel((NewsDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
