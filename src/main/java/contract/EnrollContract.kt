package contract

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.biometric.BiometricManager

/**
 * Opens the system screen where the user enrols a fingerprint or face: the biometric enrolment
 * (API 30+, weak biometrics or the device credential), the fingerprint enrolment (API 28-29),
 * or else the security settings.
 */
class EnrollContract : ActivityResultContract<Unit?, ActivityResult>() {

    /**
     * Builds the intent with no input, for callers outside the result API.
     */
    fun createIntent(context: Context): Intent = createIntent(context, null)

    override fun createIntent(context: Context, input: Unit?): Intent = when {
        // API 30 and later: the enrolment screen accepts weak biometrics or the device credential.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
        // API 28 and 29 use the fingerprint enrolment screen. Older versions fall back to the
        // security settings.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        else -> Intent(Settings.ACTION_SECURITY_SETTINGS)
    }

    /**
     * The result code and data are passed through unchanged; callers decide what RESULT_OK means.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
