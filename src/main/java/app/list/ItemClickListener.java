/*
 * One View.OnClickListener class serves many lists and screens. Each constructor stores a kind
 * code, a target and an item, and onClick switches on the kind to cast both back and pass the
 * click on. Most cases hand the item to a Kotlin function held by a view holder, some also pass
 * the clicked view, and others crop a profile picture, close the store screen or submit an input
 * dialog's text. The kind a constructor sets must match the types its case casts to, or the click
 * throws ClassCastException.
 */
package app.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.model.credit.CreditTransaction;
import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.model.notification.Notification;
import com.evbevo.minor.tcc.model.perk.Perk;
import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditCaptureFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.fenchtose.nocropper.CropperView;

import alvibex.CardViewHolder;
import app.coupon.CouponViewHolder;
import app.credit.CreditTransactionViewHolder;
import app.profile.ProfileImageSaver;
import app.databinding.CropScreenBinding;
import app.databinding.MainActivityBinding;
import app.databinding.NewsItemBinding2;
import app.dialog.InputDialog;
import app.inbox.async.NotificationViewHolder;
import app.home.PerkViewHolder;
import app.menu.ProductViewHolder;
import wallet.WalletCardViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Kinds 0 to 10 have their own cases; 11, set only by the
     * Function3 constructor, falls to default.
     */
    public final int kind;
    /**
     * Receiver of the click, cast per kind: a view holder, a crop binding, the store activity, or
     * a Function3 for the dialog.
     */
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                NewsViewHolder holder = (NewsViewHolder) target;
                News item = (News) this.item;

                // A null callback means the holder was built without one, so the click does
                // nothing.
                Function2<NewsItemBinding2, News, Unit> listener = holder.onItemClick;

                if (listener != null) {
                    // Unlike the other holder cases, this one passes the holder's binding rather
                    // than the clicked view.
                    listener.invoke(holder.binding, item);
                }
                break;
            }

            case 1: {
                CropScreenBinding holder = (CropScreenBinding) target;
                ProfileEditCaptureFragment fragment = (ProfileEditCaptureFragment) this.item;

                // holder.frame is cast to CropperView, so that view in the crop layout must be a
                // CropperView.
                CropperView cropper = (CropperView) holder.frame;
                // Passed to getCroppedBitmapAsync as the result callback, built around the
                // fragment.
                ProfileImageSaver callback = new ProfileImageSaver(fragment);
                // The crop runs only once a picture is loaded; otherwise the click is
                // ignored.
                if (cropper.getCropInfo() != null) {
                    cropper.getCroppedBitmapAsync(callback);
                }
                break;
            }

            case 2: {
                StoreActivity holder = (StoreActivity) target;
                MainActivityBinding item = (MainActivityBinding) this.item;

                AppCompatImageView icon = item.icon;
                // Close action: hideKeyboard is given the binding's icon view, then finish() ends
                // the store activity.
                holder.hideKeyboard(icon);
                holder.finish();
                break;
            }

            case 3: {
                WalletCardViewHolder holder = (WalletCardViewHolder) target;
                WalletCard.Card item = (WalletCard.Card) this.item;

                // There is no null check here or in kind 4, so these holders must carry a
                // listener; a null one throws NullPointerException on click.
                Function1 clickListener = holder.clickListener;
                clickListener.invoke(item);
                break;
            }

            case 4: {
                wallet.changecard.CardViewHolder holder = (wallet.changecard.CardViewHolder) target;
                WalletCard.Card item = (WalletCard.Card) this.item;

                Function1 clickListener = holder.onCardClick;
                clickListener.invoke(item);
                break;
            }

            case 5: {
                CardViewHolder holder = (CardViewHolder) target;
                Card item = (Card) this.item;

                Function1<Card, Unit> clickListener = holder.onClick;
                if (clickListener != null) {
                    clickListener.invoke(item);
                }
                break;
            }

            case 6: {
                CouponViewHolder holder = (CouponViewHolder) target;
                Coupon item = (Coupon) this.item;

                // Kinds 6 to 10 pass the clicked view along with the item, each after a null
                // check.
                Function2<View, Coupon, Unit> clickListener = holder.onClick;

                if (clickListener != null) {
                    clickListener.invoke(view, item);
                }
                break;
            }

            case 7: {
                PerkViewHolder holder = (PerkViewHolder) target;
                Perk item = (Perk) this.item;

                Function2<View, Perk, Unit> clickListener = holder.onClick;

                if (clickListener != null) {
                    clickListener.invoke(view, item);
                }
                break;
            }

            case 8: {
                NotificationViewHolder holder = (NotificationViewHolder) target;
                Notification item = (Notification) this.item;

                Function2<View, Notification, Unit> clickListener = holder.onItemClick;

                if (clickListener != null) {
                    clickListener.invoke(view, item);
                }
                break;
            }

            case 9: {
                ProductViewHolder holder = (ProductViewHolder) target;
                Product item = (Product) this.item;

                Function2<View, Product, Unit> clickListener = holder.clickListener;

                if (clickListener != null) {
                    clickListener.invoke(view, item);
                }
                break;
            }

            case 10: {
                CreditTransactionViewHolder holder = (CreditTransactionViewHolder) target;
                CreditTransaction item = (CreditTransaction) this.item;

                Function2<View, CreditTransaction, Unit> clickListener = holder.onClick;

                if (clickListener != null) {
                    clickListener.invoke(view, item);
                }
                break;
            }

            default: {
                Function3 holder = (Function3) target;
                InputDialog item = (InputDialog) this.item;

                // The callback gets the dialog, the clicked view and the field text. If getText()
                // returns null, String.valueOf turns it into the text "null".
                holder.invoke(item, view, String.valueOf(item.binding.inputEditText.getText()));
                // The dialog is dismissed only after the callback returns, so the callback can
                // still read the dialog's views.
                item.dismiss();
                break;
            }
        }
    }

    /**
     * Kind 2: the store screen's close control, handled with the main activity binding's icon.
     */
    public ItemClickListener(StoreActivity activity, MainActivityBinding binding) {
        kind = 2;
        target = activity;
        item = binding;
    }

    public ItemClickListener(wallet.changecard.CardViewHolder holder, WalletCard.Card card) {
        kind = 4;
        target = holder;
        item = card;
    }

    public ItemClickListener(CropScreenBinding binding, ProfileEditCaptureFragment fragment) {
        kind = 1;
        target = binding;
        item = fragment;
    }

    public ItemClickListener(CardViewHolder holder, Card card) {
        kind = 5;
        target = holder;
        item = card;
    }

    public ItemClickListener(CouponViewHolder holder, Coupon coupon) {
        kind = 6;
        target = holder;
        item = coupon;
    }

    public ItemClickListener(NewsViewHolder holder, News news) {
        kind = 0;
        target = holder;
        item = news;
    }

    public ItemClickListener(PerkViewHolder holder, Perk perk) {
        kind = 7;
        target = holder;
        item = perk;
    }

    public ItemClickListener(NotificationViewHolder holder, Notification notification) {
        kind = 8;
        target = holder;
        item = notification;
    }

    public ItemClickListener(WalletCardViewHolder holder, WalletCard.Card card) {
        kind = 3;
        target = holder;
        item = card;
    }

    /**
     * Kind 11 has no case of its own and is handled by default.
     */
    public ItemClickListener(Function3 event, InputDialog dialog) {
        kind = 11;
        target = event;
        item = dialog;
    }

    public ItemClickListener(ProductViewHolder holder, Product product) {
        kind = 9;
        target = holder;
        item = product;
    }

    public ItemClickListener(CreditTransactionViewHolder holder, CreditTransaction transaction) {
        kind = 10;
        target = holder;
        item = transaction;
    }
}
