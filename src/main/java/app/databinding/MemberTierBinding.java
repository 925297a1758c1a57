/*
 * Fills a member tier card from HomeViewModel's member tier LiveData. The card shows a progress
 * ring in the current tier's colour, the spending total, the current and next tier names, the next
 * tier's badge and tag, and a spending message. executeBindings reads the tier once per pass and
 * sets branch bits on its local flags copy for the max-tier and maintained cases, so only the
 * needed message string is built. Card taps go through clickListener into onItemClick, which posts
 * an event on the view model. Setters and LiveData changes only set dirty bits and request a
 * rebind.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cards.listeners.ClickForwarder;
import app.menu.AlertMapper;
import app.network.error.ImageLoader;
import app.network.error.AppExtensionsKt;
import app.event.Event;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.model.member.MemberTier;
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Unit;

public class MemberTierBinding extends HomeBinding implements ClickForwarder.OnItemClickListener {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These two views have ids but no bindings. mapBindings still places them in slots 9 and
		// 10, so the base constructor can receive them.
		sViewsWithIds.put(R.id.tvTierPointsUnit, 9);
		sViewsWithIds.put(R.id.ivDetails, 10);
	}

	/**
	 * Fields
	 */

	// Data Binding
	public long dirtyFlags = -1L;

	// Views
	public final Group tierGroup;

	// Listeners
	public final View.OnClickListener clickListener;

	/**
	 * Constructor
	 */
	public MemberTierBinding(DataBindingComponent bindingComponent, View view) {
		// 11 slots and no included layouts; slot 0 is the root CardView.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
	}

	private MemberTierBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// One observable local field: id 0, the member tier LiveData.
		super(bindingComponent, view, 1,
				(AppCompatImageView) bindings[10],
				(AppCompatImageView) bindings[2],
				(CircularProgressIndicator) bindings[1],
				(AppCompatTextView) bindings[5],
				(AppCompatTextView) bindings[7],
				(AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[9],
				(CardView) bindings[0],
				(LinearLayout) bindings[6]);

		// Views
		this.icon.setTag(null);
		this.tierGroup = (Group) bindings[8];
		this.tierGroup.setTag(null);
		this.progressIndicator.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.valueText.setTag(null);
		this.labelText.setTag(null);
		this.cardView.setTag(null);
		this.contentLayout.setTag(null);

		// Root tag
		view.setTag(R.id.dataBinding, this);

		// Listeners
		clickListener = new ClickForwarder(this, 1);

		// Sets dirtyFlags to 0x4, which lies in every view mask. The first pass therefore binds
		// all views and installs the click listener.
		this.invalidateAll();
	}

	/**
	 * The position and view are ignored. Each tap posts a new Event wrapping Unit, or does nothing
	 * if no view model is set.
	 */
	@Override
	public final void onItemClick(int itemPosition, View view) {
		HomeViewModel mViewModel = this.viewModel;
		// Conditions
		boolean mViewModelNotNull = (mViewModel != null);
		if(mViewModelNotNull) { // Action Called
			mViewModel.getMemberTierClickEvent().setValue(new Event<>(Unit.INSTANCE));
		}
	}

	@Override
	public void executeBindings() {
		// Data Binding
		long flags;
		// The bits are swapped out under the lock, so bits set during the pass survive for the
		// next one.
		synchronized(this) {
			flags = dirtyFlags;
			dirtyFlags = 0x0L;
		}

		// Fields
		HomeViewModel mViewModel = this.viewModel;
		LiveData<MemberTier> mViewModelTier = null;
		MemberTier mTier = null;
		boolean mTierMaxTier = false;
		String mTierTotalSpendingDisplay = null;
		int mViewVisible = 0;
		Integer mTierCurrentTierNameRes = null;
		int mTierTotalSpendingPercent = 0;
		Integer mTierNextTierTagBackgroundRes = null;
		int mTagVisible = 0;
		Integer mTierCurrentTierColorPrimaryRes = null;
		Integer mTierNextTierNameRes = null;
		String mTierNextTierBadgeDrawableUri = null;

		// Bit map: 0x1 tier LiveData, 0x2 view model, 0x4 full refresh. Branch bits 0x8 and 0x10
		// mean not-max and max tier; 0x80 and 0x100 mean max tier without and with maintained
		// status. Branch bits are set only on the local copy in this method.
		if((flags & 0x7L) != 0L) {
			if(mViewModel != null) {
				mViewModelTier = mViewModel.getMemberTier();
			}

			// Observing under local field 0 makes a new tier value call onFieldChange(0, …) and
			// trigger another pass. A null LiveData removes the observer.
			updateLiveDataRegistration(0, mViewModelTier);

			if(mViewModelTier != null) {
				mTier = mViewModelTier.getValue();
			}

			boolean mTierNotNull = (mTier != null);
			if((flags & 0x7L) != 0L) {
				flags |= (mTierNotNull) ?
					0x400L : 0x200L;
			}

			AccountType mTierCurrentTier = null;
			AccountType mTierNextTier = null;
			if(mTier != null) {
				mTierTotalSpendingDisplay = mTier.getTotalSpendingDisplay();
				mTierCurrentTier = mTier.getCurrentTier();
				mTierTotalSpendingPercent = mTier.getTotalSpendingPercent();
				mTierNextTier = mTier.getNextTier();
				mTierMaxTier = mTier.isMaxTier();
			}

			if((flags & 0x7L) != 0L) {
				// Example: a tier with isMaxTier false gets 0x8 and the next-spending message. A
				// null tier also counts as not max.
				flags |= (mTierMaxTier) ?
					0x10L : 0x8L;
				flags |= (mTierMaxTier) ?
					0x40L : 0x20L;
			}

			// Without a tier, the tier group is hidden. The tag layout stays visible unless the
			// member is at the max tier.
			mViewVisible = (mTierNotNull)
				? View.VISIBLE
				: View.GONE;
			mTagVisible = (mTierMaxTier)
				? View.GONE
				: View.VISIBLE;

			if(mTierCurrentTier != null) {
				mTierCurrentTierColorPrimaryRes = mTierCurrentTier.getColorPrimaryRes();
				mTierCurrentTierNameRes = mTierCurrentTier.getNameRes();
			}

			if(mTierNextTier != null) {
				mTierNextTierNameRes = mTierNextTier.getNameRes();
				mTierNextTierBadgeDrawableUri = mTierNextTier.getBadgeDrawableUri();
				mTierNextTierTagBackgroundRes = mTierNextTier.getTagBackgroundRes();
			}
		}

		String mTierRemainSpendingDisplay = null;
		String mNextSpendingText = null;
		boolean mTierHasMaintained = false;
		// Runs only if the block above chose a branch. It re-reads the same LiveData and value to
		// build the message for that branch.
		if((flags & 0x18L) != 0L) {
			if(mViewModel != null) {
				mViewModelTier = mViewModel.getMemberTier();
			}

			updateLiveDataRegistration(0, mViewModelTier);

			if(mViewModelTier != null) {
				mTier = mViewModelTier.getValue();
			}

			if((flags & 0x8L) != 0L) {
				if(mTier != null) {
					mTierRemainSpendingDisplay = mTier.getRemainSpendingDisplay();
				}
				// The remaining spending display fills the next-spending string. With no tier, the
				// argument is null.
				mNextSpendingText = titleText.getResources().getString(R.string.txt_member_tier_next_spending, mTierRemainSpendingDisplay);
			}

			if((flags & 0x10L) != 0L) {
				if(mTier != null) {
					mTierHasMaintained = mTier.getHasMaintained();
				}

				if((flags & 0x10L) != 0L) {
					flags |= (mTierHasMaintained) ?
						0x100L : 0x80L;
				}
			}
		}

		String mMaxTierText = null;
		// Reached only for a max tier that is not maintained: builds the max-spending string from
		// the remaining spending display.
		if((flags & 0x80L) != 0L) {
			String mRemainSpending = (mTier != null)
				? mTier.getRemainSpendingDisplay()
				: mTierRemainSpendingDisplay;
			mMaxTierText = titleText.getResources().getString(R.string.txt_member_tier_max_spending, mRemainSpending);
		}

		// A maintained max tier gets the maintained string instead. When not at max tier, the max
		// text is cleared, because the next-spending text is used.
		if((flags & 0x10L) != 0L) {
			if(mTierHasMaintained) {
				mMaxTierText = titleText.getResources().getString(R.string.txt_member_tier_maintained);
			}
		} else {
			mMaxTierText = null;
		}

		// Example: max tier plus maintained gives txt_member_tier_maintained; max tier alone gives
		// the max-spending text; otherwise the next-spending text is used.
		String mSpendingText = ((flags & 0x7L) != 0L)
			? ((mTierMaxTier) ? mMaxTierText : mNextSpendingText)
			: null;

		// Binding Calls
		if((flags & 0x7L) != 0L) {
			ImageLoader.loadImage(icon, mTierNextTierBadgeDrawableUri, null, Boolean.TRUE, null, null);
			tierGroup.setVisibility(mViewVisible);
			AppExtensionsKt.setIndicatorColorRes(progressIndicator, mTierCurrentTierColorPrimaryRes);
			// ProgressBar.setProgress(int, boolean) exists from API 24 on; older devices use the
			// Material indicator's compat call. Both animate the change.
			if(Build.VERSION.SDK_INT >= 24) {
				progressIndicator.setProgress(mTierTotalSpendingPercent, true);
			} else {
				progressIndicator.setProgressCompat(mTierTotalSpendingPercent, true);
			}
			TextViewBindingAdapter.setText(titleText, mSpendingText);
			AlertMapper.bindText(subtitleText, mTierNextTierNameRes);
			AlertMapper.bindText(valueText, mTierCurrentTierNameRes);
			AlertMapper.setTextColorRes(valueText, mTierCurrentTierColorPrimaryRes);
			TextViewBindingAdapter.setText(labelText, mTierTotalSpendingDisplay);
			AppExtensionsKt.setBackgroundColorRes(contentLayout, mTierNextTierTagBackgroundRes);
			contentLayout.setVisibility(mTagVisible);
		}

		// The click listener and layout transition are applied only on a full refresh.
		if((flags & 0x4L) != 0L) {
			cardView.setOnClickListener(clickListener);
			AlertMapper.enableLayoutTransition(cardView, 4);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// There are no included bindings, so only this binding's own bits count.
			if(dirtyFlags != 0) return true;
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		switch(localFieldID) {
			case 0:
				LiveData memberTier = (LiveData) object;
				// Only whole-object changes (fieldID 0) of the tier LiveData mark bit 0x1.
				if(fieldID != 0) return false;
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;

			default:
				return false;
		}
	}

	@Override
	public void setViewModel(HomeViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x2 lies in mask 0x7, so a new view model re-registers the LiveData and rebinds
			// every tier-driven view.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(56);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (56 == variableId) {
			setViewModel((HomeViewModel) variable);
		} else {
			// Only the view model id (56) is handled.
			return false;
		}
		return true;
	}
}
