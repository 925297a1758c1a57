/*
 * Binds an agreement screen to an AgreementViewModel and an Agreement.Type. It drives a details
 * text view, a pull-to-refresh layout and an included toolbar. Setters and LiveData callbacks only
 * OR bits into dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose inputs changed. refreshListener wraps this
 * binding as a StepListener and is installed on the swipe layout. The toolbar is a nested binding,
 * so invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cards.listeners.StepAdvanceListener;
import app.menu.AlertMapper;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.ui.agreement.AgreementViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

public class AgreementBinding2 extends AgreementBinding implements StepAdvanceListener.StepListener {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// The view in slot 1 holds a toolbar_title_with_nav include, whose binding lands in slot
		// 4. The table is sized for the same 5 slots that mapBindings fills.
		sIncludes.setIncludes(1, new String[] { "toolbar_title_with_nav" }, new int[] { 4 }, new int[] { R.layout.toolbar_title_with_nav });
	}

	/**
	 * Fields
	 */

	// Data Binding
	public long dirtyFlags = -1L;

	// Views
	public final AppCompatTextView detailsView;

	// Listeners
	public final SwipeRefreshLayout.OnRefreshListener refreshListener;

	/**
	 * Constructor
	 */
	public AgreementBinding2(DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the view tree into a 5-slot array: 0 root CoordinatorLayout, 1
		// AppBarLayout, 2 swipe layout, 3 details text, 4 toolbar binding. The private constructor
		// unpacks that array.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, null));
	}

	private AgreementBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
		super(bindingComponent, view, 4,
				(AppSwipeRefreshLayout) bindings[2],
				(ToolbarTitleWithNavBinding) bindings[4]);

		// Views
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		detailsView = (AppCompatTextView) bindings[3];
		// Clearing the tags removes the markers the layout put on bound views, so later lookups do
		// not mistake them for bindings.
		detailsView.setTag(null);
		swipeRefresh.setTag(null);

		// Sub-components
		setContainedBinding(toolbar);

		// Root tag
		view.setTag(R.id.dataBinding, this);

		// Listeners
		refreshListener = new StepAdvanceListener(this, 1);

		// Replaces the initial -1 with the full-refresh bit 0x40. Every mask in executeBindings
		// includes that bit, so the first pass binds everything.
		this.invalidateAll();
	}

	/**
	 * The step number is ignored. Unit is posted to refreshEvent only when both the view model and
	 * its agreementType are set; otherwise nothing happens.
	 */
	@Override
	public final void onStepSelected(int step) {
		AgreementViewModel mViewModel = this.viewModel;
		// Conditions
		boolean mViewModelNotNull = (mViewModel != null);
		if(mViewModelNotNull) { // Action Called
			if(mViewModel.agreementType != null) {
				mViewModel.refreshEvent.setValue(Unit.INSTANCE);
			}
		}
	}

	@Override
	public void executeBindings() {
		// Data Binding
		long flags;
		// Reading and zeroing the bits in one locked step means a change that lands mid-pass sets
		// fresh bits for the next rebind instead of being lost.
		synchronized(this) {
			flags = dirtyFlags;
			dirtyFlags = 0x0L;
		}

		// Fields
		AgreementViewModel mViewModel = this.viewModel;
		Agreement.Type mUiType = this.type;
		LiveData<Agreement.Content> mViewModelContent = null;
		Agreement.Content mContent = null;
		String mContentDetails = null;
		int mViewVisible = 0;
		LiveData<Boolean> mViewModelIsDetailsVisible = null;
		boolean mIsDetailsVisible = false;
		LiveData<Boolean> mViewModelIsRefresh = null;
		boolean mIsRefresh = false;
		int mUiTitle = 0;
		String mUiTitleString = null;

		// Bit map: 0x1 content, 0x2 details-visible, 0x4 toolbar, 0x8 refreshing, 0x10 view model,
		// 0x20 type, 0x40 full refresh. Example: if only isDetailsVisible changes, bit 0x2 is set,
		// which matches 0x52 alone, so just the visibility is reapplied.
		if((flags & 0x5bL) != 0L) {
			if((flags & 0x51L) != 0L) {
				if(mViewModel != null) {
					mViewModelContent = mViewModel.content;
				}

				// Re-registers the observer for local field 0 against the current LiveData. A null
				// LiveData, as with no view model, drops the old observer, and the text is then
				// set to null.
				updateLiveDataRegistration(0, mViewModelContent);

				if(mViewModelContent != null) {
					mContent = mViewModelContent.getValue();
				}

				if(mContent != null) {
					mContentDetails = mContent.getDetails();
				}
			}

			if((flags & 0x52L) != 0L) {
				if(mViewModel != null) {
					mViewModelIsDetailsVisible = mViewModel.isDetailsVisible;
				}

				updateLiveDataRegistration(1, mViewModelIsDetailsVisible);

				// safeUnbox turns a missing view model, LiveData or value into false, which hides
				// the details view.
				mIsDetailsVisible = ViewDataBinding.safeUnbox(mViewModelIsDetailsVisible != null ? mViewModelIsDetailsVisible.getValue() : null);
				if((flags & 0x52L) != 0L) {
					if(mIsDetailsVisible) {
						flags |= 0x100L;
					} else {
						flags |= 0x80L;
					}
				}

				mViewVisible = (mIsDetailsVisible) ? View.VISIBLE : View.GONE;
			}

			if((flags & 0x58L) != 0L) {
				if(mViewModel != null) {
					mViewModelIsRefresh = mViewModel.isRefreshing;
				}

				updateLiveDataRegistration(3, mViewModelIsRefresh);

				// The same default applies here: no value turns the refresh spinner off.
				mIsRefresh = ViewDataBinding.safeUnbox(mViewModelIsRefresh != null ? mViewModelIsRefresh.getValue() : null);
			}
		}

		if((flags & 0x60L) != 0L) {
			mUiTitle = ((mUiType != null)
			? mUiType.getTitleStringRes() : 0x0);

			// The title resource comes from the type and is resolved through the root view's
			// context. It is recomputed only when the type changes or on a full refresh.
			mUiTitleString = getRoot().getContext().getString(mUiTitle);
		}

		// Binding Calls
		if((flags & 0x52L) != 0L) {
			detailsView.setVisibility(mViewVisible);
		}

		if((flags & 0x51L) != 0L) {
			AlertMapper.setText(detailsView, mContentDetails, false);
		}

		if((flags & 0x40L) != 0L) {
			// Installed only on a full refresh, since the listener object never changes.
			swipeRefresh.setOnRefreshListener(refreshListener);
		}

		if((flags & 0x58L) != 0L) {
			swipeRefresh.setRefreshing(mIsRefresh);
		}

		if((flags & 0x60L) != 0L) {
			toolbar.setTitle(mUiTitleString);
		}

		// Runs the included toolbar binding's own pending work within this same pass.
		executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) return true;
		}
		// Pending work in the included toolbar also counts as pending here.
		if(toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, because 0x40 already covers every earlier bit.
			dirtyFlags = 0x40L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	/**
	 * fieldID 0 means the whole observed object changed. Any other property id returns false, so
	 * no rebind is requested. Each local field id sets its own bit, which executeBindings reads.
	 */
	@Override
	public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		switch(localFieldID) {
			case 0:
				LiveData content = (LiveData) object;
				if(fieldID != 0) return false;
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;

			case 1:
				LiveData detailsVisible = (LiveData) object;
				if(fieldID != 0) return false;
				synchronized(this) {
					dirtyFlags |= 0x2L;
				}
				return true;

			case 2:
				ToolbarTitleWithNavBinding toolbarBinding = (ToolbarTitleWithNavBinding) object;
				if(fieldID != 0) return false;
				synchronized(this) {
					dirtyFlags |= 0x4L;
				}
				return true;

			case 3:
				LiveData refreshing = (LiveData) object;
				if(fieldID != 0) return false;
				synchronized(this) {
					dirtyFlags |= 0x8L;
				}
				return true;

			default:
				return false;
		}
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar gets the same owner, so its LiveData observers follow this lifecycle.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(AgreementViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x10 lies in the content, visibility and refreshing masks, so a new view model
			// re-reads and re-registers all three LiveData.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(56);
		requestRebind();
	}

	@Override
	public void setType(Agreement.Type type) {
		this.type = type;
		synchronized(this) {
			// 0x20 feeds only the title mask.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(54);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (56 == variableId) {
			setViewModel((AgreementViewModel) variable);
		} else if (54 == variableId) {
			setType((Agreement.Type) variable);
		} else {
			// Ids other than the view model (56) and the type (54) return false, so the caller
			// knows the variable was not taken.
			return false;
		}
		return true;
	}
}
