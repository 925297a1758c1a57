/*
 * Text watcher that refilters the store screen's shop list on every edit. After each change it
 * reads the whole query from the SearchView, matches it against every shop in the view model's
 * full list, and publishes the matches to the shops LiveData. The full list in getShopsListModel
 * is read but never changed, so each edit filters from scratch rather than narrowing the last
 * result.
 */
package app.store.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;

import app.menu.AlertMapper;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.evbevo.minor.tcc.mvvm.viewmodel.StoreViewModel;

import java.util.ArrayList;

public final class ShopSearchWatcher implements TextWatcher {
    public final StoreActivity activity;
    public final SearchView searchView;

    public ShopSearchWatcher(StoreActivity activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        StoreViewModel viewModel = this.activity.getViewModel();
        // The query is read from the SearchView rather than from the edited text passed in.
        String query = this.searchView.getQuery().toString();
        MutableLiveData shops = viewModel.getShops();
        ShopsListModel shopsList = (ShopsListModel) viewModel.getShopsListModel().getValue();
        // Stays null when no list has loaded, so observers of shops receive null rather than an
        // empty list.
        ArrayList filtered = null;

        Iterable allShops = shopsList != null ? shopsList.getShops() : null;
        if (allShops != null) {
            filtered = new ArrayList();

            for (Object item : allShops) {
                ShopsListModel.Shop it = (ShopsListModel.Shop) item;

                // Searchable text: names, addresses and provinces in both languages plus the description
                StringBuilder sb = new StringBuilder()
                        .append(it.getBranchName().getEn())
                        .append(it.getBranchName().getTh());
                ShopsListModel.Shop.BranchAddress address = it.getBranchAddress();
                sb.append(address != null ? address.getEn() : null);
                ShopsListModel.Shop.BranchAddress addressTh = it.getBranchAddress();
                sb.append(addressTh != null ? addressTh.getTh() : null);
                ShopsListModel.Shop.ProvinceName province = it.getProvinceName();
                sb.append(province != null ? province.getEn() : null);
                ShopsListModel.Shop.ProvinceName provinceTh = it.getProvinceName();
                sb.append(provinceTh != null ? provinceTh.getTh() : null);
                String text = sb.append(it.getBranchDescription()).toString();

                // Both sides pass through AlertMapper.normalize, the query after trimming; the
                // substring test itself is case-sensitive.
                if (kotlin.text.StringsKt.contains(AlertMapper.normalize(text),
                        AlertMapper.normalize(query == null ? null : kotlin.text.StringsKt.trim(query).toString()), false)) {
                    filtered.add(item);
                }
            }
        }
        // setValue must run on the main thread, which is where afterTextChanged is called.
        shops.setValue(filtered);
    }

    /**
     * The before and on hooks are empty, and all filtering waits for afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
