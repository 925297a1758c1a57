/*
 * Defines the injection entry point that the activity's Hilt component is cast to, so it can fill
 * ContactUsActivity members.
 */
package app.ui.contactus;

import com.evbevo.minor.tcc.ui.contactus.ContactUsActivity;

public interface ContactUsInjector
{
    void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
