/*
 * Abstract data-binding base for a selectable card row. It holds the radio button, two text views
 * and the container layout of the inflated layout. It also holds the card, click listener and
 * selection state, which a concrete subclass stores and applies through the three abstract
 * setters. The static inflate helper builds an instance from the card_picker_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.card.Card;

public abstract class CardItemBinding3 extends ViewDataBinding {

    /**
     * Passes the binding component, root and observable-field count to ViewDataBinding. It then
     * keeps the radio button, subtitle, title and container in final fields so callers can reach
     * those views directly.
     */
    public CardItemBinding3(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton,
            AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView extraTextView,
            CardView cardView, ConstraintLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


    public abstract void setCard(@Nullable Card card);

    public abstract void setSelected(@Nullable Boolean selected);


    /**
     * Index constant shared by these binding bases; nothing in this class reads it.
     */
    public static final int DEFAULT_INDEX = 0;
    public Card card;
    public View.OnClickListener clickListener;
    public Boolean selected;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final  ConstraintLayout containerLayout;

    
    /** Inflates the card_picker_item layout, as the generated binding base does. */
    public static CardItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding registered for this layout, and the result is
        // returned as this type. With attachToRoot false, the root ViewGroup only supplies layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.card_picker_item, root, attachToRoot);
    }
}
