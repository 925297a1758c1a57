/*
 * Binds one card row: a radio button for the selection state, a title and a subtitle for the
 * card's number and balance, an image loaded for the card, and a click listener on the root. Each
 * setter stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose mask matches. Bit 1 is the
 * selection, bit 2 the card, bit 4 the listener and bit 8 a full invalidation. Every mask read in
 * executeBindings includes bit 8, so a full pass refreshes all views.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;
import app.menu.AlertMapper;
import app.network.error.ImageLoader;

public class CardItemBindingImpl extends CardItemBinding3 {

    /**
     * Maps the ids of views that carry no binding expression to slots 6 and 7 in the array that
     * mapBindings returns.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 8 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView cardImage;

    static {
        VIEW_IDS.put(R.id.vCardImage, 6);
        VIEW_IDS.put(R.id.tvTotalBalanceUnit, 7);
    }

    public CardItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Eight slots: 0 to 5 for the tagged views, and 6 and 7 from VIEW_IDS; there are no
        // included layouts.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private CardItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] views) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false. Slots 0 and 3 are kept here and the rest go to the
        // base class. Each tag is cleared after mapping, and storing this binding under
        // R.id.dataBinding lets it be found again from the root view.
        super(_bindingComponent, _root, 0, (RadioButton) views[1], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[7], (CardView) views[6], (ConstraintLayout) views[2]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.cardImage = (AppCompatImageView) views[3];
        this.cardImage.setTag(null);
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.containerLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 4 makes the next pass reattach the listener to the root; the rebind is only
            // requested here, not run.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // this pass sets its bit again and triggers another pass, so its change is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean _value = this.selected;
        Card card = this.card;
        View.OnClickListener clickListener = this.clickListener;
        int mBalanceIsNull = 0;
        boolean selected;
        int selectedColor;
        // Mask 9 means the selection changed or a full pass is running. A null selected unboxes to
        // false, so the unchecked color is used.
        if ((9 & dirty) != 0) {
            selected = ViewDataBinding.safeUnbox(_value);
            if ((9 & dirty) != 0) {
                dirty |= selected ? 128L : 64L;
            }
            selectedColor = ViewDataBinding.getColorFromResource(this.containerLayout, selected ? R.color.btn_radio_background_checked : R.color.btn_radio_background_unchecked);
        } else {
            selected = false;
            selectedColor = 0;
        }
        String str = null;
        String formattedBalance;
        String numberDisplay;
        String cardNumber;
        String cardImageUri;
        int cardNumberIsNull;
        // Mask 10 means the card changed or a full pass is running. With a null card all four
        // strings stay null, so the balance falls back to "0.00" and the title to the hint string
        // below.
        if ((10 & dirty) != 0) {
            if (card != null) {
                formattedBalance = card.getFormattedCreditAmount("#,##0.00");
                numberDisplay = card.getNumberDisplay();
                cardNumber = card.getNumber();
                cardImageUri = card.getImage();
            } else {
                cardImageUri = null;
                formattedBalance = null;
                numberDisplay = null;
                cardNumber = null;
            }
            mBalanceIsNull = formattedBalance == null ? 1 : 0;
            cardNumberIsNull = numberDisplay == null ? 1 : 0;
            if ((10 & dirty) != 0) {
                dirty |= mBalanceIsNull != 0 ? 32L : 16L;
            }
            if ((dirty & 10) != 0) {
                dirty |= cardNumberIsNull != 0 ? 512L : 256L;
            }
        } else {
            formattedBalance = null;
            cardImageUri = null;
            numberDisplay = null;
            cardNumber = null;
            cardNumberIsNull = 0;
        }
        String balanceText;
        if ((10 & dirty) != 0) {
            // When getFormattedCreditAmount returns null the subtitle shows "0.00"; any non-null
            // result is shown as it is.
            balanceText = mBalanceIsNull != 0 ? "0.00" : formattedBalance;
            str = cardNumberIsNull != 0 ? this.titleView.getResources().getString(R.string.txt_wallet_transfer_card_hint) : numberDisplay;
        } else {
            balanceText = null;
        }
        // Mask 12 means the listener changed or a full pass is running. After only setCard, dirty
        // is 2 and 12 & 2 is 0, so the listener is not reattached.
        if ((12 & dirty) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((10 & dirty) != 0) {
            // The image is reloaded with the card's image URI and number whenever the card
            // changes, including when it changes to null.
            ImageLoader.loadImage(this.cardImage, cardImageUri, cardNumber, (Boolean) true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, balanceText);
        }
        if ((9 & dirty) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
            // Background tint lists need API 21, so on older builds only the radio button shows
            // the selection.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.containerLayout.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
            }
        }
        // Only a full invalidation (bit 8) enables the layout transition, so it is applied once
        // per invalidateAll and not on each data change.
        if ((8 & dirty) != 0) {
            AlertMapper.enableLayoutTransition(this.containerLayout, 4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the initial full invalidation until the
            // first executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits; nothing is lost because bit
            // 8 is part of every mask.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setCard(Card card) {
        this.card = card;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int cm) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 37, 5 and 25 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setCard((Card) variable);
        } else if (25 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
