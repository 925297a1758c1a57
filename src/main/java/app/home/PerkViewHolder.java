package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.perk.Perk;

import app.databinding.PerkItemBinding;

/**
 * View holder for perk item view.
 */
public final class PerkViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_PERK = 0;
    public final PerkItemBinding binding;
    public final kotlin.jvm.functions.Function2<View, Perk, kotlin.Unit> onClick;

    /**
     * @param binding A binding with data of a perk.
     * @param onClick An action of click event listener.
     */
    public PerkViewHolder(PerkItemBinding binding, kotlin.jvm.functions.Function2<? super View, ? super Perk, kotlin.Unit> onClick) {
        // The holder's item view is the binding's root, so the binding must be inflated before
        // this call.
        super(binding.getRoot());
        this.binding = binding;
        // Narrows the wildcard listener type by an unchecked cast; the listener may be null if
        // none was set on the adapter.
        this.onClick = (kotlin.jvm.functions.Function2<View, Perk, kotlin.Unit>) onClick;
    }
}
