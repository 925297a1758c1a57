package com.evbevo.minor.tcc.ui.register.mobile.existing

import app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Bound by the existing-user screen next to PINAccessViewModel, which does the PIN check.
 */
@HiltViewModel
class RegisterExistingUserViewModel @Inject constructor() : BaseViewModel()
