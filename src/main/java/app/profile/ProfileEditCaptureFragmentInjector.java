/*
 * The contract the generated component fulfils to inject a ProfileEditCaptureFragment.
 */
package app.profile;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditCaptureFragment;

public interface ProfileEditCaptureFragmentInjector {
    void injectProfileEditCaptureFragment(ProfileEditCaptureFragment fragment);
}
