/*
 * Base binding for a news details layout: the image, body text, an included toolbar binding and an
 * included label binding, plus the Language and NewsDetailsViewModel the layout binds to, which
 * subclasses set through setLanguage and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsViewModel;

public abstract class NewsDetailsBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;

    public final AppCompatImageView imgNewsDetails;
    public final ToolbarTitleWithNavBinding toolbarLayout;
    public final LabelBinding newsInfo;
    public final AppCompatTextView tvBody;

    public Language mLanguage;
    public NewsDetailsViewModel mViewModel;

    /**
     * The toolbar argument is stored as toolbarLayout and the section argument as newsInfo, so
     * field names differ from the constructor's parameter names.
     */
    public NewsDetailsBinding(Object component, View root, int index, AppCompatImageView imgNewsDetails
            , ToolbarTitleWithNavBinding toolbar
            , LabelBinding section
            , AppCompatTextView tvBody) {
        super(component, root, index);
        this.imgNewsDetails = imgNewsDetails;
        this.toolbarLayout = toolbar;
        this.newsInfo = section;
        this.tvBody = tvBody;
    }


    public abstract void setLanguage(Language language);

    public abstract void setViewModel(NewsDetailsViewModel viewModel);
}
