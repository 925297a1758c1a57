/*
 * Injection entry point that the Hilt base fragment casts its component to.
 */
package app.register.pin;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;

public abstract interface RegisterPINConfirmFragmentInjector
{
  public abstract void inject(RegisterPINConfirmFragment fragment);
}
