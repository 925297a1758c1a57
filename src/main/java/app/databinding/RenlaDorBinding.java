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
    public final AppButton actionButton;

    public final AppCompatImageView primaryImageView;

    public final ToolbarLayoutBinding toolbarBinding;

    public final AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatImageView secondaryImageView;
    public final CoordinatorLayout root;
    public final AppCompatTextView rewardText;
    public final AppCompatTextView titleText;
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

        this.actionButton = button;
        this.primaryImageView = primaryImage;
        this.secondaryImageView = secondaryImage;
        this.toolbarBinding = toolbarLayout;
        this.detailText = titleMessage;
        this.rewardText = rewardMessage;
        this.titleText = buttonLabel;
        this.container = container;
        this.root = root3;
    }

    public abstract void setViewModel(RenlaDorViewModel viewModel);

    static {
        // NONE is always 0.
        NONE = 0;
    }
}
