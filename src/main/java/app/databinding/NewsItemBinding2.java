/*
 * Abstract base for a news entry binding that holds the title text view, plus public
 * click-listener and News slots, with setters for both left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.news.News;

public abstract class NewsItemBinding2 extends ViewDataBinding {
    public static final int sFlagNone = 0;
    public final AppCompatTextView tvTitle;
    /**
     * Public slots that subclass setters can fill; they start null.
     */
    public View.OnClickListener clickListener;
    public News newsData;

    public NewsItemBinding2(Object activity, View root, int flag, AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
        super(activity, root, flag);
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setNews(News news);

    /** Inflates the faq_item layout, as the generated binding base does. */
    public static NewsItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The resulting binding must be a NewsItemBinding2, or the inferred cast throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.faq_item, root, attachToRoot);
    }
}
