/*
 * Binds one News item to a card with a forward-link button and an image. setNews sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears both and, if either was set, writes the link
 * text and asks ImageLoader to load the image with a tag built from the news id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.error.ImageLoader;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.news.News;

public class NewsItemBindingImpl extends NewsItemBinding {
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public NewsItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No ids without expressions are mapped, so the three tagged views fill slots 0 to 2:
        // card, image and button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[2], (CardView) bindings[0], (AppCompatImageView) bindings[1]);
        btnForwardLink.setTag(null);
        cardNews.setTag(null);
        imgNews.setTag(null);
        // Storing the binding on the root view lets DataBindingUtil.getBinding find it from the
        // card.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNews(News news) {
        this.news = news;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 30 is the data binding id of the news variable, matched again in setVariable.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setNews during this pass set its bit
            // again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imgNewsTagNewsNewsId = null;
        News news = this.news;
        Integer newsId = null;
        String newsImage = null;
        String newsForwardLinkDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null news leaves id, image and link text null, so the button text and image
                // are set from nulls.
                if (news != null) {
                    newsId = news.getId();
                    newsImage = news.getImage();
                    newsForwardLinkDisplay = news.getForwardLinkDisplay();
                }
                // Example: id 42 gives the tag "news:42"; a null news or null id gives
                // "news:null".
                imgNewsTagNewsNewsId = "news:" + newsId;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnForwardLink, newsForwardLinkDisplay);
            ImageLoader.loadImage(this.imgNews, newsImage, imgNewsTagNewsNewsId, Boolean.TRUE, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            setNews((News) variable);
        } else {
            return false;
        }
        return true;
    }
}
