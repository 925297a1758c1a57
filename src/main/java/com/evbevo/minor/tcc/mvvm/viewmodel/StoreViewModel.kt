/*
 * Holds the full shop list model, a filtered shops list, the user's location and a one-shot action
 * result. filterShopsByCode narrows the shops to those whose branchID matches a store code.
 */
package com.evbevo.minor.tcc.mvvm.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.repository.AppRepository
import app.event.Event
import app.repo.StoreRepository
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel
import kotlinx.coroutines.CoroutineDispatcher

class StoreViewModel(
	val appRepository: AppRepository,
	val storeRepository: StoreRepository,
	ioDispatcher: CoroutineDispatcher,
	mainDispatcher: CoroutineDispatcher
) : BaseViewModel(
	mainDispatcher,
	ioDispatcher
) {
	val shopsListModel = MutableLiveData<ShopsListModel>()
	val actionResult = MutableLiveData<Event<Unit>>()
	val shops = MutableLiveData<List<ShopsListModel.Shop>>()
	var userLocation: Location? = null

	fun filterShopsByCode(storeCode: String) {
		// If no model or shop list is set, shops becomes null. If none match, it becomes an empty
		// list.
		shops.value = shopsListModel.value?.shops?.filter { it.branchID == storeCode }
	}
}
