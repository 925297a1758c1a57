/*
 * Orders shops by English branch name using Kotlin's compareValues, which places a null name
 * before any non-null one.
 */
package app.store.listeners;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;

import java.util.Comparator;

public final class EnglishNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ShopsListModel.Shop) first).getBranchName().getEn(), ((ShopsListModel.Shop) second).getBranchName().getEn());
    }

}
