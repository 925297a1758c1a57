/*
 * Declares the view references for the inbox screen: a swipe-refresh layout, a RecyclerView and an
 * optional included toolbar binding, all driven by an InboxViewModel. Subclasses implement
 * setViewModel to store the model and trigger a rebind. The static inflate method returns the
 * concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;

public abstract   class InboxFragmentBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    @Nullable
    public InboxViewModel mViewModel;
    @NonNull
    public final com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Nullable, so callers must check it before use, because the constructor stores whatever is
     * passed in.
     */
    @Nullable
    public final HeadingBindingBase toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The imageView11 and txtTitle arguments are accepted but not stored. Only swipeRefresh,
     * recyclerView and toolbarBinding are kept.
     */
    public InboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView11, com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView, HeadingBindingBase toolbarBinding, androidx.appcompat.widget.AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable InboxViewModel ViewModel);

    /** Inflates inbox_fragment, the layout this binding is made for. */
    @NonNull
    public static InboxFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete subclass registered for this layout and casts it back
        // to this abstract type.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.evbevo.minor.tcc.R.layout.inbox_fragment, root, attachToRoot);
    }
}
