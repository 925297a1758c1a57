/*
 * Binds the tier benefits screen from an account type: it shows or hides the tier card, loads the
 * badge image, and fills in the points description, the next-tier target and the tier heading
 * text. setAccountType stores the value, sets bit 1 and requests a rebind. executeBindings
 * snapshots and clears dirtyFlags2, derives the texts once when mask 3 matches, and writes them to
 * the views. Bit 2 is a full invalidation, which also enables layout transitions on the two inner
 * layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;
import app.menu.AlertMapper;
import app.network.error.ImageLoader;

public class TierBenefitsBindingImpl extends TierBenefitsBinding3 {

    /**
     * Slots 8 to 11 hold views with no binding expressions: the points unit text, the barrier, the
     * benefits container and the benefit list.
     */
    public static final SparseIntArray VIEW_IDS2 = new SparseIntArray();
    /**
     * Starts with every bit set, but invalidateAll in the constructor sets it to 2 before any
     * binding runs.
     */
    public long dirtyFlags2 = -1L;
    public final ConstraintLayout tierPointsLayout;
    /**
     * Slot 3, a different view from the benefits container in slot 10 that is passed to the base
     * constructor.
     */
    public final ConstraintLayout benefitsLayout;

    static {
        VIEW_IDS2.put(R.id.tvTierPointsUnit, 8);
        VIEW_IDS2.put(R.id.barrierTierPoints, 9);
        VIEW_IDS2.put(R.id.vBenefits, 10);
        VIEW_IDS2.put(R.id.rvBenefitList, 11);
    }

    public TierBenefitsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Twelve slots, with no included layouts.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, VIEW_IDS2));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private TierBenefitsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] views) {
        // Slots 0 to 7 carry binding tags and are untagged below; slots 8 to 11 come from
        // VIEW_IDS2. The local field count of 0 matches onFieldChange always returning false.
        super(_bindingComponent, _root, 0, (Barrier) views[9], (CardView) views[2], (AppCompatImageView) views[5], (RecyclerView) views[11], (AppCompatTextView) views[7], (AppCompatTextView) views[6], (AppCompatTextView) views[8], (AppCompatTextView) views[4], (AppContainerLayout) views[10]);
        this.tierCard.setTag(null);
        this.tierImage.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        this.tierPointsLayout = (ConstraintLayout) views[1];
        this.tierPointsLayout.setTag(null);
        this.benefitsLayout = (ConstraintLayout) views[3];
        this.benefitsLayout.setTag(null);
        this.pointsText.setTag(null);
        this.tierHeading.setTag(null);
        this.tierTitle.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        AccountType _value = this.accountType;
        int cardVisibility = 0;
        Integer tierNameId = null;
        String tierPointsDescription;
        String tierHeadingText;
        String nextTierTargetPoints;
        String badgeDrawableUri;
        // Mask 3 means the account type changed or a full pass is running. With a null account
        // type both level checks read false, so the card is shown, the regular points description
        // is used, and the heading, target points and badge stay null.
        if ((dirty & 3) != 0) {
            boolean isFirstTierLevel;
            boolean isMaxTierLevel;
            if (_value != null) {
                isFirstTierLevel = _value.isFirstLevel();
                tierNameId = _value.getNameRes();
                nextTierTargetPoints = _value.getNextTierTargetPointsDisplay();
                isMaxTierLevel = _value.isMaxLevel();
                badgeDrawableUri = _value.getBadgeDrawableUri();
            } else {
                badgeDrawableUri = null;
                nextTierTargetPoints = null;
                isFirstTierLevel = false;
                isMaxTierLevel = false;
            }
            if ((dirty & 3) != 0) {
                dirty |= isFirstTierLevel ? 32L : 16L;
            }
            if ((dirty & 3) != 0) {
                dirty |= isMaxTierLevel ? 8L : 4L;
            }
            // The card is hidden at the first tier and visible otherwise.
            cardVisibility = isFirstTierLevel ? View.GONE : View.VISIBLE;
            // A null name id unboxes to 0, which is not passed to getString.
            int tierNameRes = ViewDataBinding.safeUnbox(tierNameId);
            // Example: an account at the maximum level gets the gold-tier description; every other
            // level, including a null account, gets the regular one.
            tierPointsDescription = this.pointsText.getResources()
                    .getString(isMaxTierLevel ? R.string.txt_tier_benefits_points_description_gold_tier
                    : R.string.txt_tier_benefits_points_description);
            // The tier name is resolved through the root's context only when the account supplies
            // a resource id.
            String tierName = tierNameId != null ? getRoot().getContext().getString(tierNameRes) : null;
            // The heading is the heading format string filled with the tier name, or null when
            // there is no name.
            tierHeadingText = tierName != null ? this.tierTitle.getResources().getString(R.string.txt_tier_benefits_tier_heading, tierName) : null;
        } else {
            tierPointsDescription = null;
            tierHeadingText = null;
            nextTierTargetPoints = null;
            badgeDrawableUri = null;
        }
        if ((dirty & 3) != 0) {
            this.tierCard.setVisibility(cardVisibility);
            // A null badge URI is still passed to the loader as it is.
            ImageLoader.loadImage(this.tierImage, badgeDrawableUri, null, (Boolean) true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, tierPointsDescription);
            // The tierHeading view receives the next-tier target points, and tierTitle receives
            // the formatted heading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tierHeading, nextTierTargetPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tierTitle, tierHeadingText);
        }
        // Only a full invalidation enables the transitions, so setAccountType alone (dirty is 1)
        // leaves them as they are.
        if ((dirty & 2) != 0) {
            AlertMapper.enableLayoutTransition(this.tierPointsLayout, 4);
            AlertMapper.enableLayoutTransition(this.benefitsLayout, 4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is also inside mask 3, so a full pass recomputes every text as well.
            this.dirtyFlags2 = 2;
        }
        requestRebind();
    }

    @Override
    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
        synchronized (this) {
            this.dirtyFlags2 |= 1;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int cm) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 51 is the id that setAccountType notifies; any other id returns false.
        if (51 == variableId) {
            setAccountType((AccountType) variable);
        } else {
            return false;
        }
        return true;
    }
}
