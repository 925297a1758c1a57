/*
 * Customises the prompt-info builder for the PIN screen by labelling its negative button with the
 * use-PIN text. It is passed to BiometricHelper.buildPromptInfo by BiometricPromptLauncher.
 */
package pin;

import androidx.biometric.BiometricPrompt;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BiometricPromptInfoFactory extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public BiometricPromptInfoFactory(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object obj) {
        BiometricPrompt.PromptInfo.Builder builder = (BiometricPrompt.PromptInfo.Builder) obj;

        // AndroidX BiometricPrompt requires negative button text unless device-credential
        // authentication is allowed.
        builder.setNegativeButtonText(this.fragment.getString(com.evbevo.minor.tcc.R.string.btn_use_pin));
        // Returns the same builder it received, so the caller can keep chaining on it.
        return builder;
    }
}
