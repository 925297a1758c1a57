/*
 * Injection entry point that the Hilt set-PIN base fragment casts its component to.
 */
package app.register.pin;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetFragment;

public abstract interface RegisterPINSetFragmentInjector
{
  public abstract void inject(RegisterPINSetFragment fragment);
}
