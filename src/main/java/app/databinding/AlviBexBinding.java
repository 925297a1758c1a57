/*
 * Abstract data binding base for a screen with a button, a recycler view, an included toolbar
 * binding, an underlined text view and a title text view. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding and keeps each view in a public
 * final field for callers. The two abstract setters are the entry points for the card search text
 * and the view model. How a setter stores its value and triggers a rebind is left to the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.ui.card.picker.AlviBexViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView;

public abstract class AlviBexBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppButton button;
    public final RecyclerView recyclerView;
    public final ToolbarTitleWithNavBinding toolbar;
    public final UnderlineTextView underlineText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    public String mCardSearch;
    public AlviBexViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive already resolved from the inflated layout, so each field is fixed for the
     * binding's lifetime.
     */
    public AlviBexBinding(Object bindingComponent, View root, int localFieldCount
        , com.evbevo.minor.tcc.util.widget.button.AppButton button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ToolbarTitleWithNavBinding toolbar
        , com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView underlineText
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.underlineText = underlineText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(AlviBexViewModel ViewModel) ;
    public abstract void setCardSearch(String CardSearch) ;
}
