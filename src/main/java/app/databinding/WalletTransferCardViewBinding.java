/*
 * Fills a card summary from four variables: amount, points, card and corner radius. Each has a
 * dirty-flag bit (1, 2, 4, 8), with 16 for the initial pass, and only the views whose bits are set
 * are rebound. Setters store the value, mark the bit and request a rebind, and executeBindings
 * takes and clears the flags under the lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;

/**
 * Binds wallet_transfer_card_view: the card's name, its number and its credit, the credit in the
 * colour given by setPoints.
 */
public class WalletTransferCardViewBinding extends CardSummaryBinding {

    /**
     * All bits are set until invalidateAll, called in the constructor, replaces them with the
     * initial-pass bit 16.
     */
    public long dirtyFlags = -1L;

    public final CardView cardView;

    public final AppCompatTextView creditText;

    public float cornerRadius;

    public WalletTransferCardViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private WalletTransferCardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (CardView) bindings[0]);
        // The root card and the credit text are also kept as fields here; the credit text is the
        // same slot-3 view that is passed to the base class.
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        creditText = (AppCompatTextView) bindings[3];
        creditText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAmount(Float amount) {
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setPoints(Integer points) {
        this.points = points;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCard(Card card) {
        this.card = card;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Card card = this.card;
        // With no amount set, the card's own credit is shown.
        String credit = amount != null ? String.valueOf(amount) : card != null ? card.getCreditAmountDisplay() : null;
        // Mask 0x14 is the card (4) plus the initial pass (16).
        if ((flags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(titleText, card != null ? card.getName() : null);
            TextViewBindingAdapter.setText(subtitleText, card != null ? card.getNumberDisplay() : null);
        }
        // Mask 0x15 adds the amount (1), because the credit depends on both inputs. For example,
        // an amount of 12.5 shows "12.5", while a null amount with a card shows that card's credit
        // display.
        if ((flags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(creditText, credit);
        }
        // Mask 0x12 is the points (2) plus the initial pass. The value is used as a colour int,
        // and a null leaves the previous colour in place.
        if ((flags & 0x12L) != 0 && points != null) {
            creditText.setTextColor(points);
        }
        // Mask 0x18 is the radius (8) plus the initial pass, so until a radius is set, the first
        // pass applies the field's default of 0.
        if ((flags & 0x18L) != 0) {
            cardView.setRadius(cornerRadius);
        }
    }
}
