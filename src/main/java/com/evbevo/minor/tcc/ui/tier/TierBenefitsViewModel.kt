/*
 * Turns the wallet service's current-member flow into MemberTier values, collected on the main
 * dispatcher as LiveData, and derives the tier to select from them. Collection runs only while the
 * LiveData has an active observer, so nothing is fetched for a screen that is not observing.
 */
package com.evbevo.minor.tcc.ui.tier

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.data.api.WalletService2
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.member.MemberTier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

/** The member's tier progress for the tier benefits screen, and the tier whose tab opens first. */
class TierBenefitsViewModel(
    memberRepository: WalletService2,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, Dispatchers.IO) {

    @JvmField
    val memberTier: LiveData<MemberTier> =
        memberRepository.currentMember.map { MemberTier.withMember(it) }.asLiveData(mainDispatcher)

    /**
     * Follows memberTier: each new member gives its currentTier, which may be null.
     */
    val selectedTier: LiveData<AccountType?> = memberTier.map { it.currentTier }
}
