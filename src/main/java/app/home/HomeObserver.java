/*
 * One observer class serves three HomeFragment LiveData streams, chosen by kind. Kind 0 runs the
 * banner and points fade-in when member data changes. Kind 1 passes a paged list to the paged
 * adapter. Any other kind passes a plain list to the list adapter. The branches that read the
 * binding throw if it has not been set yet.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.evbevo.minor.tcc.model.member.Member;

import app.databinding.HomeScreenBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {
    // selects which observed value this instance handles
    public final int kind;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            HomeFragment homeFragment = this.fragment;
            Member member = (Member) obj;
            int i2 = HomeFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(homeFragment, "this$0");
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
            // A 200 ms fade from fully transparent to opaque that speeds up towards its end.
            alphaAnimation.setDuration((long) 200);
            HomeScreenBinding homeBinding = homeFragment.binding;
            if (homeBinding != null) {
                // Type 4 is LayoutTransition.CHANGING, so later size changes of the banner layout
                // animate; the paged-list branch turns this off again when its list is empty.
                homeBinding.bannerLayout.getLayoutTransition().enableTransitionType(4);
                // Deselecting now and reselecting 1500 ms later on the main thread resets whatever
                // behaviour the subtitle view has while selected.
                homeBinding.subtitleView.setSelected(false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> homeBinding.subtitleView.setSelected(true), 1500);
                AppCompatTextView appCompatTextView = homeBinding.headerBinding.titleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvRewardsPoints");
                // The same animation object drives both text views, so they fade in together.
                appCompatTextView.startAnimation(alphaAnimation);
                AppCompatTextView appCompatTextView2 = homeBinding.footerBinding.labelText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvTierPoints");
                appCompatTextView2.startAnimation(alphaAnimation);
            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i != 1) {
            HomeFragment homeFragment2 = this.fragment;
            List list = (List) obj;
            int i3 = HomeFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
            ListAdapter listAdapter = homeFragment2.listAdapter;
            // With no adapter the list is dropped; ListAdapter.submitList diffs the new list
            // against the current one on a background thread.
            if (listAdapter != null) {
                listAdapter.submitList(list);
            }
        } else {
            HomeFragment homeFragment3 = this.fragment;
            androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
            int i4 = HomeFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
            HomeScreenBinding homeBinding2 = homeFragment3.binding;
            if (homeBinding2 != null) {
                LinearLayout linearLayout = homeBinding2.bannerLayout;
                // A null or empty page list disables CHANGING transitions, so later banner layout
                // changes happen without animation.
                if (pagedList == null || pagedList.isEmpty()) {
                    linearLayout.getLayoutTransition().disableTransitionType(4);
                }
                HomeFragment homeFragment4 = this.fragment;
                androidx.paging.PagedListAdapter pagedListAdapter = homeFragment4.pagedListAdapter;
                if (pagedListAdapter != null) {
                    // Submitted even when null or empty; PagedListAdapter treats null as clearing
                    // the shown list.
                    pagedListAdapter.submitList(pagedList);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
