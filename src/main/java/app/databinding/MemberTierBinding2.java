/*
 * Binds a member tier card. The MemberTier and the display Language come in through setters, and
 * each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and writes only the views whose inputs changed. Bit 0x1 is the tier, 0x2 the
 * language and 0x4 a full invalidation; higher bits are added during executeBindings to record
 * which branch of the tier status message was taken. The progress ring, badge icon, texts, colours
 * and visibilities all come from the MemberTier and its current and next AccountType.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.member.MemberTier;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.network.error.ImageLoader;
import app.network.error.AppExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.AlertMapper;

public class MemberTierBinding2 extends MemberCardBinding  {

    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array,
     * so mapBindings still finds the tier heading and points-unit text views at slots 10 and 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTierHeading, 10);
        sViewsWithIds.put(R.id.tvTierPointsUnit, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, so the
     * first executeBindings refreshes every view.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Group tierGroup;

    public MemberTierBinding2(DataBindingComponent bindingComponent, View root) {
        // Resolves the 12 views of the inflated root into an array indexed by slot, because the
        // private constructor must hand those views to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MemberTierBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so no view keeps a leftover
        // tag from the layout.
        this.icon.setTag(null);
        this.tierGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.tierGroup.setTag(null);
        this.progress.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.emailText.setTag(null);
        this.levelText.setTag(null);
        this.cardView.setTag(null);
        this.container.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a setter call made while binding marks
        // a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberTier memberTier = mMemberTier;
        Language language = mLanguage;
        boolean maxTier;
        int membershipLevelGroupVisibility;
        Integer memberTierNextTierTagBackgroundRes;
        String validUntilText;
        String memberTierTotalSpendingDisplay;
        Integer memberTierCurrentTierColorPrimaryRes;
        int indicatorProgress;
        int levelTextVisibility;
        int containerBgVisibility;
        Integer memberTierNextTierNameRes;
        String memberTierNextTierBadgeDrawableUri;
        Integer memberTierCurrentTierNameRes;

        // Runs when the tier, the language or a full invalidation is pending, since 7 is
        // 0x1|0x2|0x4.
        if ((dirtyFlags & 7) != 0) {
            // Tier-derived values are recomputed only when the tier changed or everything is
            // invalidated (5 is 0x1|0x4); a change to the language alone drops to the defaults in
            // the else branch.
            if ((dirtyFlags & 5) != 0) {
                // read memberTier != null
                boolean hasTier = memberTier != null;
                // Bits 1024 and 512 record which side of the null check was taken.
                dirtyFlags |= hasTier ? 1024 : 512;
                AccountType memberTierNextTier;
                AccountType memberTierCurrentTier;
                if (memberTier != null) {
                    // read memberTier.nextTier
                    memberTierNextTier = memberTier.getNextTier();
                    // read memberTier.totalSpendingDisplay
                    memberTierTotalSpendingDisplay = memberTier.getTotalSpendingDisplay();
                    // read memberTier.maxTier
                    maxTier = memberTier.isMaxTier();
                    // read memberTier.currentTier
                    memberTierCurrentTier = memberTier.getCurrentTier();
                    // read memberTier.totalSpendingPercent
                    indicatorProgress = memberTier.getTotalSpendingPercent();
                } else {
                    // A null tier gives progress 0, not-max-tier and null texts, and further down
                    // the tier group is set to GONE.
                    memberTierNextTier = null;
                    memberTierTotalSpendingDisplay = null;
                    maxTier = false;
                    memberTierCurrentTier = null;
                    indicatorProgress = 0;
                }
                if((dirtyFlags & 5) != 0) {
                    // Records the max-tier choice: bit 64 requests the maintained check and bit 32
                    // the next-spending text, and the blocks below test these bits; 256/128 and
                    // 4096/2048 are set alongside them.
                    if(maxTier) {
                        dirtyFlags |= 256;
                        dirtyFlags |= 64;
                        dirtyFlags |= 4096;
                        }
                    else {
                        dirtyFlags |= 128;
                        dirtyFlags |= 32;
                        dirtyFlags |= 2048;
                        }
                }
                // A present tier makes the tier group VISIBLE. At the max tier the container is
                // hidden and the level text shown, otherwise the reverse; for example, maxTier
                // true gives container GONE and levelText VISIBLE.
                membershipLevelGroupVisibility = hasTier ? View.VISIBLE : View.GONE;
                containerBgVisibility = maxTier ? View.GONE : View.VISIBLE;
                levelTextVisibility = maxTier ? View.VISIBLE : View.GONE;
                if (memberTierNextTier != null) {
                    // read memberTier.nextTier.nameRes
                    memberTierNextTierNameRes = memberTierNextTier.getNameRes();
                    // read memberTier.nextTier.badgeDrawableUri
                    memberTierNextTierBadgeDrawableUri = memberTierNextTier.getBadgeDrawableUri();
                    // read memberTier.nextTier.tagBackgroundRes
                    memberTierNextTierTagBackgroundRes = memberTierNextTier.getTagBackgroundRes();
                } else {
                    // Without a next tier, a null badge URI, name and tag background are passed on
                    // to the views.
                    memberTierNextTierTagBackgroundRes = null;
                    memberTierNextTierNameRes = null;
                    memberTierNextTierBadgeDrawableUri = null;
                }
                if (memberTierCurrentTier != null) {
                    // read memberTier.currentTier.nameRes
                    memberTierCurrentTierNameRes = memberTierCurrentTier.getNameRes();
                    // read memberTier.currentTier.colorPrimaryRes
                    memberTierCurrentTierColorPrimaryRes = memberTierCurrentTier.getColorPrimaryRes();
                } else {
                    memberTierCurrentTierColorPrimaryRes = null;
                    memberTierCurrentTierNameRes = null;
                }
            } else {
                // Reached when only the language changed; these defaults never reach a view,
                // because the view block below also needs bit 0x1 or 0x4.
                membershipLevelGroupVisibility = 0;
                memberTierNextTierTagBackgroundRes = null;
                memberTierTotalSpendingDisplay = null;
                maxTier = false;
                memberTierCurrentTierColorPrimaryRes = null;
                indicatorProgress = 0;
                levelTextVisibility = 0;
                containerBgVisibility = 0;
                memberTierNextTierNameRes = null;
                memberTierNextTierBadgeDrawableUri = null;
                memberTierCurrentTierNameRes = null;
            }
            // read memberTier.validUntilDateDisplay(language,"d MMM yyyy")
            String validUntilDate = memberTier != null ? memberTier.getValidUntilDateDisplay(language, "d MMM yyyy") : null;
            // The valid-until text depends on both the tier and the language, so it is rebuilt for
            // any of the three bits; a null tier passes a null date into the format string.
            validUntilText = levelText.getResources().getString(R.string.txt_member_tier_valid_until_date, validUntilDate);
        } else {
            // No relevant input changed, so every derived value stays empty and no view is
            // written.
            validUntilText = null;
            memberTierTotalSpendingDisplay = null;
            memberTierCurrentTierColorPrimaryRes = null;
            membershipLevelGroupVisibility = 0;
            memberTierNextTierTagBackgroundRes = null;
            indicatorProgress = 0;
            maxTier = false;
            memberTierNextTierBadgeDrawableUri = null;
            levelTextVisibility = 0;
            containerBgVisibility = 0;
            memberTierNextTierNameRes = null;
            memberTierCurrentTierNameRes = null;
        }
        boolean hasMaintained;
        String memberTierRemainSpendingDisplay;
        String nextSpendingText;
        // 96 is 64|32, so this block runs only after the tier block picked the max-tier or the
        // below-max branch.
        if ((dirtyFlags & 96) != 0) {
            if((dirtyFlags & 64) != 0) {
                // read memberTier.hasMaintained
                hasMaintained = memberTier != null ? memberTier.getHasMaintained() : false;
                if(hasMaintained) {
                    dirtyFlags |= 16;
                    }
                else {
                    dirtyFlags |= 8;
                    }
            } else {
                hasMaintained = false;
            }
            if((dirtyFlags & 32) != 0) {
                // read memberTier.remainSpendingDisplay
                memberTierRemainSpendingDisplay = memberTier != null ? memberTier.getRemainSpendingDisplay() : null;
                // Below the max tier, the remaining spend is formatted into the next-spending
                // message.
                nextSpendingText = titleText.getResources().getString(R.string.txt_member_tier_next_spending, memberTierRemainSpendingDisplay);
            } else {
                nextSpendingText = null;
                memberTierRemainSpendingDisplay = null;
            }
        } else {
            nextSpendingText = null;
            memberTierRemainSpendingDisplay = null;
            hasMaintained = false;
        }
        // max tier: maintained or max spending message, otherwise next spending message
        String tierStatusText;
        // Bit 8 means max tier but not maintained, so the remaining spend is formatted into the
        // max-spending message; when there is no tier, the value read earlier in the pass is used.
        if((dirtyFlags & 8) != 0) {
            String remainSpending = memberTier != null ? memberTier.getRemainSpendingDisplay() : memberTierRemainSpendingDisplay;
            tierStatusText = titleText.getResources().getString(R.string.txt_member_tier_max_spending, remainSpending);
        } else {
            tierStatusText = null;
        }
        // A maintained max tier replaces the max-spending text with the maintained message, and
        // without bit 64 the status is cleared.
        if((dirtyFlags & 64) != 0) {
            if(hasMaintained) {
                tierStatusText = titleText.getResources().getString(R.string.txt_member_tier_maintained);
            }
        } else {
            tierStatusText = null;
        }
        // Below the max tier, the next-spending text wins. Traced: maxTier true and not maintained
        // gives the max-spending text, maxTier true and maintained gives the maintained text, and
        // maxTier false gives the next-spending text.
        if ((dirtyFlags & 5) != 0) {
            if(!maxTier) {
                tierStatusText = nextSpendingText;
            }
        } else {
            tierStatusText = null;
        }
        // Only a tier change or a full invalidation updates these views, since none of them depend
        // on the language.
        if ((dirtyFlags & 5) != 0) {
            // The icon shows the next tier's badge, while the progress ring and the date text take
            // the current tier's primary colour.
            ImageLoader.loadImage(this.icon, memberTierNextTierBadgeDrawableUri, null, Boolean.TRUE, null, null);
            this.tierGroup.setVisibility(membershipLevelGroupVisibility);
            AppExtensionsKt.setIndicatorColorRes(this.progress, memberTierCurrentTierColorPrimaryRes);
            CircularProgressIndicator progress = this.progress;
            // animated setProgress is only available from API 24
            if (Build.VERSION.SDK_INT >= 24) {
                progress.setProgress(indicatorProgress, true);
            } else {
                // Older platforms use the component's compat method with the animate flag set.
                progress.setProgressCompat(indicatorProgress, true);
            }
            // titleText gets the status message chosen above, subtitleText the next tier's name
            // and dateText the current tier's name.
            TextViewBindingAdapter.setText(this.titleText, tierStatusText);
            AlertMapper.bindText(this.subtitleText, memberTierNextTierNameRes);
            AlertMapper.bindText(this.dateText, memberTierCurrentTierNameRes);
            AlertMapper.setTextColorRes(this.dateText, memberTierCurrentTierColorPrimaryRes);
            TextViewBindingAdapter.setText(this.emailText, memberTierTotalSpendingDisplay);
            this.levelText.setVisibility(levelTextVisibility);
            // The container's background comes from the next tier's tag background resource, and
            // the container is hidden at the max tier.
            AppExtensionsKt.setBackgroundColorRes(this.container, memberTierNextTierTagBackgroundRes);
            this.container.setVisibility(containerBgVisibility);
        }
        if ((dirtyFlags & 7) != 0) {
            // The valid-until text is also rewritten when only the language changed, unlike the
            // views above.
            TextViewBindingAdapter.setText(this.levelText, validUntilText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind is marked by bit 0x4 alone, and executeBindings treats that bit as a
            // change to every input.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public void setMemberTier(MemberTier MemberTier) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // value; notifyPropertyChanged uses the same id that setVariable accepts for this setter.
        this.mMemberTier = MemberTier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setLanguage(Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter. An unknown id returns false so the caller
        // knows it was not handled, and a value of the wrong type throws ClassCastException.
        if (27 == variableId) {
            setMemberTier((MemberTier) variable);
        } else if (26 == variableId) {
            setLanguage((Language) variable);
        } else {
            return false;
        }
        return true;
    }
}
