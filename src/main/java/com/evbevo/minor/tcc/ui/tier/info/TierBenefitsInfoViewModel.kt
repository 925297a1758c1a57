package com.evbevo.minor.tcc.ui.tier.info

import androidx.lifecycle.ViewModel

/** The view model of one tier's benefits page; the page reads everything from its "tier" argument. */
class TierBenefitsInfoViewModel : ViewModel()
