/*
 * Holds the state for adding a card from a scanned QR code: the code itself, a payload string and
 * a result holder. On creation it runs AddCardScanQrFlowCollector on the IO dispatcher and seeds
 * cardAddBody with an empty body.
 */
package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import adapter.BaseModel
import app.base.BaseViewModel
import app.base.launchOnIo
import app.card.coroutines.AddCardScanQrFlowCollector
import app.repo.WalletRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import kotlinx.coroutines.CoroutineDispatcher

class AddCardScanQrViewModel(
	val sessionRepository: SessionStore,
	val walletRepository: WalletRepository,
	ioDispatcher: CoroutineDispatcher,
	mainDispatcher: CoroutineDispatcher
) : BaseViewModel(
	mainDispatcher,
	ioDispatcher
) {

	var qrCode: String? = null
	@JvmField
	val qrResult = MutableLiveData<Result<BaseModel>>()
	@JvmField
	var cardAddBody = MutableLiveData<CardAddBody>()
	/**
	 * Defaults to an empty string, while qrCode defaults to null.
	 */
	@JvmField
	var qrPayload = ""

	init {
		launchOnIo { AddCardScanQrFlowCollector() }
		setValues()
	}

	private fun setValues() {
		cardAddBody.value = CardAddBody()
	}
}
