package com.evbevo.minor.tcc.ui.pin.forget

import app.viewmodel.MediatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Forgotten PIN, new PIN step: a complete PIN is published through resultLiveData.
 */
@HiltViewModel
class PINForgetSetViewModel @Inject constructor() : MediatorViewModel()
