/*
 * A coroutine body, run as a two-argument suspend lambda, that rethrows a failed resume result and
 * otherwise completes with Unit without using the scope it receives. invoke builds a fresh
 * instance through create on every call, so no state carries over between launches, and then runs
 * invokeSuspend directly with Unit as the starting result.
 */
package app.card.coroutines;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel$fetchMember$2", f = "ProfileEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMemberCoroutine extends SuspendLambda implements Function2 {
    public FetchMemberCoroutine(Continuation<? super FetchMemberCoroutine> continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new FetchMemberCoroutine(continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FetchMemberCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows the exception held in a failed Result; a successful value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
