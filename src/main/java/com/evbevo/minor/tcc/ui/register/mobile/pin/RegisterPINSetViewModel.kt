package com.evbevo.minor.tcc.ui.register.mobile.pin

import app.viewmodel.MediatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Registration, PIN set step: a complete PIN is published through resultLiveData.
 */
@HiltViewModel
class RegisterPINSetViewModel @Inject constructor() : MediatorViewModel()
