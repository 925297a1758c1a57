/*
 * Base binding for one news card from the home_news_item layout: a forward-link button, the card
 * and an image, plus the News item it shows. Subclasses implement setNews, and inflate builds a
 * binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.news.News;

public abstract class NewsItemBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;

    public final AppCompatButton btnForwardLink;
    public final CardView cardNews;
    public final AppCompatImageView imgNews;

    public News news;

    public NewsItemBinding(Object component, View root, int index
            , AppCompatButton btnForwardLink, CardView cardNews, AppCompatImageView imgNews) {
        super(component, root, index);
        this.btnForwardLink = btnForwardLink;
        this.cardNews = cardNews;
        this.imgNews = imgNews;
    }

    /**
     * NewsItemBindingImpl stores the item, marks it dirty and schedules a rebind that sets the
     * link text and loads the image.
     */
    public abstract void setNews(News news);

    /** Inflates the home_news_item layout, as the generated binding base does. */
    public static NewsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.home_news_item, root, attachToRoot);
    }
}
