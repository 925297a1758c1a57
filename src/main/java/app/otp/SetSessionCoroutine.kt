/*
 * Stores a session carrying the given group token, then tells the view model, so
 * handleSessionSaved runs only after saveSession returns.
 */
package app.otp

import com.evbevo.minor.tcc.model.session.Session
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel

class SetSessionCoroutine(
    private val viewModel: OTPVerifyViewModel,
    private val otpGenerated: String
) {
    suspend operator fun invoke() {
        viewModel.sessionRepository.saveSession(Session(groupToken = otpGenerated))
        viewModel.handleSessionSaved(otpGenerated)
    }
}
