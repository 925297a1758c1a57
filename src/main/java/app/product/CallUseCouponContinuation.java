/*
 * Holds the suspended state of the view model's callUseCoupon coroutine: each resume stores the
 * result and calls ProductDetailsViewModel.redeemCoupon again with this object, so the saved state
 * and label go along with the call.
 */
package app.product;

import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel", f = "ProductDetailsViewModel.kt", l = {178, 179}, m = "callUseCoupon")
public final class CallUseCouponContinuation extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final ProductDetailsViewModel model;

    public CallUseCouponContinuation(ProductDetailsViewModel productDetailsViewModel, Continuation<? super CallUseCouponContinuation> continuation) {
        super((Continuation) continuation);
        this.model = productDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's coroutine convention, the sign bit marks the call as a resumption of this
        // continuation rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ProductDetailsViewModel.redeemCoupon(model, null, 0, this);
    }
}
