/*
 * Abstract data binding base for the PIN change confirmation screen. It holds the included toolbar
 * and PIN entry bindings, a title text view, and the PINChangeConfirmViewModel variable that the
 * abstract setViewModel supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel;

public abstract class PinChangeConfirmBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ToolbarTitleWithNavBinding toolbar;
    public final RegisterFormBinding pinEntry;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    public PINChangeConfirmViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PinChangeConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarTitleWithNavBinding toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , RegisterFormBinding pinEntry
        ) {
        // The view references are stored once here and stay fixed for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.pinEntry = pinEntry;
        this.titleText = titleText;
    }
    public abstract void setViewModel(PINChangeConfirmViewModel ViewModel) ;
}
