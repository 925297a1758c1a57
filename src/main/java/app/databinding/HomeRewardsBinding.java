/*
 * Binds the home rewards card to a HomeViewModel: it shows the member's rewards points text, hides
 * it when there is none, and turns a card click into a perks event on the view model. Setting the
 * view model, or a change in its member LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose masks they hit. The member LiveData is observed as local field 0, so its changes
 * come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.member.Member;
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;

import app.cards.listeners.ClickForwarder;

import app.event.Event;

import app.menu.AlertMapper;

import kotlin.Unit;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeRewardsBinding extends HomeBinding3 implements ClickForwarder.OnItemClickListener {

    /**
     * Maps layout view ids to slots 2 to 7 of the array mapBindings fills; the card at slot 0 and
     * the view at slot 1 are not looked up through it.
     */
    public static final SparseIntArray rewardIdMap;

    public final CardView cardView;

    public final View.OnClickListener detailsClickListener;

    /**
     * Bits: 1 means the member LiveData changed, 2 the view model was replaced, 4 a full
     * invalidation; -1 marks everything pending until the constructor's invalidateAll sets it to
     * 4.
     */
    public long dirtyFlags = -1L;

    public HomeRewardsBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view));
    }

    private HomeRewardsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] binds) {
        // One local field is declared, the member LiveData observed at index 0; the casts fix
        // which slot holds which view, so these slot numbers must agree with rewardIdMap.
        super(component, view, 1, (Barrier) binds[4], (AppCompatImageView) binds[7], (AppCompatImageView) binds[6], (AppCompatImageView) binds[3], (AppCompatTextView) binds[2], (AppCompatTextView) binds[1], (AppCompatTextView) binds[5]);
        this.cardView = (CardView) binds[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.detailsClickListener = new ClickForwarder(this, 1);
        // Starts with bit 4, so the first executeBindings sets the click listener as well as the
        // text.
        invalidateAll();
    }

    private static Object[] mapBindings(androidx.databinding.DataBindingComponent component, View view) {
        return mapBindings(component, view, 8, null, rewardIdMap);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing is enough, since bit 4 lies inside every mask
            // executeBindings tests.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int bind) {
        switch (index) {
            case 0:
                return this.onChangeHomeViewModelMember((LiveData<Member>) object, bind);
        }
        return false;
    }

    private boolean onChangeHomeViewModelMember(LiveData<Member> component, int view) {
        // Only field id 0, the LiveData value itself, marks the member dirty; any other id returns
        // false and triggers no rebind.
        if (view == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setHomeViewModel(HomeViewModel comp) {
        this.homeViewModel = comp;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // 56 is the same id that setVariable accepts for this view model.
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeViewModel viewModel = this.homeViewModel;
        String pointsText = null;
        int pointsVisibility = 0;

        long memberDirty = dirty & 7L;

        if (memberDirty != 0L) {
            LiveData<Member> data;
            if (viewModel != null) {
                data = viewModel.getMember();
            } else {
                data = null;
            }
            // Registers this LiveData, or none when it is null, as local field 0, replacing
            // whatever was observed before, so a new view model swaps the observed source.
            updateLiveDataRegistration(0, data);

            Member member;
            if (data != null) {
                member = data.getValue();
            } else {
                member = null;
            }

            // For example, a member whose points display is "1,250" leaves pointsVisibility at 0
            // and the label shows "1,250"; a null view model, LiveData value or points string
            // gives null text and GONE.
            if (member != null) {
                pointsText = member.getRewardsPointsDisplay();
            }
            boolean hasPoints = pointsText != null;
            if (memberDirty != 0L) {
                if (hasPoints) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }
            // Without a points value the label is hidden (View.GONE).
            if (!hasPoints) {
                pointsVisibility = 8;
            }
        }

        // Bit 4 is set only by invalidateAll, so the listener and the layout transition are
        // applied once per full invalidation, not on each data change.
        if ((dirty & 4L) != 0L) {
            this.cardView.setOnClickListener(this.detailsClickListener);
            AlertMapper.enableLayoutTransition(this.cardView, 4);
        }

        if ((dirty & 7L) != 0L) {
            // Text and visibility are refreshed whenever any of the three bits is set.
            TextViewBindingAdapter.setText(this.titleText, pointsText);
            this.titleText.setVisibility(pointsVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        HomeViewModel viewModel = this.homeViewModel;
        if (viewModel != null) {
            // Each click posts a new Event wrapping Unit; with no view model set, the click is
            // ignored.
            viewModel.getPerksResult().setValue(new Event<>(Unit.INSTANCE));
        }

    }

    static {
        rewardIdMap = new SparseIntArray();
        rewardIdMap.put(R.id.tvRewardsHeading, 2);
        rewardIdMap.put(R.id.ivRewardsPointsIcon, 3);
        rewardIdMap.put(R.id.barrierRewardPoints, 4);
        rewardIdMap.put(R.id.tvRewardsPointsUnit, 5);
        rewardIdMap.put(R.id.ivRewardsDetails, 6);
        rewardIdMap.put(R.id.ivReward, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the only variable this binding takes; any other id returns false so the caller
        // knows it was not handled.
        if (56 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
