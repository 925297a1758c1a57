/*
 * Single-argument callback that takes a transfer receipt and navigates from the confirmation
 * fragment to the completion destination, passing the receipt in the arguments bundle.
 */
package transfer;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.credit.CreditTransferReceipt;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmFragment;

import java.util.Objects;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToCompleteLambda extends Lambda implements Function1 {
    public final WalletTransferConfirmFragment fragment;

    public NavigateToCompleteLambda(WalletTransferConfirmFragment walletTransferConfirmFragment) {
        super(1);
        this.fragment = walletTransferConfirmFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CreditTransferReceipt creditTransferReceipt = (CreditTransferReceipt) obj;
        // A null receipt throws here, before any navigation.
        Intrinsics.checkNotNullParameter(creditTransferReceipt, "it");
        WalletTransferConfirmFragment walletTransferConfirmFragment = this.fragment;
        int trigger = WalletTransferConfirmFragment.initTrigger;
        Objects.requireNonNull(walletTransferConfirmFragment);
        Intrinsics.checkParameterIsNotNull(walletTransferConfirmFragment, "$this$findNavController");
        // Finds the NavController of the navigation host that contains this fragment.
        NavController controller = NavHostFragment.findNavController(walletTransferConfirmFragment);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        // The receipt travels under the key "receipt"; the two nulls mean no navigation options
        // and no navigator extras.
        controller.navigate(R.id.action_wallet_transfer_confirm_to_complete, BundleKt.bundleOf(new Pair<>("receipt", creditTransferReceipt)), null, null);
        return Unit.INSTANCE;
    }
}
