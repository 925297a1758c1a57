/*
 * Binding for the tier benefits screen. It embeds a blue titled toolbar and a tier content layout
 * as child bindings, passes the view model's member tier LiveData and the language to the content,
 * and sets the toolbar title from resources. Dirty bits are 1 toolbar, 2 member tier LiveData, 4
 * view model, 8 language and 16 invalidateAll. executeBindings pushes state into the children
 * first, then flushes their own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.member.MemberTier;
import com.evbevo.minor.tcc.ui.tier.TierBenefitsViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class TierBenefitsBinding2 extends TierBenefitsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    /**
     * Kept here rather than in the base class; this is the child that receives the language and
     * member tier.
     */
    public final MemberCardBinding tierBenefitsContent;

    static {
        // Index 1 includes the toolbar into slot 4 and index 2 includes the tier content into slot
        // 3; the tab strip, tab layout and pager come from VIEW_IDS at slots 5 to 7.
        INCLUDES.setIncludes(1, new String[]{"toolbar_title_with_nav_blue"}, new int[]{4},
                new int[]{R.layout.toolbar_title_with_nav_blue});
        INCLUDES.setIncludes(2, new String[]{"tier_benefits_content_tier_view"}, new int[]{3},
                new int[]{R.layout.tier_benefits_content_tier_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.vTab, 5);
        VIEW_IDS.put(R.id.tabLayout, 6);
        VIEW_IDS.put(R.id.vPager, 7);
    }

    public TierBenefitsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private TierBenefitsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // A local field count of 2 gives slot 0 to the toolbar binding and slot 1 to the member
        // tier LiveData.
        super(bindingComponent, root, 2, (TabLayout) views[6], (AbstractToolbarBinding) views[4],
                (ViewPager2) views[7], (FrameLayout) views[5]);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((CollapsingToolbarLayout) views[1]).setTag(null);
        ((FrameLayout) views[2]).setTag(null);
        tierBenefitsContent = (MemberCardBinding) views[3];
        if (tierBenefitsContent != null) {
            // Registering the content as a contained binding lets its changes reach this parent.
            setContainedBinding(tierBenefitsContent);
        }
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TierBenefitsViewModel viewModel = this.mViewModel;
        Language language = this.mLanguage;
        MemberTier memberTier = null;
        // 0x16 is 0x10 | 0x4 | 0x2, so invalidation, a new view model or a tier change all re-read
        // the LiveData.
        long tierFlags = 0x16L & flags;
        if (tierFlags != 0L) {
            LiveData<MemberTier> memberTierData;
            if (viewModel != null) {
                memberTierData = viewModel.memberTier;
            } else {
                memberTierData = null;
            }
            // Re-registering slot 1 moves observation to the current view model's LiveData. A null
            // view model leaves memberTier null, and that null is still passed to the content.
            updateLiveDataRegistration(1, memberTierData);
            if (memberTierData != null) {
                memberTier = memberTierData.getValue();
            }
        }
        // 0x18 is 0x10 | 0x8, so the language is pushed on invalidation or setLanguage,
        // independently of the tier.
        if ((0x18L & flags) != 0L) {
            tierBenefitsContent.setLanguage(language);
        }
        if (tierFlags != 0L) {
            tierBenefitsContent.setMemberTier(memberTier);
        }
        if ((flags & 0x10L) != 0L) {
            // Only invalidateAll sets 0x10, so the title string is resolved once per full rebind.
            toolbar.setTitle(getRoot().getResources().getString(R.string.txt_tier_benefits_title));
        }
        // The children run after receiving their new values, so they bind them in this same pass.
        executeBindingsOn(tierBenefitsContent);
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending while either child has unbound changes.
        if (tierBenefitsContent.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        // Both children are invalidated too, so a full rebind reaches the content and the toolbar.
        tierBenefitsContent.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 1 is the member tier LiveData (bit 2) and 0 is the toolbar (bit 1); other
        // ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData memberTierData = (LiveData) object;
            // Only the catch-all field id 0 marks the bit.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        AbstractToolbarBinding toolbar = (AbstractToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super keeps the owner for the member tier LiveData; both children get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        tierBenefitsContent.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLanguage(Language language) {
        this.mLanguage = language;
        synchronized (this) {
            // Bit 8 triggers only the language push; the tier is not re-read.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setViewModel(TierBenefitsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 re-reads the member tier LiveData from the new view model and re-registers it.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 and 56 are the variable ids this layout uses for the language and the view model.
        if (26 == variableId) {
            setLanguage((Language) variable);
        } else if (56 == variableId) {
            setViewModel((TierBenefitsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
