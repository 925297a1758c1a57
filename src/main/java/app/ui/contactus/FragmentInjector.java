/*
 * Defines the injection entry point that the fragment's Hilt component is cast to, so it can fill
 * ContactUsFragment members.
 */
package app.ui.contactus;

public interface FragmentInjector
{
    void injectFragment(ContactUsFragment contactUsFragment);
}
