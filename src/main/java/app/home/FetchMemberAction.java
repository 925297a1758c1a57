/*
 * A two-argument suspend block that does no work and holds no state. invokeSuspend only checks the
 * resumed result and then yields Unit. create builds a new instance bound to the given completion,
 * which is how a fresh run starts. invoke also builds an instance from the completion but returns
 * Unit directly.
 */
package app.home;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.evbevo.minor.tcc.ui.main.home.HomeViewModel$fetchMember$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMemberAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here as its exception; a successful one passes through and
        // the block completes with Unit.
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        new FetchMemberAction((kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        return unit;
    }

    public FetchMemberAction(kotlin.coroutines.Continuation<? super FetchMemberAction> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchMemberAction((kotlin.coroutines.Continuation) completion);
    }
}
