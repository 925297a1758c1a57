package com.evbevo.minor.tcc.ui.pin.change

import app.viewmodel.MediatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Step 2 of the PIN change: a complete new PIN is published through resultLiveData.
 */
@HiltViewModel
class PINChangeNewViewModel @Inject constructor() : MediatorViewModel()
