/*
 * Coroutine body that runs after a coupon is used: it sets the loading status to FINISHED and then
 * posts a one-shot Event on the redeem result. create builds a fresh instance bound to the same
 * view model. invoke runs that instance to completion, because the body never suspends.
 */
package app.product;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel;

import app.event.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel$callUseCoupon$2$1", f = "ProductDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class CallUseCouponSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailsViewModel model;

    public CallUseCouponSuspendLambda(ProductDetailsViewModel model, Continuation<? super CallUseCouponSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallUseCouponSuspendLambda(model, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast and is never kept; the body does not use it.
        return ((CallUseCouponSuspendLambda) (Continuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in by the resumed result before any state is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        // FINISHED is the status on which a kind 0 ProductStatusObserver dismisses its dialog.
        model.getLoadingStatus().setValue(LoadingStatus.FINISHED);
        model.getRedeemResult().setValue(new Event<>(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
