/*
 * Binds the rewards points history screen to a RewardsPointsHistoryViewModel. The isLoading
 * LiveData drives the swipe layout's spinner, and getHasError sets the visibility of the
 * empty-state group. The local ids are 0 for the toolbar, 1 for isLoading and 2 for hasError, and
 * each owns one dirty bit; setViewModel adds 0x8 and invalidateAll sets 0x10. executeBindings
 * takes the bits under the lock and updates only the views they cover. A pull to refresh goes
 * through the StepAdvanceListener set on the swipe layout, and onStepSelected resets paging and
 * launches a refresh coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cards.listeners.StepAdvanceListener;
import app.rewards.history.RefreshTransactionsCoroutine;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class RewardsPointsHistoryBinding2 extends RewardsPointsHistoryBinding implements StepAdvanceListener.StepListener {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
   public static final SparseIntArray sViewsWithIds;
   // 0x8 marks a new view model, 0x10 a full rebind.
   public long mDirtyFlags;
   public final Group mboundView3;
   public final SwipeRefreshLayout.OnRefreshListener mboundView5;

   static {
      // View 1 hosts the toolbar_title_with_nav include, whose binding takes slot 4 of the eight
      // slots.
      sIncludes.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{4}, new int[]{R.layout.toolbar_title_with_nav});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rvTransactionList, 5);
      sViewsWithIds.put(R.id.ivEmpty, 6);
      sViewsWithIds.put(R.id.tvEmpty, 7);
   }

   public RewardsPointsHistoryBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private RewardsPointsHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 3 is the count of local ids that onFieldChange dispatches.
      super(
         bindingComponent,
         root,
         3,
         (AppCompatImageView)bindings[6],
         (AppSwipeRefreshLayout)bindings[2],
         (RecyclerView)bindings[5],
         (ToolbarTitleWithNavBinding)bindings[4],
         (AppCompatTextView)bindings[7]
      );
      // The all-ones start value is replaced by invalidateAll at the end of the constructor.
      this.mDirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag(null);
      ((AppBarLayout)bindings[1]).setTag(null);
      this.mboundView3 = (Group)bindings[3];
      this.mboundView3.setTag(null);
      this.refreshLayout.setTag(null);
      this.setContainedBinding(this.toolbarBinding);

      this.setRootTag(root);
      // Built once; attached as the refresh listener only on a full rebind.
      this.mboundView5 = new StepAdvanceListener(this, 1);
      this.invalidateAll();
   }

   private boolean onChangeToolbarBinding(ToolbarTitleWithNavBinding toolbar, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelHasError(LiveData hasError, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIsLoading(LiveData isLoading, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onStepSelected(int sourceId) {
      // Paging goes back to page 1 with zero total pages before the refresh coroutine launches.
      // sourceId is not read, and nothing happens without a view model.
      RewardsPointsHistoryViewModel model = this.viewModel;
      if (model != null) {
         model.setCurrentPage(1);
         model.setTotalPages(0);
         model.launchOnIo(new RefreshTransactionsCoroutine(model, null));
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      RewardsPointsHistoryViewModel viewModel = this.viewModel;
      int emptyVisibility = 0;
      boolean loading = false;
      // 0x1e is every bit except the toolbar's 0x1. After setViewModel the flags are 0x8, which
      // matches both 0x1a and 0x1c, so both LiveData values are re-registered and read while the
      // 0x10 block is skipped.
      if ((dirtyFlags & 0x1eL) != 0L) {
         if ((dirtyFlags & 0x1aL) != 0L) {
            LiveData isLoadingData = viewModel != null ? viewModel.isLoading() : null;
            this.updateLiveDataRegistration(1, isLoadingData);
            loading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean)isLoadingData.getValue() : null);
         }

         // 0x1c joins the hasError bit 0x4 with 0x8 and 0x10.
         long emptyFlags = dirtyFlags & 0x1cL;
         if (emptyFlags != 0L) {
            LiveData hasErrorData = viewModel != null ? viewModel.getHasError() : null;
            this.updateLiveDataRegistration(2, hasErrorData);
            // A null LiveData or value unboxes to false, which gives emptyVisibility 8 (GONE).
            boolean hasError = ViewDataBinding.safeUnbox(hasErrorData != null ? (Boolean)hasErrorData.getValue() : null);
            if (emptyFlags != 0L) {
               dirtyFlags |= hasError ? 64L : 32L;
            }
            // The empty-state group is hidden unless the view model reports it.
            if (!hasError) {
               emptyVisibility = 8;
            }
         }
      }

      if ((dirtyFlags & 0x1cL) != 0L) {
         this.mboundView3.setVisibility(emptyVisibility);
      }

      if ((dirtyFlags & 0x10L) != 0L) {
         // The refresh listener and title depend on no data, so they are applied only on a full
         // rebind.
         this.refreshLayout.setOnRefreshListener(this.mboundView5);
         ResourceTextBinder.setResourceText(this.getRoot(), R.string.txt_rewards_points_history_title, this.toolbarBinding);
      }

      if ((dirtyFlags & 0x1aL) != 0L) {
         // The spinner mirrors isLoading; a null value stops it.
         this.refreshLayout.setRefreshing(loading);
      }

      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Plain assignment is safe because 0x10 is in every mask executeBindings tests.
         this.mDirtyFlags = 16L;
      }

      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Ids match the registrations: 0 is the toolbar, 1 isLoading and 2 hasError; any other id
      // returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            } else {
               return this.onChangeViewModelHasError((LiveData)object, fieldId);
            }
         } else {
            return this.onChangeViewModelIsLoading((LiveData)object, fieldId);
         }
      } else {
         return this.onChangeToolbarBinding((ToolbarTitleWithNavBinding)object, fieldId);
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarding keeps the toolbar's observers on the same lifecycle owner.
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setViewModel(RewardsPointsHistoryViewModel viewModel) {
      // Bit 0x8 makes the next pass re-read both LiveData values from the new model; 56 is the id
      // setVariable accepts.
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((RewardsPointsHistoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
