/*
 * Orders shops by distance, handing the two distance values to the wrapped comparator, so that
 * comparator decides the direction. Both arguments must be Shop.
 */
package app.store.listeners;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;

import java.util.Comparator;

public final class DistanceComparator<T> implements Comparator {
    public final Comparator comparator;

    public DistanceComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.comparator.compare(((ShopsListModel.Shop) first).getDistance(), ((ShopsListModel.Shop) second).getDistance());
    }

}
