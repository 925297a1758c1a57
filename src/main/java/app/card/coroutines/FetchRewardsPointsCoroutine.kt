/*
 * Loads the member's credits and caches them in the member repository; on an error it posts an
 * alert on the main thread and caches nothing.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import app.base.launchOnMain
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditsWrapper
import com.evbevo.minor.tcc.mvvm.viewmodel.WalletViewModel

suspend fun WalletViewModel.FetchRewardsPointsCoroutine() {
        // The group token wins over the session token, and with neither no request is made.
        val memberId = groupToken ?: sessionRepository.token
        if (memberId == null) return

        val result = memberRepository.getCredits(memberId)
        val credits = when (result) {
            is Result.Success -> result.data as CreditsWrapper?
            is Result.Error -> {
                val alert = AlertMapper.toAlert(result)
                launchOnMain { alerts.value = Event(alert) }
                null
            }
            else -> null
        }

        credits?.credits?.let { memberRepository.cacheCredits(it) }
    }
