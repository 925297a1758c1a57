package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.perk.details.RenlaDorViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

/**
 * Abstract base for the perk details layout; the concrete binding supplies setViewModel.
 */
public abstract class RenlaDorBinding extends ViewDataBinding {
    public static final int NONE;

    // views
    public final AppButton button;

    public final AppCompatImageView primaryImage;

    public final ToolbarLayoutBinding toolbarLayout;

    public final AppCompatTextView titleMessage;
    public final androidx.appcompat.widget.AppCompatImageView secondaryImage;
    public final CoordinatorLayout root;
    public final AppCompatTextView rewardMessage;
    public final AppCompatTextView buttonLabel;
    public final ConstraintLayout container;
    public RenlaDorViewModel viewModel;

    /**
     * extraView is accepted but not stored; root3 is stored as root, while the View named root
     * goes only to the superclass.
     */
    public RenlaDorBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppButton button,
            AppCompatImageView primaryImage,
            AppCompatImageView secondaryImage,
            ToolbarLayoutBinding toolbarLayout,
            AppCompatTextView titleMessage,
            AppCompatTextView rewardMessage,
            AppCompatTextView buttonLabel,
            ConstraintLayout container,
            CoordinatorLayout root3,
            View extraView
    ) {

        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.toolbarLayout = toolbarLayout;
        this.titleMessage = titleMessage;
        this.rewardMessage = rewardMessage;
        this.buttonLabel = buttonLabel;
        this.container = container;
        this.root = root3;
    }

    public abstract void setViewModel(RenlaDorViewModel viewModel);

    static {
        // NONE is always 0.
        NONE = 0;
    }
}
