/*
 * Routes a click on one of a card row's action buttons to the matching callback held by the row's
 * view holder, passing the card bound at construction.
 */
package app.cards.manage;

import android.view.View;

import com.evbevo.minor.tcc.model.card.Card;

import kotlin.jvm.internal.Intrinsics;

public final class CardActionClickListener implements View.OnClickListener {
    public final int                action;
    public final CardViewHolder     holder;
    public final Card               card;
    public CardActionClickListener(CardViewHolder holder, Card card, int action) {
        this.action = action;
        this.holder = holder;
        this.card   = card;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 calls onRemove, 1 calls onRename and any other value calls onHide; the adapter
        // builds its share, edit and delete listeners with 0, 1 and 2 respectively.
        switch (action) {
            case 0: {
                CardViewHolder ___holder = this.holder;
                Card ___card    = this.card;
                // These checks throw if the holder or card captured at construction is null,
                // before any callback runs.
                Intrinsics.checkNotNullParameter(___holder, "this$0");
                Intrinsics.checkNotNullParameter(___card, "$card");
                ___holder.onRemove.invoke(___card);
                return;
            }
            case 1: {
                CardViewHolder __holder = this.holder;
                Card __card   = this.card;
                Intrinsics.checkNotNullParameter(__holder, "this$0");
                Intrinsics.checkNotNullParameter(__card, "$card");
                __holder.onRename.invoke(__card);
                return;
            }
            default: {
                CardViewHolder _holder = this.holder;
                Card _card     = this.card;
                Intrinsics.checkNotNullParameter(_holder, "this$0");
                Intrinsics.checkNotNullParameter(_card, "$card");
                _holder.onHide.invoke(_card);
                return;
            }
        }
    }
}
