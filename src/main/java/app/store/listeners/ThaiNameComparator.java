/*
 * Orders shops by Thai branch name using Kotlin's compareValues, so a null name sorts before any
 * non-null one.
 */
package app.store.listeners;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;

import java.util.Comparator;

public final class ThaiNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ShopsListModel.Shop) first).getBranchName().getTh(), ((ShopsListModel.Shop) second).getBranchName().getTh());
    }

}
