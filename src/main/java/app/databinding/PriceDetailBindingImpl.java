/*
 * Binds a price row with a title, a subtitle and a refreshing flag. While mRefreshing is true, the
 * icon is hidden and titleView shows the txt_product_details_free string instead of the title.
 * Otherwise the icon shows and the title is written. Each setter sets one dirty bit and requests a
 * rebind, and executeBindings updates only the views tied to the bits it finds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.AlertMapper;

import com.evbevo.minor.tcc.R;

public class PriceDetailBindingImpl extends ToolbarBaseBinding {

    /**
     * The centre guideline and the two heading views have ids but no binding expressions; they
     * fill slots 4 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bit 1 is the title, 2 the refreshing flag, 4 the subtitle and 8 a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1L;

    public PriceDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views that the public constructor mapped from the layout.
    private PriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6]);
        this.icon.setTag(null);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.mboundView0 = layout;
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineCenter, 4);
        sViewsWithIds.put(R.id.tvPriceHeading, 5);
        sViewsWithIds.put(R.id.tvValidUntilHeading, 6);
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.mTitle;
        // safeUnbox maps a null flag to false, so an unset flag shows the icon and the real title.
        boolean loading = safeUnbox(this.mRefreshing);
        String subtitle = this.mSubtitle;

        // Mask 11 (8|2|1) rewrites the title, 10 (8|2) the icon visibility and 12 (8|4) the
        // subtitle. For example, setRefreshing(true) gives j = 2, which matches 10 and 11. The
        // icon becomes GONE and the title switches to the free string, while the subtitle is left
        // as it is.
        if ((j & 11) != 0) {
            if ((j & 11) != 0) {
                j |= loading ? 32 : 16;
            }
            if ((j & 10) != 0) {
                j |= loading ? 128 : 64;
            }

            if ((j & 10) != 0) {
                i = loading ? View.GONE : View.VISIBLE;
            }
        }

        if ((10 & j) != 0) {
            this.icon.setVisibility(i);
        }

        if ((8 & j) != 0) {
            // Runs only on a full rebind, once after each invalidateAll.
            AlertMapper.enableLayoutTransition(this.mboundView0, View.INVISIBLE);
        }

        if ((11 & j) != 0) {
            // Because bit 2 is part of mask 11, turning the flag back to false brings the bound
            // title back.
            String price = loading ? this.titleView.getResources().getString(R.string.txt_product_details_free) : title;
            TextViewBindingAdapter.setText(this.titleView, price);
        }

        if ((12 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable Boolean loading) {
        this.mRefreshing = loading;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 43 is the title, 11 the subtitle and 21 the refreshing flag. Other ids
        // return false.
        if (43 == variableId) {
            setTitle((String) variable);
        } else if (11 == variableId) {
            setSubtitle((String) variable);
        } else if (21 == variableId) {
            setRefreshing((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
