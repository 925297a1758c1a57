package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel;

/**
 * Abstract holder for the "more" screen, with two view model variables.
 */
public abstract class MoreBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
    public final ToolbarTitleBindingBase header;
    public final AppCompatImageView includeInboxArrow;
    public final AppCompatImageView includeQuestionMark;
    public final SwitchCompat switchToggle;
    public final LinearLayout headerLayoutEnd;
    public final LinearLayout headerLayoutStart;
    public final LinearLayout headerLayoutTop;
    public MoreViewModel moreViewModel;
    public BiometricViewModel biometricViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * image, icon, layoutBottom and title are accepted but not kept, so they are reachable only
     * through the layout.
     */
    public MoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, AppCompatImageView icon, AppCompatImageView includeInboxArrow, AppCompatImageView includeQuestionMark, Flow layoutBottom, SwitchCompat switchToggle, ToolbarTitleBindingBase header, LinearLayout headerLayoutEnd, LinearLayout headerLayoutStart, LinearLayout headerLayoutTop, LinearLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeInboxArrow = includeInboxArrow;
        this.includeQuestionMark = includeQuestionMark;
        this.switchToggle = switchToggle;
        this.header = header;
        this.headerLayoutEnd = headerLayoutEnd;
        this.headerLayoutStart = headerLayoutStart;
        this.headerLayoutTop = headerLayoutTop;
    }
    /**
     * Each setter is implemented by the subclass, which stores the model in its field above.
     */
    public abstract void setMoreViewModel(MoreViewModel MoreViewModel);
    public abstract void setBiometricViewModel(BiometricViewModel BiometricViewModel);
}
