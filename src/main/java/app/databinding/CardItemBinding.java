/*
 * Abstract data-binding base for a card list item. It holds nine views of the card layout as final
 * fields and declares setters for the card model, three visibility flags and three click
 * listeners, which a concrete subclass implements to push those values into the views. Callers
 * obtain an instance through inflate, then set the card and the listeners.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.card.Card;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT_FLAG = 0;

    public final AppCompatImageView logoImage;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatImageView thirdImage;

    public final AppCompatImageView fourthImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView detailText;

    public final ConstraintLayout cardLayout;

    /**
     * These are boxed Boolean flags, so they can hold null as well as true or false. Each is
     * paired with the abstract setter of the same name below.
     */
    public Boolean showEditFlag;

    public Boolean showDeleteFlag;

    public View.OnClickListener editClickListener;

    public View.OnClickListener deleteClickListener;

    public View.OnClickListener shareClickListener;

    public Card card;

    public Boolean showShareFlag;

    /**
     * ViewDataBinding receives the binding component, the root view and the count of observable
     * local fields. The views that follow are stored for direct access by callers.
     */
    public CardItemBinding(Object component, View view, int fieldCount, AppCompatImageView logoImage, AppCompatImageView firstImage,
                           AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatTextView titleText,
                           AppCompatTextView subtitleText, AppCompatTextView detailText, ConstraintLayout cardLayout, CardView cardView) {
        super(component, view, fieldCount);
        this.logoImage = logoImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.cardLayout = cardLayout;
    }

    public abstract void setShowEditFlag(Boolean showEditFlag);

    public abstract void setShowDeleteFlag(Boolean showDeleteFlag);

    public abstract void setEditClickListener(View.OnClickListener editClickListener);

    public abstract void setDeleteClickListener(View.OnClickListener deleteClickListener);

    public abstract void setShareClickListener(View.OnClickListener shareClickListener);

    public abstract void setCard(Card card);

    public abstract void setShowShareFlag(Boolean showShareFlag);

    /** Inflates the card_manage_item layout, as the generated binding base does. */
    public static CardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for card_manage_item, typed by
        // the assignment. If that layout does not bind to a CardItemBinding subclass, the return
        // fails with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.card_manage_item, root, attachToRoot);
    }
}
