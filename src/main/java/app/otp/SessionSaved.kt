package app.otp

import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel

/**
 * Once a returning member's session is stored, this device's push token is registered for the
 * member's group token (UpdateMobileTokenCoroutine).
 */
fun OTPVerifyViewModel.handleSessionSaved(groupToken: String) {
    launchOnIo(UpdateMobileTokenCoroutine(groupToken, this, null))
}
