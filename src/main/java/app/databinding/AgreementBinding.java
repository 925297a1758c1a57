/*
 * Abstract data-binding base for a layout with a swipe-refresh container and an included toolbar
 * binding. It keeps both as final fields and declares setters for an agreement type and a view
 * model, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.ui.agreement.AgreementViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;

public abstract class AgreementBinding extends ViewDataBinding {

    public AgreementBinding(Object object, View view, int n, AppSwipeRefreshLayout appSwipeRefreshLayout, ToolbarTitleWithNavBinding toolbarTitleWithNavBinding) {
        super(object, view, n);
        this.swipeRefresh = appSwipeRefreshLayout;
        this.toolbar = toolbarTitleWithNavBinding;
    }

    public abstract void setType(Agreement.Type type);

    public abstract void setViewModel(AgreementViewModel agreementViewModel);

    public final AppSwipeRefreshLayout swipeRefresh;
    public final ToolbarTitleWithNavBinding toolbar;
    /**
     * Public and mutable, and null by Java default until something assigns it.
     */
    public Agreement.Type type;
    public AgreementViewModel viewModel;
    public static final int NO_VARIABLE = 0;
}
