package biometric

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evbevo.minor.tcc.R

/**
 * Helper class that performs checks related to Biometric authentication.
 *
 * @param context      A context to be used when querying package manager features.
 * @param biometricManager An instance of [BiometricManager].
 */
class BiometricHelper(
        private val context: Context,
        val biometricManager: BiometricManager
) {

    /**
     * Checks whether biometric authentication is available on the current device.
     *
     * @return whether biometrics are available.
     */
    fun isAvailable(): Boolean {
        // Below API 23 (M) there is no BiometricManager path, so the else branch falls back to
        // package manager feature flags.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.M) {
            // Only missing or unavailable hardware counts as unavailable; other results, such as
            // no enrolled biometrics, still return true.
            val canAuthenticate = biometricManager.canAuthenticate(BIOMETRIC_WEAK)
            if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                    || canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                return false
            }
        } else {
            val packageManager = context.packageManager
            // This branch only runs when sdk < M, so the first test is always true and it always
            // returns false; the feature checks never decide the result.
            if (sdk < Build.VERSION_CODES.M
                    || (!packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                            && (sdk < Build.VERSION_CODES.Q
                            || (!packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
                            && !packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS)))
                            )) {
                return false
            }
        }

        // Reached on M and above whenever the hardware reports as present.
        return true
    }

    companion object {

        /**
         * Creates the BiometricPrompt for use in the Fragment.
         *
         * @param fragment        the Fragment instance that will be passed. `requireContext()` is used internally.
         * @param callback        implementations of [BiometricPrompt.AuthenticationCallback] class-level methods.
         *
         * @return a BiometricPrompt instance.
         */
        fun createPrompt(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback): BiometricPrompt {
            // Throws IllegalStateException if the fragment is not attached, so call this only
            // after attachment.
            val context = fragment.requireContext()
            // Callbacks are delivered on the main thread, so the callback may touch views
            // directly.
            val executor = ContextCompat.getMainExecutor(context)

            return BiometricPrompt(fragment, executor, callback)
        }

        /**
         * Build the BiometricPrompt configuration information, optionally adjusted through [configFactory]
         * before it is built.
         *
         * @param context        a context used to load the prompt texts.
         * @param deviceCredentialsAllowed passed on as the prompt's confirmation-required flag.
         * @param biometricsCount not used when building the info.
         * @param configFactory optional function applied to the builder before building.
         *
         * @return a [BiometricPrompt.PromptInfo] instance.
         */
        fun buildPromptInfo(
                context: Context,
                deviceCredentialsAllowed: Boolean = false,
                biometricsCount: Int?,
                configFactory: ((BiometricPrompt.PromptInfo.Builder) -> Unit)? = null
        ): BiometricPrompt.PromptInfo {
            val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder().apply {
                setTitle(context.getString(R.string.txt_biometric_prompt_title))

                setSubtitle(context.getString(R.string.txt_biometric_prompt_subtitle))

                setNegativeButtonText(context.getString(R.string.action_cancel))

                // This flag sets confirmation-required; it does not allow device credentials, and
                // biometricsCount is ignored.
                setConfirmationRequired(deviceCredentialsAllowed)
            }

            // Runs after the defaults, so configFactory can override title, subtitle, negative
            // text or the confirmation flag.
            configFactory?.invoke(promptInfoBuilder)

            return promptInfoBuilder.build()
        }
    }
}
