/*
 * Fetches the shop list for the stored version and shows it, or falls back to shops already held
 * in store preferences. Loading is marked processing before the request and finished once a usable
 * response arrives, and every view model value is written inside a main-dispatcher block.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel
import com.evbevo.minor.tcc.mvvm.viewmodel.StoreViewModel
import kotlinx.coroutines.withContext

suspend fun StoreViewModel.StoreShopsRequest() {
    withContext(mainDispatcher){
        loadingStatus.value = LoadingStatus.PROCESSING
    }
    val shopsResult: Result.Success<ShopsListModel>?
    val storePreferences = storeRepository.storePreference.get()
    val version = storePreferences.version
    // A missing stored version is sent as an empty string. A null response returns here and leaves
    // the status at processing, as does the else branch below.
    val reqResp = storeRepository.getShops(version ?: "") ?: return
    when (reqResp) {
        is Result.Success -> {
            shopsResult = reqResp
        }
        is Result.Error -> {
            val alert = AlertMapper.toAlert(reqResp)
            withContext(mainDispatcher){
                loadingStatus.value = LoadingStatus.FINISHED
                alerts.value = Event(alert)
            }
            return
        }
        else -> return
    }
    val shops = shopsResult.data ?: return
    withContext(mainDispatcher){
        loadingStatus.value = LoadingStatus.FINISHED
    }
    // An empty or absent server list never overwrites storage. Stored shops are appended to the
    // response and shown if there are any; otherwise actionResult fires a one-shot event.
    if (shops.shops.isNullOrEmpty()) {
        val store = storeRepository.storePreference.get()
        if (!(store.shops ?: emptyList()).isNullOrEmpty()) {
            withContext(mainDispatcher){
                (shops.shops as? MutableList)?.addAll(storeRepository.storePreference.get().shops ?: emptyList())
                shopsListModel.value = shops
            }
            return
        }
        withContext(mainDispatcher){
            actionResult.value = Event(Unit)
        }

        return
    }
    // Each stored value is written as: read the stored model, change it, save it back
    with(storeRepository.storePreference) {
        save(get().apply {
            serverTime = shops.serverTime
        })
        save(get().apply {
            this.version = shops.version
        })

        // Stored shops are replaced only when the response has some, and the clear and add act
        // only if the stored list is mutable.
        shops.shops?.takeIf { it.isNotEmpty() }?.let { dataShops ->
            save(get().apply {
                (this.shops as? MutableList)?.clear()
                (this.shops as? MutableList)?.addAll(dataShops)
            })
        }
    }
    withContext(mainDispatcher){
        shopsListModel.value = shops
    }

}

