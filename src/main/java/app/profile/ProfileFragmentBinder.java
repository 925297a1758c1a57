/*
 * Single method that receives a ProfileEditFragment to bind.
 */
package app.profile;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

public interface ProfileFragmentBinder {
    void bindFragment(ProfileEditFragment profileEditFragment);
}
