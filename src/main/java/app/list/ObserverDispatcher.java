/*
 * Routes changes from several observables to 25 different screens, rows and view models through
 * one Observer class. Each constructor takes one target type, stores it and records a matching
 * kind number from 0 to 24. onChanged switches on that number, casts the stored target and the
 * incoming value to the types that branch expects, and applies one update. Most branches do one of
 * three things: hand a list to an adapter, push a flag into a binding, or show and dismiss a
 * loading dialog from a LoadingStatus. A few branches change the locale, pick a pager tab, reset
 * an input, or recompute whether a transfer is valid. The only state is the two final fields,
 * fixed at construction.
 */
package app.list;

import faq.FaqFragment;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.cards.manage.CardViewHolder;
import app.databinding.NotificationItemBinding;
import app.language.LanguageSelectionFragment;
import app.onboarding.OnBoardingFragment;
import app.rewards.RewardsPointsDetailsFragment;
import app.rewards.history.RewardsPointsHistoryFragment;
import app.rewards2.RewardsFragment;
import app.coupon.CouponListFragment;
import alvibex.AlviBexFragment;
import more.MoreFragment;
import tier.TierBenefitsFragment;

import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingFragment;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewFragment;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileFragment;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileFragment;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferFragment;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferViewModel;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmFragment;
import com.evbevo.minor.tcc.util.widget.input.ValidatableCurrencyInputEditText;
import com.google.android.material.tabs.TabLayout;

import app.coroutines.UiActionRunnable;

import app.locale.LocaleHelper;

import java.util.List;
import java.util.Objects;

/**
 * Implements the raw Observer type, so onChanged receives a plain Object and every branch casts
 * it; a value of the wrong type fails with ClassCastException inside the branch, not when the
 * observer is registered.
 */
public final class ObserverDispatcher implements Observer
{
    /**
     * Set only by the constructors, to a value from 0 through 24, one per target type; the switch
     * has no case for 24, so that value is served by default.
     */
    public final int kind;
    /**
     * Held as Object and cast back in onChanged; the cast matches the branch because each
     * constructor pairs exactly one target type with one kind.
     */
    public final Object target;

    /**
     * Runs one branch chosen by kind for each value delivered by the observable this instance is
     * registered on, then returns without a result.
     */
    @Override
    public final void onChanged(final Object p0)
    {
        // Each case opens its own block so the locals target and data can be redeclared with a
        // different type per branch.
        switch (kind)
        {

            case 0:     // SettingsFragment
            {
                final FaqFragment target = (FaqFragment) this.target;
                final androidx.paging.PagedList data = (androidx.paging.PagedList) p0;
                // A missing adapter means the paged list is dropped, not kept for later; the list
                // only appears after a later emission arrives once settingsAdapter exists.
                if (target.settingsAdapter != null)
                {
                    target.settingsAdapter.submitList(data);
                }
                return;
            }

            case 1:     // CardViewHolder
            {
                final CardViewHolder target = (CardViewHolder) this.target;
                final Boolean data = (Boolean) p0;
                // executePendingBindings flushes the new delete flag immediately, so the row
                // reflects it now rather than at the binding's next scheduled pass.
                target.binding.setShowDeleteFlag(data);
                target.binding.executePendingBindings();
                return;
            }

            case 2:     // AlviBexFragment
            {
                final AlviBexFragment target = (AlviBexFragment) this.target;
                final List data = (List) p0;
                // cardListAdapter is used with no null check, so it has to be assigned before the
                // first value is delivered.
                target.cardListAdapter.submitList(data);
                return;
            }

            case 3:     // CouponListFragment
            {
                final CouponListFragment target = (CouponListFragment) this.target;
                final androidx.paging.PagedList data = (androidx.paging.PagedList) p0;
                // couponListAdapter is dereferenced directly, so it must exist before this
                // observer first fires.
                target.couponListAdapter.submitList(data);
                return;
            }

            case 4:     // LanguageSelectionFragment
            {
                final LanguageSelectionFragment target = (LanguageSelectionFragment) this.target;
                final Language data = (Language) p0;
                // The locale changes only when the emitted code differs from the one LocaleHelper
                // reports for the current context. For example, emitting the code already in use
                // does nothing, so repeated emissions of the same language do not set the locale
                // again. A null Language is ignored.
                if (data != null && !Objects.equals(data.getCode(), LocaleHelper.getLanguageCode(target.requireContext())))
                {
                    LocaleHelper.setLocale(target.requireContext(), data.getCode());
                }
                return;
            }

            case 5:     // NotificationItemBinding
            {
                final NotificationItemBinding target = (NotificationItemBinding) this.target;
                final Boolean data = (Boolean) p0;
                // The read flag goes straight to the item binding; unlike kind 1, pending bindings
                // are not flushed here, so the view updates on the binding's normal schedule.
                target.setRead(data);
                return;
            }

            case 6:     // MoreFragment
            {
                final MoreFragment target = (MoreFragment) this.target;
                // Kinds 6, 8, 9, 11 to 16 and 24 share this rule. PROCESSING shows the target's
                // loadingDialog and FINISHED dismisses it, each only when the dialog exists. A
                // null status, or any other status, leaves the dialog as it is.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        // Other statuses do not touch the dialog, so a dialog shown by PROCESSING
                        // stays up until a FINISHED value arrives.
                        default:
                            break;
                    }
                }
                return;
            }

