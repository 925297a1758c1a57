/*
 * Performs the blocking update behind CouponDaoImpl.updateMember: call writes the coupon through
 * the DAO's update adapter inside a transaction and returns Unit.
 */
package coupon;

import com.evbevo.minor.tcc.model.coupon.Coupon;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateCouponCallable implements Callable<Unit> {
    public final CouponDaoImpl dao;

    public final Coupon coupon;

    public UpdateCouponCallable(CouponDaoImpl dao, Coupon coupon) {
        this.dao = dao;
        this.coupon = coupon;
    }

    @Override
    public Unit call() {
        this.dao.database.assertNotMainThread();
        this.dao.database.beginTransaction();
        try {
            // A failing update skips setTransactionSuccessful, so endTransaction rolls it back.
            this.dao.updateAdapter.handle(this.coupon);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
