/*
 * Abstract data binding for a points history screen: it keeps the history list, its swipe-refresh
 * layout and a nested toolbar binding, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;

public abstract class RewardsPointsHistoryBinding extends ViewDataBinding {

	public final static int sNoId = 0x0;

	public final RecyclerView history;

	public final AppSwipeRefreshLayout refreshLayout;

	public final ToolbarTitleWithNavBinding toolbarBinding;

	public RewardsPointsHistoryViewModel viewModel;

	/**
	 * cancel and toolbarContent are accepted but not stored, and header is kept as toolbarBinding.
	 */
	public RewardsPointsHistoryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView cancel, AppSwipeRefreshLayout refreshLayout, RecyclerView history, ToolbarTitleWithNavBinding header, AppCompatTextView toolbarContent) {
		super(bindingComponent, root, localFieldCount);

		this.history = history;
		this.refreshLayout = refreshLayout;
		this.toolbarBinding = header;
	}

	public abstract void setViewModel(RewardsPointsHistoryViewModel viewModel);
}
