/*
 * Concrete binding that fills a benefit row from a MemberTierBenefit. The icon image, title and
 * description come from the benefit's resource ids. The icon's background and image tints come
 * from the secondary and primary colours of the benefit's tier. Bit 1 of mDirtyFlags marks a new
 * benefit and bit 2 a full invalidate; executeBindings redoes every view when either is set.
 * Nothing observable is watched, so only setBenefit or invalidateAll causes a rebind.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.model.member.MemberTierBenefit;

import kotlin.jvm.internal.Intrinsics;
import app.menu.AlertMapper;

public class MemberTierBenefitBindingImpl
        extends MemberTierBenefitBinding {

    public long mDirtyFlags = -1L;

    public MemberTierBenefitBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps four views with no includes and no id-only views: slot 0 is the root, 1 the icon, 2
        // the title and 3 the description.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private MemberTierBenefitBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(dataBindingComponent, view, 0, (AppCompatImageView) object[1], (AppCompatTextView) object[3], (AppCompatTextView) object[2]);
        this.icon.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MemberTierBenefit memberTierBenefit = benefit;
        int backgroundColor = 0;
        Integer iconRes = null;
        // Mask 3 covers bit 1 (setBenefit) and bit 2 (invalidateAll). For example, flags of 1 give
        // l3 = 1, so the whole row is rebuilt.
        long l3 = l & 3L;
        Integer titleRes;
        Integer descriptionRes;
        int tintColor;
        if (l3 != 0L) {
            AccountType tier;
            // A null benefit leaves the tier and every resource id null.
            if (memberTierBenefit != null) {
                tier = memberTierBenefit.getTier();
                iconRes = memberTierBenefit.getIconRes();
                titleRes = memberTierBenefit.getTitleRes();
                descriptionRes = memberTierBenefit.getDescriptionRes();
            } else {
                tier = null;
                titleRes = null;
                descriptionRes = null;
            }
            Integer colorSecondaryRes;
            Integer colorPrimaryRes;
            if (tier != null) {
                colorSecondaryRes = tier.getColorSecondaryRes();
                colorPrimaryRes = tier.getColorPrimaryRes();
            } else {
                colorSecondaryRes = null;
                colorPrimaryRes = null;
            }
            // safeUnbox turns a null colour id into a primitive int instead of throwing while
            // unboxing.
            int secondaryRes = ViewDataBinding.safeUnbox(colorSecondaryRes);
            int primaryRes = ViewDataBinding.safeUnbox(colorPrimaryRes);
            backgroundColor = ContextCompat.getColor(getRoot().getContext(), secondaryRes);
            tintColor = ContextCompat.getColor(getRoot().getContext(), primaryRes);
        } else {
            titleRes = null;
            descriptionRes = null;
            tintColor = 0;
        }
        if (l3 != 0L) {
            // Tint lists are applied only when the build SDK is 21 or higher; on older builds the
            // icon keeps its current tints.
            if (getBuildSdkInt() >= 21) {
                this.icon.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.icon.setImageTintList(ColorStateList.valueOf(tintColor));
            }
            AppCompatImageView icon = this.icon;
            // Kotlin's check throws if the icon view is null, before any image is set.
            Intrinsics.checkNotNullParameter(icon, "view");
            // A null or 0 icon id leaves the image as it was, so a reused row keeps its previous
            // icon.
            if (iconRes != null && iconRes.intValue() != 0) {
                icon.setImageResource(iconRes);
            }
            // The description view shows descriptionRes and the title view shows titleRes.
            AlertMapper.bindText(this.description, descriptionRes);
            AlertMapper.bindText(this.title, titleRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, because a full pass rebinds everything anyway.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // This binding observes no fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setBenefit(MemberTierBenefit memberTierBenefit) {
        this.benefit = memberTierBenefit;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 3 is the same variable id that setVariable accepts for the benefit.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setBenefit((MemberTierBenefit) variable);
        } else {
            return false;
        }
        return true;
    }
}
