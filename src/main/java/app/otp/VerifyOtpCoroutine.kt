/*
 * Runs an OTP verification for the view model and publishes the outcome. Loading is marked on
 * mainDispatcher, then the repository call runs in the caller's context with the session token.
 * Each outcome is written back on mainDispatcher to verifyResult, refreshTrigger or alerts.
 */
package app.otp

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.model.otp.OTPVerifyResult
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel
import kotlinx.coroutines.withContext

suspend fun OTPVerifyViewModel.verifyOtpCoroutine(
  action: OTPAction,
  otpCode: String?,
  reference: String,
  name: String?,
  email: String?
) {
  withContext(mainDispatcher) {
    loadingStatus.value = LoadingStatus.PROCESSING
  }

  val session = sessionRepository.token
  when (val result = otpRepository.verifyOtp(session, action, otpCode, reference, name, email)) {
    is Result.Success -> {
      // A success with null data posts nothing and leaves loadingStatus at PROCESSING.
      result.data?.let { otpVerified ->
        withContext(mainDispatcher) {
          loadingStatus.value = LoadingStatus.FINISHED
          verifyResult.value = Event(OTPVerifyResult(otpVerified, action))
        }
      }
    }
    is Result.Error -> {
      // The mapped alert's code decides below whether it goes to refreshTrigger or alerts.
      val alert = AlertMapper.toAlert(result)
      withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.FINISHED
        // Error -111002 is reported through its own message channel rather than as an alert.
        if (alert.code?.equals(-111002) == true) {
          refreshTrigger.value = alert.message
        } else {
          alerts.value = Event(alert)
        }
      }
    }
  }
}
