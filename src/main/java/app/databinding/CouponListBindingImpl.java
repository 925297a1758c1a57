/*
 * Binds the coupon list screen to a CouponListViewModel and a CouponType. Setters and LiveData
 * changes reported through onFieldChange set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and uses bit masks to choose what to update:
 * the swipe-refresh spinner from the model's isLoading LiveData, a Group's visibility from its
 * isRefreshing LiveData, and the empty-list text chosen by coupon type. refreshCallback is built
 * with this object as its StepListener, and onStepSelected reloads the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cards.listeners.StepAdvanceListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.coupon.CouponType;
import com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;

public class CouponListBindingImpl extends CouponListBinding implements StepAdvanceListener.StepListener {

    /**
     * Maps the ids of the list and the empty image, which have ids but no binding expressions, to
     * their slots in the five-slot array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppSwipeRefreshLayout mboundView0;
    @NonNull
    public final Group mboundView2;

    public final SwipeRefreshLayout.OnRefreshListener refreshCallback = new StepAdvanceListener(this, 1);

    /**
     * Bit 1 means isLoading changed, 2 means isRefreshing changed, 4 means the view model was set,
     * 8 means the coupon type was set, and 16 is a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 16.
     */
    public long dirtyFlags = -1L;

    public CouponListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views that the public constructor mapped from the layout.
    private CouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[4], (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[1]);
        final AppSwipeRefreshLayout srl = (AppSwipeRefreshLayout) bindings[0];
        this.mboundView0 = srl;
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        final Group group = (Group) bindings[2];
        this.mboundView2 = group;
        this.mboundView2.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Bit 16 makes the first pass attach the refresh listener even before any variable is set.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCouponList, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
    }

    @Override
    public final void onStepSelected(int i) {
        CouponListViewModel vm = this.mViewModel;
        if (vm != null) {
            vm.reload();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are taken and cleared under the lock, so a change made during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int i = 0;
        CouponListViewModel vm = this.mViewModel;
        String text = null;
        boolean showEmpty = false;
        CouponType type = this.mCouponType;
        boolean isRefreshing = false;

        // Mask 21 (16|4|1) drives the spinner, 22 (16|4|2) the Group, 24 (16|8) the empty text,
        // and 16 alone the listener. For example, setViewModel alone gives j = 4. That matches 21
        // and 22 but not 24, so both LiveData are re-read and re-registered while the text is left
        // untouched.
        if ((j & 23) != 0) {
            long newFlag;
            if ((j & 21) != 0) {
                newFlag = j;
                LiveData<Boolean> isLoading = null;
                if (vm != null) {
                    isLoading = vm.isLoading();
                }
                // Registering in slot 0 makes a later change of this LiveData arrive as
                // onFieldChange(0, ...), which sets bit 1.
                updateLiveDataRegistration(0, isLoading);

                // safeUnbox turns a missing model or a null value into false, which stops the
                // spinner.
                isRefreshing = safeUnbox(isLoading != null ? isLoading.getValue() : null);
                j = newFlag;
            }
            long j2 = j & 22;
            if (j2 != 0) {
                newFlag = j;
                LiveData<Boolean> isRefresh = null;
                if (vm != null) {
                    isRefresh = vm.isRefreshing();
                }
                updateLiveDataRegistration(1, isRefresh);

                showEmpty = safeUnbox(isRefresh != null ? isRefresh.getValue() : null);
                if (j2 != 0) {
                    j = newFlag | (showEmpty ? 256 : 128);
                } else {
                    j = newFlag;
                }

                // The Group shows only while isRefreshing holds true; false or null hides it with
                // GONE.
                i = showEmpty ? View.VISIBLE : View.GONE;
            }
        }

        if ((24 & j) != 0) {
            boolean isActive = type == CouponType.ACTIVE;
            if ((24 & j) != 0) {
                j |= isActive ? 64 : 32;
            }
            // Only CouponType.ACTIVE picks the active-empty text. Any other type, null included,
            // gets the history-empty text.
            text = this.tvEmpty.getResources().getString(isActive ? R.string.txt_coupon_list_active_empty : R.string.txt_coupon_list_history_empty);
        }

        if ((16 & j) != 0) {
            this.mboundView0.setOnRefreshListener(this.refreshCallback);
        }

        if ((21 & j) != 0) {
            this.mboundView0.setRefreshing(isRefreshing);
        }

        if ((j & 22) != 0) {
            this.mboundView2.setVisibility(i);
        }

        if ((j & 24) != 0) {
            TextViewBindingAdapter.setText(this.tvEmpty, text);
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
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Slot 0 is isLoading and slot 1 is isRefreshing. Only fieldId 0 marks the matching bit;
        // any other slot or field id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void setCouponType(@Nullable CouponType couponType) {
        this.mCouponType = couponType;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CouponListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 54 is the coupon type and 56 the view model. Other ids return false, telling
        // the caller this layout has no such variable.
        if (54 == variableId) {
            setCouponType((CouponType) variable);
        } else if (56 == variableId) {
            setViewModel((CouponListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
