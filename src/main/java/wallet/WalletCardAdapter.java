/*
 * Shows wallet cards in a RecyclerView. onCreateViewHolder inflates the card layout and wraps it
 * in a binding and a WalletCardViewHolder. onBindViewHolder binds the item at the position and
 * gives the holder a WalletCardClickLambda. That lambda forwards the card and position to
 * onItemClickListener, which must be set before any click is handled.
 */
package wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;

import adapter.BaseModel;
import adapter.ItemListAdapter;

import app.databinding.NavigationToolbarBinding2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class WalletCardAdapter extends ItemListAdapter {
    /**
     * If this is left unset, a click throws UninitializedPropertyAccessException naming
     * "onItemClick".
     */
    public Function2<? super WalletCard.Card, ? super Integer, Unit> onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WalletCardViewHolder walletViewHolder = (WalletCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(walletViewHolder, "holder");
        WalletCard.Card card = (WalletCard.Card) ((BaseModel) this.items.get(position));
        // The empty Card only reaches the click lambda. bind still receives the original item,
        // null included, and the holder treats a null card as an empty URL.
        if (card == null) {
            card = new WalletCard.Card();
        }
        walletViewHolder.bind((WalletCard.Card) this.items.get(position));
        // Captures the position at bind time, so the listener gets the row as it was when bound.
        WalletCardClickLambda code = new WalletCardClickLambda(this, card, position);
        Intrinsics.checkNotNullParameter(code, "code");
        walletViewHolder.clickListener = code;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wallet_card_viewholder, viewGroup, false);
        AppCompatImageView imvCard = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imvCard);
        // A layout without imvCard fails at once with a NullPointerException naming the resource.
        if (imvCard == null) {
            String resourceName = view.getResources().getResourceName(R.id.imvCard);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout root = (FrameLayout) view;
        NavigationToolbarBinding2 binding = new NavigationToolbarBinding2(root, imvCard, root);
        return new WalletCardViewHolder(binding);
    }
}
