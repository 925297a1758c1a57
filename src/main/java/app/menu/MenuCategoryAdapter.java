/*
 * Diff-based adapter for category rows, with stable ids taken from category ids. Each bound row
 * gets an observer of the shared selected-id LiveData. That observer is registered against
 * lifecycleOwner while the row is on screen and removed when it leaves. Row taps go to
 * itemClickListener.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.CategoryItemBinding;
import app.inbox.async.ItemClickListener;
import app.card.coroutines.ViewModelObserver;
import app.ui.shops.ViewInflaters;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.shop.category.Category;
import com.evbevo.minor.tcc.model.shop.category.CategoryComparator;

import kotlin.jvm.internal.Intrinsics;

public final class MenuCategoryAdapter extends ListAdapter {
	public final LiveData<Integer> selectedCategoryId;
	public final LifecycleOwner lifecycleOwner;

	/**
	 * Read when each holder is created, so it must be set before the list is first shown; changing
	 * it later does not reach existing holders.
	 */
	public kotlin.jvm.functions.Function2<? super Integer, ? super Category, kotlin.Unit> itemClickListener;

	public MenuCategoryAdapter(LifecycleOwner lifeCycleOwner, LiveData<Integer> selectedCategoryId) {
		super(CategoryComparator.INSTANCE);
		Intrinsics.checkNotNullParameter(selectedCategoryId, "selectedCategoryId");
		this.selectedCategoryId = selectedCategoryId;
		this.lifecycleOwner = lifeCycleOwner;
		setHasStableIds(true);
	}

	@Override
	public long getItemId(int position) {
		Category category = (Category) getCurrentList().get(position);
		Long itemId = null;
		if (category != null) {
			Integer id = category.getId();
			if (id != null) {
				itemId = (long) id.intValue();
			}
		}
		// A null category or a null id maps to -1, so id 12 gives 12L while two rows without ids
		// would share -1.
		return itemId == null ? -1 : itemId.longValue();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		Observer<Integer> observer;
		Intrinsics.checkNotNullParameter(viewHolder, "holder");

		CategoryViewHolder holder = (CategoryViewHolder) viewHolder;

		Category category = (Category) getCurrentList().get(position);
		// A null entry leaves the holder's previous binding and observer in place.
		if (category != null) {
			// A new observer is stored on every bind; attach registers whichever one the holder
			// holds at that moment.
			observer = new ViewModelObserver(holder, category);
			holder.selectedObserver = observer;
			CategoryItemBinding binding = holder.binding;
			binding.setCategory(category);
			// The click listener captures the position and category as they were at bind time.
			binding.setClickListener(new ItemClickListener(holder, position, category));
			binding.executePendingBindings();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = ViewInflaters.getInflater(parent, "parent");
		CategoryItemBinding binding = (CategoryItemBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.menu_category_item, parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");

		return new CategoryViewHolder(binding, itemClickListener);
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
		CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
		Observer<Integer> observer = holder.selectedObserver;

		if (observer != null) {
			// Because it observes through lifecycleOwner, delivery also stops when that owner is
			// destroyed, even if detach never runs.
			selectedCategoryId.observe(lifecycleOwner, observer);
		}
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
		CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
		Observer<Integer> observer = holder.selectedObserver;

		if (observer != null) {
			selectedCategoryId.removeObserver(observer);
		}
	}
}
