/*
 * Binds the home screen: a greeting chosen by hour, the member's first name, the swipe-refresh
 * spinner and four included layouts. Changes come in three ways. setViewModel sets 0x20. The
 * member and loading LiveData, registered as fields 1 and 3, set 0x2 and 0x8 through
 * onFieldChange. invalidateAll sets 0x40 for a full rebind. executeBindings reads those bits,
 * registers the LiveData for the current view model, updates the views and pushes the view model
 * into the included bindings before rebinding them in the same pass. Lifecycle owner, invalidation
 * and pending-binding checks are all forwarded to the included bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.account.Account;
import com.evbevo.minor.tcc.model.member.Member;
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

import org.threeten.bp.LocalDateTime;
import kotlin.ranges.IntRange;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.AlertMapper;
import app.cards.listeners.StepAdvanceListener;
import app.home.HomeRefreshCoroutine;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HomeFragmentBinding extends HomeScreenBinding implements StepAdvanceListener.StepListener {
  /**
   * Describes which slots hold included layouts: slot 1 holds toolbar_logo at index 7, slot 2 the
   * earn-points view at 10, and slot 6 the rewards and tier views at 8 and 9.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  /**
   * Maps view ids that have no binding expressions to their indices 11, 12 and 13, so mapBindings
   * can still locate them.
   */
  public static final SparseIntArray VIEW_IDS;
  
  public final ToolbarBinding toolbarLogo;
  
  public final SwipeRefreshLayout.OnRefreshListener refreshListener;
  
  /**
   * Bits: 0x1, 0x4 and 0x10 for the included bindings in field slots 0, 2 and 4; 0x2 member
   * LiveData; 0x8 loading LiveData; 0x20 view model; 0x40 full rebind.
   */
  public long mDirtyFlags = -1L;
  
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(14);
  }
  
  public HomeFragmentBinding(DataBindingComponent paramComponent, View paramView) {
    // Fourteen views are mapped; the array indices used below follow INCLUDES and VIEW_IDS.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 14, INCLUDES, VIEW_IDS));
  }
  
  private HomeFragmentBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    // The 5 is the number of observable field slots, 0 to 4, which onFieldChange handles.
    super(paramComponent, paramView, 5, (AppSwipeRefreshLayout)paramArrayOfObject[0], (RecyclerView)paramArrayOfObject[13], (RecyclerView)paramArrayOfObject[12], (NestedScrollView)paramArrayOfObject[11], (AppCompatTextView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[5], (HomeEarnBinding)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[2], (FlexboxLayout)paramArrayOfObject[3], (HomeRewardsBinding)paramArrayOfObject[8], (HomeBinding)paramArrayOfObject[9]);
    ((AppBarLayout)paramArrayOfObject[1]).setTag(null);
    this.toolbarLogo = (ToolbarBinding)paramArrayOfObject[7];
    // Registering each included binding with setContainedBinding ties it to this parent binding.
    ViewDataBinding includedBinding = this.toolbarLogo;
    if (includedBinding != null)
      setContainedBinding(includedBinding); 
    ((FlexboxLayout)paramArrayOfObject[6]).setTag(null);
    this.swipeRefresh.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    includedBinding = this.earnPointsBinding;
    if (includedBinding != null)
      setContainedBinding(includedBinding); 
    this.bannerLayout.setTag(null);
    this.flexLayout.setTag(null);
    includedBinding = this.headerBinding;
    if (includedBinding != null)
      setContainedBinding(includedBinding); 
    includedBinding = this.footerBinding;
    if (includedBinding != null)
      setContainedBinding(includedBinding); 
    paramView.setTag(R.id.dataBinding, this);
    // The listener is built around this binding and is attached to swipeRefresh only on a full
    // rebind.
    this.refreshListener = new StepAdvanceListener(this, 1);
    invalidateAll();
  }
  
  // Swipe-to-refresh callback.
  @Override
  public final void onStepSelected(int paramInt) {
    // With no view model, nothing is launched and the int argument is never read. Otherwise the
    // refresh coroutine is handed to the view model's IO launcher.
    HomeViewModel homeViewModel = this.viewModel;
    boolean bool = true;
    if (homeViewModel == null)
      bool = false; 
    if (bool) {
      homeViewModel.launchOnIo(new HomeRefreshCoroutine(homeViewModel, null));
    } 
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    String str = null;
    HomeViewModel homeViewModel = this.viewModel;
    boolean bool = false;
    // Mask 0x6A covers the member, loading, view-model and full-rebind bits; without them, nothing
    // below is computed.
    long l1 = l & 0x6AL;
    int i = 0;
    if (l1 != 0L) {
      int j;
      boolean bool1;
      // A greeting is chosen only when the view model or a full rebind is pending and a view model
      // exists; otherwise the resource id stays 0. Example: at 12:30 the hour is 12, which misses
      // 0..11 and matches 12..12, giving the noon string. At 17:59 the hour 17 gives afternoon.
      if ((l & 0x60L) != 0L && homeViewModel != null) {
        // Pick the greeting for the current hour of the day.
        j = LocalDateTime.now().getHour();
        bool1 = (new IntRange(0, 11)).contains(j);
        if (bool1) {
          j = R.string.txt_greeting_morning;
        } else {
          bool1 = (new IntRange(12, 12)).contains(j);
          if (bool1) {
            j = R.string.txt_greeting_noon;
          } else {
            bool1 = (new IntRange(13, 17)).contains(j);
            if (bool1) {
              j = R.string.txt_greeting_afternoon;
            } else {
              bool1 = (new IntRange(18, 23)).contains(j);
              if (bool1) {
                j = R.string.txt_greeting_evening;
              } else {
                j = R.string.txt_greeting_default;
              } 
            } 
          } 
        } 
      } else {
        j = 0;
      } 
      long l2 = l & 0x62L;
      if (l2 != 0L) {
        LiveData<Member> liveData = null;
        if (homeViewModel != null)
          liveData = homeViewModel.getMember(); 
        // Registering under slot 1 swaps observation to the current view model's LiveData, so a
        // later value change calls onFieldChange(1, ...) and sets 0x2. Any null step in the chain
        // from view model to LiveData, member and account leaves the name null.
        updateLiveDataRegistration(1, liveData);
        Member member = null;
        if (liveData != null)
          member = liveData.getValue(); 
        Account account = null;
        if (member != null)
          account = member.getAccount(); 
        if (account != null) {
          str = account.getFirstName();
        } else {
          str = null;
        } 
      } 
      long l3 = l & 0x68L;
      i = j;
      if (l3 != 0L) {
        LiveData liveData2;
        if (homeViewModel != null) {
          liveData2 = homeViewModel.isLoading();
        } else {
          liveData2 = null;
        } 
        // Slot 3 follows the loading LiveData; a null LiveData or value unboxes to false, which
        // stops the spinner.
        updateLiveDataRegistration(3, liveData2);
        Boolean refreshing;
        if (liveData2 != null) {
          refreshing = (Boolean)liveData2.getValue();
        } else {
          refreshing = null;
        } 
        bool1 = ViewDataBinding.safeUnbox(refreshing);
        bool = bool1;
      } 
    } 
    // These one-time setups run only on a full rebind.
    if ((l & 0x40L) != 0L) {
      swipeRefresh.setOnRefreshListener(refreshListener);
      AlertMapper.enableLayoutTransition(bannerLayout, 4);
      AlertMapper.enableLayoutTransition(flexLayout, 4);
    } 
    if ((l & 0x68L) != 0L)
      swipeRefresh.setRefreshing(bool); 
    // The view model reaches the included layouts only here, so they see a new one in the same
    // pass it is set.
    if ((l & 0x60L) != 0L) {
      titleView.setText(i);
      earnPointsBinding.setViewModel(homeViewModel);
      headerBinding.setHomeViewModel(homeViewModel);
      footerBinding.setViewModel(homeViewModel);
    } 
    if ((l & 0x62L) != 0L)
      TextViewBindingAdapter.setText(subtitleView, str); 
    // Included bindings are rebound after the parent has pushed values into them.
    executeBindingsOn(toolbarLogo);
    executeBindingsOn(headerBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(this.earnPointsBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock; each included binding guards its own.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.toolbarLogo.hasPendingBindings())
      return true; 
    if (this.headerBinding.hasPendingBindings())
      return true; 
    if (this.footerBinding.hasPendingBindings())
      return true; 
    if (this.earnPointsBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full rebind also invalidates every included binding, so the whole screen is redrawn.
      this.mDirtyFlags = 64L;
    } 
    this.toolbarLogo.invalidateAll();
    this.headerBinding.invalidateAll();
    this.footerBinding.invalidateAll();
    this.earnPointsBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // Field slots: 0, 2 and 4 are included bindings, 1 and 3 are LiveData. Only field id 0, a
    // change to the whole object, marks the matching bit and returns true; any other field id
    // returns false.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            if (paramInt1 != 4)
              return false; 
            HomeEarnBinding homeEarnBinding = (HomeEarnBinding)paramObject;
            if (paramInt2 == 0) {
              synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                bool = true;
              } 
              return bool;
            } 
            return bool;
          } 
          LiveData refreshingData = (LiveData)paramObject;
          if (paramInt2 == 0) {
            synchronized (this) {
              this.mDirtyFlags |= 0x8L;
              bool = true;
            } 
            return bool;
          } 
          return bool;
        } 
        HomeRewardsBinding homeRewardsBinding = (HomeRewardsBinding)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            bool = true;
          } 
          return bool;
        } 
        return bool;
      } 
      LiveData memberData = (LiveData)paramObject;
      if (paramInt2 == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          bool = true;
        } 
        return bool;
      } 
      return bool;
    } 
    HomeBinding homeBinding = (HomeBinding)paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        bool = true;
      } 
      return bool;
    } 
    return bool;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    // Forwarding the owner lets LiveData in the included layouts be observed with the same
    // lifecycle as this screen.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.toolbarLogo.setLifecycleOwner(paramLifecycleOwner);
    this.headerBinding.setLifecycleOwner(paramLifecycleOwner);
    this.footerBinding.setLifecycleOwner(paramLifecycleOwner);
    this.earnPointsBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(HomeViewModel paramHomeViewModel) {
    // Sets 0x20, which drives the greeting, the member and loading registrations and the push into
    // the included bindings.
    this.viewModel = paramHomeViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(56);
    requestRebind();
  }
  
  static {
    INCLUDES.setIncludes(1, new String[] { "toolbar_logo" }, new int[] { 7 }, new int[] { R.layout.toolbar_logo });
    INCLUDES.setIncludes(2, new String[] { "home_content_earn_points_view" }, new int[] { 10 }, new int[] { R.layout.home_content_earn_points_view });
    INCLUDES.setIncludes(6, new String[] { "home_content_rewards_view", "home_content_tier_view" }, new int[] { 8, 9 }, new int[] { R.layout.home_content_rewards_view, R.layout.home_content_tier_view });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.scrollView, 11);
    VIEW_IDS.put(R.id.rvPerkList, 12);
    VIEW_IDS.put(R.id.rvNewsList, 13);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 56 belongs to this layout; others return false, and a wrong type throws
        // ClassCastException.
        if (56 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
