/*
 * A view model with no members beyond those it inherits from BaseViewModel.
 */
package com.evbevo.minor.tcc.ui.coupon

import app.base.BaseViewModel

class CouponViewModel : BaseViewModel()
