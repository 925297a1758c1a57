/*
 * Binds a perk list item: a Perk drives the text of two text views, the visibility of one icon and
 * the image loaded into another. setPerk or setVariable(41) stores the perk, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits under the lock, derives every value from one read of mPerk and applies them only when
 * either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.error.ImageLoader;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.perk.Perk;

public class PerkItemBinding2 extends PerkItemBinding  {

    public PerkItemBinding2(DataBindingComponent bindingComponent, View root) {
        // No include or id map is passed; the five tagged views fill slots 0 (the root card) to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private PerkItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.chevronView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The field is written before the bit is set, so a pass triggered by the rebind reads the new
     * perk.
     */
    @Override
    public void setPerk(Perk Perk) {
        this.mPerk = Perk;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Perk perk = mPerk;
        Object noImage = null;
        int perkImageJavaLangObjectNull = 0;
        String perkTitle;
        String perkImage;
        String perkDetail;
        int perkHasActionViewVISIBLEViewGONE;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean perkHasAction;
                // A null perk yields null texts and image and no action, so both texts are cleared
                // and the fallback drawable is used.
                if (perk != null) {
                    perkTitle = perk.getTitle();
                    perkImage = perk.getImage();
                    perkDetail = perk.getDetail();
                    perkHasAction = perk.getHasAction();
                } else {
                    perkTitle = null;
                    perkImage = null;
                    perkDetail = null;
                    perkHasAction = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(perkHasAction) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                int imageIsNull = perkImage == null ? 1 : 0;
                int hasActionVisibility = 0;
                // 8 is View.GONE and 0 is View.VISIBLE: a perk whose getHasAction() is false hides
                // iconView, and one whose value is true shows it.
                if (!perkHasAction) {
                    hasActionVisibility = 8;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageIsNull != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                perkHasActionViewVISIBLEViewGONE = hasActionVisibility;
                perkImageJavaLangObjectNull = imageIsNull;
        } else {
                perkTitle = null;
                perkImage = null;
                perkDetail = null;
                perkHasActionViewVISIBLEViewGONE = 0;
        }
        // a missing image falls back to the default perk drawable
        Object perkImageOrDefault = (dirtyFlags & 0x3L) != 0
                ? (perkImageJavaLangObjectNull != 0 ? AppCompatResources.getDrawable(this.chevronView.getContext(), R.drawable.ic_perk_default) : perkImage)
                : noImage;
        // Example: a perk with a null image and hasAction true gives imageIsNull 1, so
        // ic_perk_default, taken from chevronView's context, goes to ImageLoader and iconView
        // becomes visible; with an image string, that string is passed instead.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(perkHasActionViewVISIBLEViewGONE);
            ImageView imageView = this.chevronView;
            ImageLoader.loadImage(imageView, perkImageOrDefault, null, Boolean.TRUE, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_circle));
            // The detail text goes into titleView and the title text into subtitleView;
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleView, perkDetail);
            TextViewBindingAdapter.setText(this.subtitleView, perkTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 41, the id setPerk notifies, is handled; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (41 == variableId) {
            setPerk((Perk) variable);
        } else {
            return false;
        }
        return true;
    }
}
