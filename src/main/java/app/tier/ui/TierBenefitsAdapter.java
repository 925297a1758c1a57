/*
 * A list adapter for member tier benefits. It inflates one data-bound row per holder and binds
 * each submitted benefit into it. MemberTierBenefitComparator decides which rows changed when a
 * new list is submitted.
 */
package app.tier.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MemberTierBenefitBinding;

import com.evbevo.minor.tcc.model.member.MemberTierBenefit;
import com.evbevo.minor.tcc.model.member.MemberTierBenefitComparator;

import kotlin.jvm.internal.Intrinsics;

public final class TierBenefitsAdapter extends ListAdapter {
    public TierBenefitsAdapter() {
        super(MemberTierBenefitComparator.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TierBenefitViewHolder itemViewHolder = (TierBenefitViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        MemberTierBenefit tierBenefit = (MemberTierBenefit) getItem(position);
        // A null item leaves the row showing whatever it last bound.
        if (tierBenefit != null) {
            itemViewHolder.binding.setBenefit(tierBenefit);
            // Applies the binding immediately instead of on the next frame, so a recycled row does
            // not briefly show the previous benefit.
            itemViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        MemberTierBenefitBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.tier_benefits_info_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");
        return new TierBenefitViewHolder(binding);
    }
}
