/*
 * A RecyclerView holder for one tier benefit row, keeping the data binding so TierBenefitsAdapter
 * can set the benefit directly.
 */
package app.tier.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MemberTierBenefitBinding;

public final class TierBenefitViewHolder extends RecyclerView.ViewHolder {
    public final MemberTierBenefitBinding binding;

    public TierBenefitViewHolder(MemberTierBenefitBinding memberTierBenefitBinding) {
        super(memberTierBenefitBinding.getRoot());
        this.binding = memberTierBenefitBinding;
    }
}
