package contract

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager

/**
 * The biometric-enrolment request: its intent opens the system screen where the user enrols a
 * fingerprint or face (API 30+), or the security settings on older systems.
 */
class EnrollContract {

    fun createIntent(context: Context): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
}
