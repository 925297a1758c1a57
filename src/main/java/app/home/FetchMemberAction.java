package app.home;

@tg.f_2(c = "com.evbevo.minor.tcc.ui.main.home.HomeViewModel$fetchMember$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMemberAction extends tg.i_2 implements yg.p_2 {
    // Produces no value beyond the unit result, so launching it has no effect besides the suspend
    // machinery.
    @Override
    public final Object i(Object result) {
        fe.f_2.x(result);
        return ng.o_2.a;
    }

    @Override
    public Object s(Object scope, Object completion) {
        // The new instance is discarded; only the unit result matters.
        new FetchMemberAction((rg.d_2) completion);
        ng.o_2 unit = ng.o_2.a;
        fe.f_2.x(unit);
        return unit;
    }

    public FetchMemberAction(rg.d_2<? super FetchMemberAction> completion) {
        super(2, (rg.d_2) completion);
    }

    @Override
    public final rg.d_2<ng.o_2> e(Object value, rg.d_2<?> completion) {
        return (rg.d_2<ng.o_2>) (rg.d_2) new FetchMemberAction((rg.d_2) completion);
    }
}
