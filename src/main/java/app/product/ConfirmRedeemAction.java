/*
 * Positive-button handler of the redemption dialog: when clicked, it starts the view model's
 * RedeemProductCoroutine for the pending product through launchOnIo.
 */
package app.product;

import android.view.View;

import com.evbevo.minor.tcc.model.shop.product.ProductPending;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dialog.AlertDialogWrapper;

public final class ConfirmRedeemAction extends Lambda implements Function2 {
    public final ProductDetailsFragment fragment;
    public final ProductPending pending;

    @Override
    public Object invoke(Object dialog, Object view) {
        AlertDialogWrapper setPositiveButton = (AlertDialogWrapper) dialog;
        View it = (View) view;
        // Both arguments are only checked for null; the dialog wrapper and the clicked view play
        // no further part.
        Intrinsics.checkNotNullParameter(setPositiveButton, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(it, "it");
        final ProductDetailsFragment fragment = this.fragment;
        int i = ProductDetailsFragment.NO_SELECTION;
        final ProductDetailsViewModel viewModel = fragment.getViewModel();
        final ProductPending product = pending;
        // With a null pending product the click is a no-op; otherwise the coroutine for this
        // product is handed to launchOnIo.
        if (product != null) {
            viewModel.launchOnIo(new RedeemProductCoroutine(viewModel, product, null));
        }

        return Unit.INSTANCE;
    }

    public ConfirmRedeemAction(ProductDetailsFragment fragment, ProductPending pending) {
        super(2);
        this.fragment = fragment;
        this.pending = pending;
    }
}
