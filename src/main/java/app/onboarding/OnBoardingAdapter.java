/*
 * Shows onboarding pages in a RecyclerView. Each view holder wraps a data-bound on_boarding_item
 * layout. Binding sets that layout's item to the OnBoarding at the position.
 * OnBoardingDiffCallback lets ListAdapter work out which pages were added, removed or changed when
 * a new list is submitted.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.OnBoardingBinding2;

import app.ui.shops.ViewInflaters;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.onboarding.OnBoarding;

import kotlin.jvm.internal.Intrinsics;

/**
 * This adapter shows the pages of the onboarding screen, each [OnBoarding] at its adapter
 * position.
 */
public final class OnBoardingAdapter extends ListAdapter {
  public OnBoardingAdapter() {
    super(OnBoardingDiffCallback.INSTANCE);
  }
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    OnBoarding onBoardingItem = (OnBoarding) getItem(position);
    // A null item leaves the holder showing whatever it was last bound to.
    if (onBoardingItem != null) {
      ((OnBoardingViewHolder) viewHolder).binding.setItem(onBoardingItem);
    }
  }
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater inflater = ViewInflaters.getInflater(viewGroup, "parent");
    // attachToParent is false because RecyclerView adds the item view itself.
    OnBoardingBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.on_boarding_item, viewGroup, false, null);
    return new OnBoardingViewHolder(binding);
  }
  /**
   * This ViewHolder holds the binding of one onboarding page.
   */
  public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {
    public final OnBoardingBinding2 binding;
    public OnBoardingViewHolder(OnBoardingBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
  /**
   * A small class to compare OnBoarding objects in an adapter.
   */
  public static final class OnBoardingDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final OnBoardingDiffCallback INSTANCE = new OnBoardingDiffCallback();
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
      return areItemsTheSame((OnBoarding) oldObject, (OnBoarding) newObject);
    }
    public boolean areItemsTheSame(OnBoarding oldItem, OnBoarding newItem) {
      // Identity is the id alone, and Intrinsics.areEqual treats two null ids as equal. For
      // example, two pages with id 1 but different text count as the same page, and
      // areContentsTheSame then decides whether it is rebound.
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
      return areContentsTheSame((OnBoarding) oldObject, (OnBoarding) newObject);
    }
    public boolean areContentsTheSame(OnBoarding oldItem, OnBoarding newItem) {
      // Relies on OnBoarding.equals, so a change it ignores is not rebound.
      return Intrinsics.areEqual(oldItem, newItem);
    }
  }
}
