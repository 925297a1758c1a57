/*
 * Starts biometric authentication on the PIN screen. It creates a BiometricPrompt bound to the
 * fragment and to the prompt callback from its biometric view model. It builds the prompt info
 * through BiometricHelper, with BiometricPromptInfoFactory setting the use-PIN button, and then
 * calls authenticate.
 */
package pin;

import androidx.biometric.BiometricPrompt;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import biometric.BiometricHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BiometricPromptLauncher extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public BiometricPromptLauncher(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object unit) {
        PINAccessFragment pINAccessFragment = this.fragment;
        int i = PINAccessFragment.DEFAULT_VALUE;
        BiometricHelper.Companion companion = BiometricHelper.Companion;
        // The callback comes from the view model, so authentication results go there, not to this
        // lambda.
        BiometricPrompt prompt = companion.createPrompt(this.fragment, pINAccessFragment.getBiometricViewModel().getPromptCallback());

        // The boolean and the null argument are the defaults
        BiometricPrompt.PromptInfo promptInfo = companion.buildPromptInfo(this.fragment.requireContext(), false, null, new BiometricPromptInfoFactory(this.fragment));
        // buildPromptInfo can return null. Then no prompt is shown, and the callback gets nothing.
        if (promptInfo != null) {
            prompt.authenticate(promptInfo);
        }
        return Unit.INSTANCE;
    }
}
