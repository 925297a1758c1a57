/*
 * Binds a single list item. A News supplies the title text and a per-item transition name for the
 * title view, and a click listener is attached to the root layout. Setters mark bit 0x2 for the
 * news and 0x1 for the listener, and invalidateAll marks 0x4. executeBindings updates the title
 * only for 0x2 or 0x4, and the listener only for 0x1 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.news.News;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsItemBinding3 extends NewsItemBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The end icon has no binding expression, so it is found through its id at slot 2.
        sViewsWithIds.put(R.id.ivIconEnd, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NewsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.evbevo.minor.tcc.model.news.News news = newsData;
        java.lang.String newsTitle = null;
        java.lang.Object newsId = null;
        java.lang.String stringFormattedNewsTitleNewsId = null;

        // A null news leaves both title and id null, which gives the transition name tvTitlenull;
        // a news with id 42 gives tvTitle42.
        if ((dirtyFlags & 6) != 0) {
                                    if(news != null) {
                                        // read news.id
                                        newsId = news.getId();
                                        // read news.title
                                        newsTitle = news.getTitle();
                                        }
                // read @{"tvTitle"+news.id}
                stringFormattedNewsTitleNewsId = "tvTitle"+newsId;
        }
        if ((dirtyFlags & 5) != 0) {
            // The listener is applied as given, including null.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, newsTitle);
            // transition names exist from API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Each item's title gets a transition name built from its id, so the titles of
                // news items with different ids have different names in shared-element
                // transitions.
                this.tvTitle.setTransitionName(stringFormattedNewsTitleNewsId);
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
            // Bit 0x4 stands for a full rebind of both the title and the listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNews(News News) {
        this.newsData = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 30 and 35 are the ones the two setters notify; any other id returns false.
        if (30 == variableId) {
            setNews((News) variable);
        } else if (35 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /** Inflates faq_item, the layout this binding is made for. */
    public static NewsItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; the binding created for
        // the inflated view is returned.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.evbevo.minor.tcc.R.layout.faq_item, root, attachToRoot);
    }
}
