package app.profile;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

/**
 * Opens the content picker for any image type.
 */
public final class PickImageAction extends zg.i_2 implements yg.a_2 {
    public final ProfileEditFragment fragment;

    public PickImageAction(ProfileEditFragment profileEditFragment) {
        super(0);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object n() {
        // The null second argument passes no launch options.
        this.fragment.pickImageLauncher.a("image/*", null);
        return ng.o_2.a;
    }
}
