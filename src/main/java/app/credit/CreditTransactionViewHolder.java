/*
 * Holds one credit-transaction row: the binding's root becomes the item view, and the click
 * callback is kept beside it for whoever binds the row.
 */
package app.credit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.credit.CreditTransaction;

import app.databinding.CreditTransactionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Row of one credit transaction; the shared ItemClickListener hands a click to onClick. */
public final class CreditTransactionViewHolder extends RecyclerView.ViewHolder {
    public final CreditTransactionBinding binding;
    public final Function2<View, CreditTransaction, Unit> onClick;

    @SuppressWarnings("unchecked")
    public CreditTransactionViewHolder(CreditTransactionBinding binding, Function2<? super View, ? super CreditTransaction, Unit> onClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast only narrows the wildcards, since a function that accepts supertypes of View
        // and CreditTransaction can be called with those exact types.
        this.onClick = (Function2<View, CreditTransaction, Unit>) onClick;
    }
}
