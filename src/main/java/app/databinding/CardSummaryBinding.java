/*
 * Abstract base for a card summary layout binding. It keeps the title and subtitle text views,
 * holds the amount, points and card variables, and leaves their setters to a subclass. The third
 * text view and the card view passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.card.Card;

public abstract class CardSummaryBinding extends ViewDataBinding {
    public Float amount;
    public Integer points;
    public Card card;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView text, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setAmount(Float amount);

    public abstract void setPoints(Integer points);

    public abstract void setCard(Card card);

    /**
     * No field here stores the corner radius; the subclass decides what to do with it.
     */
    public abstract void setCornerRadius(float cornerRadius);
}
