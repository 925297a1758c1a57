/*
 * The contract the generated component fulfils to inject a ProfileEditActivity.
 */
package app.profile;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditActivity;

public interface ProfileEditActivityInjector2 {
    void injectProfileEditActivity(ProfileEditActivity activity);
}
