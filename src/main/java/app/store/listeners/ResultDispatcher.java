/*
 * One callback class serving several screens. Each constructor stores its screen as target
 * together with a kind number, and onActivityResult switches on that kind to cast both target and
 * the delivered value back to their real types. Activity results, PIN pending actions, coupon
 * actions and card-picker results become view-model refreshes, coroutine launches, live-data
 * updates or tab navigation. The same object also acts as the store map's click listener and the
 * date picker's change listener; those two methods cast target without consulting kind, so the
 * constructor used must match the role the object is registered for.
 */
package app.store.listeners;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.card.picker.AlviBexResult;
import com.evbevo.minor.tcc.model.card.picker.AlviBexType;
import com.evbevo.minor.tcc.model.coupon.CouponAction;
import com.evbevo.minor.tcc.model.pin.PINPendingAction;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel;
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel;
import com.evbevo.minor.tcc.ui.card.picker.AlviBexViewModel;
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferFragment;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferViewModel;
import com.evbevo.minor.tcc.util.widget.datepicker.AppDatePicker;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;

import databinding.WalletBinding;
import app.databinding.MainNavBinding;

import cardmanage.CardManageFragment;
import app.cards.manage.DeleteCard;

import app.home.HomeFragment;
import app.home.HomeRefreshMemberCoroutine;

import app.ui.main.MainFragment;
import app.ui.main.MainPagerAdapter;

import app.ui.picker.DatePickerBottomSheet;

import app.coupon.CouponListFragment;

import app.card.coroutines.GetMyCouponRequest;

import alvibex.AlviBexFragment;
import alvibex.LoadCardsCoroutine;

import coupon.activity.CouponSelectionListener;

