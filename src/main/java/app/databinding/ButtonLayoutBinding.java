/*
 * Holds the views of one of three button layouts: each has a FrameLayout root, an AppButton and a
 * FrameLayout footer, plus four Object slots whose concrete type depends on the layout. Callers
 * must check variant before casting content, secondaryView, label or caption. getRoot returns the
 * same FrameLayout as getFrameRoot, which satisfies ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView;
import com.google.android.material.textfield.TextInputLayout;

// One class serves three layouts; variant tells which constructor built it.
public final class ButtonLayoutBinding implements ViewBinding {
    /**
     * Fixed at 0, 1 or 2 by the constructor that was used, and it tells which concrete types the
     * Object slots hold.
     */
    public final int variant;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AppButton button;
    /**
     * Typed as Object so all three constructors can share the slot. For example, in variant 2
     * content is a RecyclerView and secondaryView is a RegisterFormBinding, which is not a View at
     * all.
     */
    public final Object content;
    public final Object secondaryView;
    public final Object label;
    public final Object caption;
    /**
     * The only optional slot with the same type in every variant, so it needs no cast.
     */
    public final FrameLayout footer;

    public ButtonLayoutBinding(@NonNull FrameLayout root, @NonNull AppButton button, AppCompatButton content, AppCompatImageView secondaryView, AppCompatTextView label, AppCompatTextView caption, FrameLayout footer) {
        this.variant = 0;
        this.root = root;
        this.button = button;
        this.content = content;
        this.secondaryView = secondaryView;
        this.label = label;
        this.caption = caption;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getFrameRoot();
    }

    @NonNull
    public FrameLayout getFrameRoot() {
        return root;
    }

    /**
     * Unlike the other two constructors, this one takes caption last, after footer, so positional
     * arguments must follow this order. Here caption holds a TextInputLayout.
     */
    public ButtonLayoutBinding(@NonNull FrameLayout root, @NonNull AppButton button, ValidatableTextInputEditText content, TextView secondaryView, RegisterFormBinding label, FrameLayout footer, TextInputLayout caption) {
        this.variant = 1;
        this.root = root;
        this.button = button;
        this.content = content;
        this.secondaryView = secondaryView;
        this.label = label;
        this.footer = footer;
        this.caption = caption;
    }

    public ButtonLayoutBinding(@NonNull FrameLayout root, @NonNull AppButton button, RecyclerView content, RegisterFormBinding secondaryView, UnderlineTextView label, TextView caption, FrameLayout footer) {
        this.variant = 2;
        this.root = root;
        this.button = button;
        this.content = content;
        this.secondaryView = secondaryView;
        this.label = label;
        this.caption = caption;
        this.footer = footer;
    }
}
