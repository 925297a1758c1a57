/*
 * Abstract binding for the contact us screen. It keeps the included toolbar binding and a view
 * model field, and leaves setViewModel to a subclass. It can also inflate itself from the
 * contact_us_fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.contactus.ContactUsViewModel;

public abstract class ContactUsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public ContactUsViewModel viewModel;

    public final ToolbarTitleWithNavBinding toolbar;

    public ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView facebook, ToolbarTitleWithNavBinding toolbar, AppCompatTextView twitter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ContactUsViewModel contactUsViewModel);

    static {
        DEFAULT_INDEX = 0;
    }


    /** Inflates contact_us_fragment, the layout this binding is made for. */
    public static ContactUsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate is generic in its return type, so the result is typed as
        // ContactUsBinding here; a layout bound to another binding class would fail with a
        // ClassCastException at this return.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.evbevo.minor.tcc.R.layout.contact_us_fragment, root, attachToRoot);
    }
}
