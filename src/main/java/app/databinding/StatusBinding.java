/*
 * Abstract base for a status screen's binding. It holds a button, title and message views plus the
 * status and view-model variables, and a subclass binds them through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.AppStatus;
import com.evbevo.minor.tcc.ui.status.StatusViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

public abstract class StatusBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    // variables
    public AppStatus status;
    public StatusViewModel viewModel;

    public final AppButton button;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The icon view is accepted but not stored. localFieldCount passes straight through to
     * ViewDataBinding.
     */
    public StatusBinding(Object bindingComponent, View root, int localFieldCount
        ,AppButton button
        ,AppCompatImageView icon
        ,AppCompatTextView titleText
        ,AppCompatTextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setStatus(AppStatus Status);
    public abstract void setViewModel(StatusViewModel ViewModel);

}