            case 7:     // RewardsFragment
            {
                final RewardsFragment target = (RewardsFragment) this.target;
                final androidx.paging.PagedList data = (androidx.paging.PagedList) p0;
                // productListAdapter is used without a null check, so it must be set before the
                // first paged list is delivered.
                target.productListAdapter.submitList(data);
                return;
            }

            case 8:     // MobileChangeExistingFragment
            {
                final MobileChangeExistingFragment target = (MobileChangeExistingFragment) this.target;
                // Same show and dismiss handling as kind 6, applied to this fragment's own
                // loadingDialog.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 9:     // MobileChangeNewFragment
            {
                final MobileChangeNewFragment target = (MobileChangeNewFragment) this.target;
                // Same PROCESSING and FINISHED handling as kind 6, for this fragment's
                // loadingDialog.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 10:    // OnBoardingFragment
            {
                final OnBoardingFragment target = (OnBoardingFragment) this.target;
                // For example, a three-page list is submitted and, because 3 > 1, the indicator is
                // bound to the pager. A one-page list is still submitted but leaves the indicator
                // unbound.
                final List data = (List) p0;
                // The adapter is read through getAdapter and skipped when it is null; the size
                // check below still runs on the delivered list.
                if (target.getAdapter() != null)
                {
                    target.getAdapter().submitList(data);
                }
                // the page indicator is only attached when there is more than one page
                if (data.size() > 1)
                {
                    target.binding.indicator.setViewPager2(target.binding.pager);
                }
                return;
            }

            case 11:    // PINAccessFragment
            {
                final PINAccessFragment target = (PINAccessFragment) this.target;
                // Same loading-dialog rule as kind 6, for this fragment.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 12:    // PINChangeConfirmFragment
            {
                final PINChangeConfirmFragment target = (PINChangeConfirmFragment) this.target;
                // Same loading-dialog rule as kind 6, for this fragment.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 13:    // PINChangeExistingFragment
            {
                final PINChangeExistingFragment target = (PINChangeExistingFragment) this.target;
                // Same loading-dialog rule as kind 6, for this fragment.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 14:    // PINChangeNewFragment
            {
                final PINChangeNewFragment target = (PINChangeNewFragment) this.target;
                // Same loading-dialog rule as kind 6, for this fragment.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 15:    // PINForgetConfirmFragment
            {
                final PINForgetConfirmFragment target = (PINForgetConfirmFragment) this.target;
                // Same loading-dialog rule as kind 6, for this fragment.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 16:    // PINForgetMobileFragment
            {
                final PINForgetMobileFragment target = (PINForgetMobileFragment) this.target;
                // Same loading-dialog rule as kind 6, for this fragment.
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 17:    // RewardsPointsDetailsFragment
            {
                final RewardsPointsDetailsFragment target = (RewardsPointsDetailsFragment) this.target;
                final List data = (List) p0;
                // pointInfoAdapter is dereferenced directly, so it must be assigned before this
                // observer receives a list.
                target.pointInfoAdapter.submitList(data);
                return;
            }

            case 18:    // RewardsPointsHistoryFragment
            {
                final RewardsPointsHistoryFragment target = (RewardsPointsHistoryFragment) this.target;
                final androidx.paging.PagedList data = (androidx.paging.PagedList) p0;
                // transactionListAdapter is used with no null check, so it must exist before the
                // first paged list arrives.
                target.transactionListAdapter.submitList(data);
                return;
            }

            case 19:    // RegisterMobileFragment
            {
                final RegisterMobileFragment target = (RegisterMobileFragment) this.target;
                final Integer data = (Integer) p0;
                // Only the value 0 acts. It clears the mobile input and sets the view model's
                // mobileEvent back to null, so the 0 does not stay stored there. A null value or
                // any other integer is ignored.
                if (data != null && data == 0)
                {
                    target.binding.input.setText("");
                    target.getViewModel().mobileEvent.setValue(null);
                }
                return;
            }

            case 20:    // RegisterExistingUserFragment
            {
                final RegisterExistingUserFragment target = (RegisterExistingUserFragment) this.target;
                final LoadingStatus data = (LoadingStatus) p0;
                // Same PROCESSING and FINISHED handling as kind 6; here the status is switched on
                // directly.
                switch (data)
                {
                    case PROCESSING:
                        if (target.loadingDialog != null) { target.loadingDialog.show(); }
                        break;
                    case FINISHED:
                        if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                        break;
                    default:
                        break;
                }
                return;
            }

            case 21:    // TierBenefitsFragment
            {
                final TierBenefitsFragment target = (TierBenefitsFragment) this.target;
                final AccountType data = (AccountType) p0;
                // branch numbers come from the compiler's mapping of the AccountType constants
                int branch = -1;
                if (data != null)
                {
                    // The mapping table is indexed by the constant's ordinal and yields a branch
                    // number; a null account type keeps -1.
                    branch = TierBenefitsFragment.WhenMappings.$SwitchMap$com$evbevo$minor$tcc$model$account$AccountType[data.ordinal()];
                }
                // A branch of 1 selects pager page and tab 1, and a branch of 2 selects page and
                // tab 2. Every other result, including -1 for a null type, selects page and tab 0.
                // Passing false to setCurrentItem jumps without a scroll animation. The tab is
                // selected separately so the tab strip matches the page. getTabAt yields null when
                // no tab exists at that index, which is why each select is guarded.
                if (branch == 1)
                {
                    target.binding.pager.setCurrentItem(1, false);
                    final TabLayout.Tab tab = target.binding.tabs.getTabAt(1);
                    if (tab != null) { tab.select(); }
                }
                else if (branch == 2)
                {
                    target.binding.pager.setCurrentItem(2, false);
                    final TabLayout.Tab tab = target.binding.tabs.getTabAt(2);
                    if (tab != null) { tab.select(); }
                }
                else
                {
                    target.binding.pager.setCurrentItem(0, false);
                    final TabLayout.Tab tab = target.binding.tabs.getTabAt(0);
                    if (tab != null) { tab.select(); }
                }
                return;
            }

            case 22:    // WalletTransferFragment
            {
                final WalletTransferFragment target = (WalletTransferFragment) this.target;
                final Boolean data = (Boolean) p0;
                // On true, the amount field's error and valid states are cleared to null, and then
                // a UiActionRunnable that wraps the field is scheduled; false does nothing.
                if (data)
                {
                    final ValidatableCurrencyInputEditText amountInput = target.binding.etAmount;
                    amountInput.setError(null);
                    amountInput.setValid(null);
                    // A new main-looper Handler is created on each true value, and the runnable
                    // runs on the main thread about 100 milliseconds after this call rather than
                    // inline.
                    new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(amountInput), 100L);
                }
                return;
            }

            case 23:    // WalletTransferViewModel
            {
                final WalletTransferViewModel target = (WalletTransferViewModel) this.target;
                final Card data = (Card) p0;
                // Any card emission clears transferEvent before validity is recomputed from the
                // view model's own state.
                target.transferEvent.setValue(null);
                // Valid means both sourceCard and transferAmount currently hold non-null values.
                // For example, a chosen card with no amount entered yet gives false, and so does
                // an amount with no card.
                final boolean enabled = target.sourceCard.getValue() != null && target.transferAmount.getValue() != null;
                target.transferIsValid.setValue(enabled);
                return;
            }

            // Reached by kind 24, set by the WalletTransferConfirmFragment constructor; it applies
            // the same loading-dialog rule as kind 6. Any kind without its own case would also
            // land here and fail this cast.
            default:    // WalletTransferConfirmFragment
            {
                final WalletTransferConfirmFragment target = (WalletTransferConfirmFragment) this.target;
                final LoadingStatus data = (LoadingStatus) p0;
                if (data != null)
                {
                    switch (data)
                    {
                        case PROCESSING:
                            if (target.loadingDialog != null) { target.loadingDialog.show(); }
                            break;
                        case FINISHED:
                            if (target.loadingDialog != null) { target.loadingDialog.dismiss(); }
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

        }
    }

    /**
     * Each constructor fixes kind to the case number of its target's branch. A new target type
     * needs both a constructor and its own case, because an unmatched kind falls into default.
     */
    public ObserverDispatcher(final FaqFragment target) { this.kind = 0; this.target = target; }
    public ObserverDispatcher(final CardViewHolder target) { this.kind = 1; this.target = target; }
    public ObserverDispatcher(final AlviBexFragment target) { this.kind = 2; this.target = target; }
    public ObserverDispatcher(final CouponListFragment target) { this.kind = 3; this.target = target; }
    public ObserverDispatcher(final LanguageSelectionFragment target) { this.kind = 4; this.target = target; }
    public ObserverDispatcher(final NotificationItemBinding target) { this.kind = 5; this.target = target; }
    public ObserverDispatcher(final MoreFragment target) { this.kind = 6; this.target = target; }
    public ObserverDispatcher(final RewardsFragment target) { this.kind = 7; this.target = target; }
    public ObserverDispatcher(final MobileChangeExistingFragment target) { this.kind = 8; this.target = target; }
    public ObserverDispatcher(final MobileChangeNewFragment target) { this.kind = 9; this.target = target; }
    public ObserverDispatcher(final OnBoardingFragment target) { this.kind = 10; this.target = target; }
    public ObserverDispatcher(final PINAccessFragment target) { this.kind = 11; this.target = target; }
    public ObserverDispatcher(final PINChangeConfirmFragment target) { this.kind = 12; this.target = target; }
    public ObserverDispatcher(final PINChangeExistingFragment target) { this.kind = 13; this.target = target; }
    public ObserverDispatcher(final PINChangeNewFragment target) { this.kind = 14; this.target = target; }
    public ObserverDispatcher(final PINForgetConfirmFragment target) { this.kind = 15; this.target = target; }
    public ObserverDispatcher(final PINForgetMobileFragment target) { this.kind = 16; this.target = target; }
    public ObserverDispatcher(final RewardsPointsDetailsFragment target) { this.kind = 17; this.target = target; }
    public ObserverDispatcher(final RewardsPointsHistoryFragment target) { this.kind = 18; this.target = target; }
    public ObserverDispatcher(final RegisterMobileFragment target) { this.kind = 19; this.target = target; }
    public ObserverDispatcher(final RegisterExistingUserFragment target) { this.kind = 20; this.target = target; }
    public ObserverDispatcher(final TierBenefitsFragment target) { this.kind = 21; this.target = target; }
    public ObserverDispatcher(final WalletTransferFragment target) { this.kind = 22; this.target = target; }
    public ObserverDispatcher(final WalletTransferViewModel target) { this.kind = 23; this.target = target; }
    public ObserverDispatcher(final WalletTransferConfirmFragment target) { this.kind = 24; this.target = target; }
}
