/*
 * Stores coupons of one type with a running position. insertIndexed counts the rows already held
 * for that type, numbers the new coupons after them and passes them to insertAll of CouponDaoImpl,
 * which implements the abstract per-type queries.
 */
package coupon;

import androidx.paging.DataSource;

import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.model.coupon.CouponType;

import app.dao.BaseDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;

public abstract class CouponDaoBase implements BaseDao<Coupon> {
    public void insertIndexed(List<Coupon> list, CouponType type) {
        // With 3 stored coupons of this type and a list of 2, the new coupons get index 3 and 4.
        // An empty list changes no index.
        int idx = this.countByType(type);

        List<Coupon> orderedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        // new coupons are numbered after the ones already stored for this type
        int index = 0;
        for (Coupon coupon : list) {
            coupon.setIndex(index + idx);
            orderedList.add(coupon);
            index++;
        }

        ((CouponDaoImpl) this).insertAll(orderedList);
    }

    public abstract void deleteByType(CouponType type);

    public abstract int countByType(CouponType type);

    public abstract Flow<List<Coupon>> observeByType(CouponType type, int limit);

    public abstract DataSource.Factory<Integer, Coupon> pagingByType(CouponType type);

    public abstract boolean existsByType(CouponType type);
}