import walletui.HideProgressRunnable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher implements com.google.android.gms.maps.GoogleMap.OnMapClickListener, androidx.activity.result.ActivityResultCallback, AppDatePicker.OnDateChangeListener {
    // Selects which target type the callback is dispatched for
    public final int kind;

    /**
     * The screen acted on; its type is fixed by the constructor and must agree with kind, because
     * every branch casts it.
     */
    public final Object target;

    @Override
    public void onActivityResult(Object value) {
        // Kinds by constructor: 1 wallet, 2 pay, 3 card manage, 4 card picker, 5 coupon list, 6
        // main, 7 home, 8 wallet transfer; 0 and 9 pair with onMapClick and onDateChanged.
        switch (this.kind) {
            case 1: {
                WalletFragment fragment = (WalletFragment) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                int $i$f$injectAppFragment = WalletFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Result codes are compared exactly and any other code leaves the wallet
                // untouched. For 1000 the progress view is shown, HideProgressRunnable is posted
                // on the refresher to run 3000 ms later, and the view model refreshes.
                if (result.getResultCode() == 1000) {
                    WalletBinding binding = fragment.binding;
                    // binding is a late-initialised field; reading it before it is set throws
                    // instead of yielding null.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    binding.progressView.setVisibility(0);
                    ((AppSwipeRefreshLayout) binding.refresher).postDelayed(new HideProgressRunnable(binding), 3000L);
                    fragment.getViewModel().refresh();
                }
                // The two checks are separate ifs, but a result carries one code, so at most one
                // refresh runs.
                if (result.getResultCode() == 1002) {
                    fragment.getViewModel().refresh();
                }
                return;
            }
            case 2: {
                PayFragment fragment = (PayFragment) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                int $i$f$injectAppFragment = PayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // On 1001 the picked card is read from the SELECTED_CARD extra, or null when the
                // result has no Intent data, and stored before submitPayment is called; a coupon
                // request is then launched through launchOnIo.
                if (result.getResultCode() == 1001) {
                    MutableLiveData<WalletCard.Card> selectedCard = fragment.getViewModel().selectedCard;
                    Intent data = result.getData();
                    selectedCard.setValue(data == null ? null : (WalletCard.Card) data.getParcelableExtra("SELECTED_CARD"));
                    PayViewModel model = fragment.getViewModel();
                    model.submitPayment();
                    model.launchOnIo(new GetMyCouponRequest(model, null));
                }
                return;
            }
            case 3: {
                CardManageFragment fragment = (CardManageFragment) this.target;
                PINPendingAction action = (PINPendingAction) value;
                int $i$f$injectAppFragment = CardManageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a DeleteCard action is handled; any other PIN action is ignored, and a
                // DeleteCard without a card launches nothing.
                if (action instanceof PINPendingAction.DeleteCard) {
                    CardManageViewModel model = fragment.getViewModel();
                    Card card = ((PINPendingAction.DeleteCard) action).getCard();
                    Objects.requireNonNull(model);
                    if (card != null) {
                        model.launchOnIo(new DeleteCard(model, card, null));
                    }
                }
                return;
            }
            case 4: {
                AlviBexFragment fragment = (AlviBexFragment) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                int $i$f$injectAppFragment = AlviBexFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Code 1002 reloads the picker's cards through LoadCardsCoroutine; other codes do
                // nothing.
                if (result.getResultCode() == 1002) {
                    AlviBexViewModel model = fragment.getViewModel();
                    Objects.requireNonNull(model);
                    model.launchOnIo(new LoadCardsCoroutine(model, null));
                }
                return;
            }
            case 5: {
                androidx.fragment.app.Fragment fragment = (CouponListFragment) this.target;
                CouponAction action = (CouponAction) value;
                int $i$f$injectAppFragment = CouponListFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // For a Use action the host is notified only if it implements
                // CouponSelectionListener; a detached fragment returns a null activity, fails the
                // instanceof test and gets nothing.
                if (action instanceof CouponAction.Use) {
                    FragmentActivity activity = fragment.getActivity();
                    CouponSelectionListener listener;
                    if (activity instanceof CouponSelectionListener) {
                        listener = (CouponSelectionListener) activity;
                    } else {
                        listener = null;
                    }
                    if (listener != null) {
                        // The listener receives a null coupon type followed by the constant id
                        // 700.
                        listener.onCouponTypeSelected(null);
                        listener.onCouponIdSelected(700L);
                    }
                }
                return;
            }
            case 6: {
                MainFragment fragment = (MainFragment) this.target;
                PINPendingAction action = (PINPendingAction) value;
                int $i$f$injectAppFragment = MainFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A Wallet PIN action opens the wallet tab: walletPending is set, the adapter's
                // wallet page is enabled if it was off, then the pager and bottom bar are
                // switched.
                if (action instanceof PINPendingAction.Wallet) {
                    MainNavBinding main = fragment.binding;
                    // binding is checked before any state changes, so an unset binding throws with
                    // walletPending still untouched.
                    if (main == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.walletPending = true;
                    MainPagerAdapter adapter = fragment.pagerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    if (!adapter.walletEnabled) {
                        adapter.walletEnabled = true;
                    }
                    // The false argument switches the page without smooth scrolling.
                    main.pager.setCurrentItem(1, false);
                    main.bottomNav.setSelectedItemId(R.id.action_wallet);
                }
                return;
            }
            case 7: {
                HomeFragment fragment = (HomeFragment) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                int $i$f$injectAppFragment = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Code 1101 refreshes member data through HomeRefreshMemberCoroutine; other codes
                // do nothing.
                if (result.getResultCode() == 1101) {
                    HomeViewModel model = fragment.getViewModel();
                    Objects.requireNonNull(model);
                    model.launchOnIo(new HomeRefreshMemberCoroutine(model, null));
                }
                return;
            }
            default: {
                // Applies a card-picker result to the transfer screen; a null result changes
                // nothing.
                WalletTransferFragment fragment = (WalletTransferFragment) this.target;
                AlviBexResult result = (AlviBexResult) value;
                int $i$f$injectAppFragment = WalletTransferFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result != null) {
                    AlviBexType type = result.getType();
                    int mapping;
                    // A null type maps to -1, which matches neither handled case, so no card is
                    // set.
                    if (type == null) {
                        mapping = -1;
                    } else {
                        // The switch map turns the enum ordinal into the case numbers 1 and 2
                        // tested below; any other number is left unhandled.
                        mapping = WalletTransferFragment.WhenMappings.$SwitchMap$com$evbevo$minor$tcc$model$card$picker$AlviBexType[type.ordinal()];
                    }
                    if (mapping != 1) {
                        // Case 2 sets the destination; if that card is already the source, the
                        // source is cleared. Example: source A, pick A as destination, giving
                        // destination A and source null.
                        if (mapping == 2) {
                            WalletTransferViewModel model = fragment.getViewModel();
                            Card card = result.getCard();
                            model.destinationCard.setValue(card);
                            if (card != null && Intrinsics.areEqual(model.sourceCard.getValue(), card)) {
                                model.sourceCard.setValue(null);
                            }
                        }
                    } else {
                        // Case 1 mirrors case 2 with roles swapped: choosing the current
                        // destination as source clears the destination.
                        WalletTransferViewModel model = fragment.getViewModel();
                        Card card = result.getCard();
                        model.sourceCard.setValue(card);
                        if (card != null && Intrinsics.areEqual(model.destinationCard.getValue(), card)) {
                            model.destinationCard.setValue(null);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 0 pairs with onMapClick; ShopsObserver registers this form on the store map.
     */
    public ResultDispatcher(StoreActivity activity) {
        kind = 0;
        target = activity;
    }

    public ResultDispatcher(WalletFragment walletFragment) {
        kind = 1;
        target = walletFragment;
    }

    public ResultDispatcher(PayFragment payFragment) {
        kind = 2;
        target = payFragment;
    }

    public ResultDispatcher(CouponListFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public ResultDispatcher(AlviBexFragment fragment) {
        kind = 4;
        target = fragment;
    }

    public ResultDispatcher(MainFragment fragment) {
        kind = 6;
        target = fragment;
    }

    /**
     * Kind 8 is the transfer screen, served by onActivityResult's default branch.
     */
    public ResultDispatcher(WalletTransferFragment walletTransferFragment) {
        kind = 8;
        target = walletTransferFragment;
    }

    public ResultDispatcher(HomeFragment homeFragment) {
        kind = 7;
        target = homeFragment;
    }

    public ResultDispatcher(CardManageFragment fragment) {
        kind = 3;
        target = fragment;
    }

    /**
     * Kind 9 pairs with onDateChanged.
     */
    public ResultDispatcher(DatePickerBottomSheet datePickerBottomSheet) {
        kind = 9;
        target = datePickerBottomSheet;
    }

    /** Kind 0, the store map: a tap on the map puts every pin back to the plain store pin. */
    @Override
    public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
        ((StoreActivity) this.target).notifyPinListeners();
    }

    /** Kind 9, the date picker sheet: the wheels' date is the one the confirm button hands on. */
    @Override
    public void onDateChanged(AppDatePicker view, org.threeten.bp.LocalDate newDate) {
        ((DatePickerBottomSheet) this.target).currentDate = newDate;
    }
}
