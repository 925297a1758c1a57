/*
 * Opens the system content picker for any image type through the fragment's pickImageLauncher; the
 * chosen URI arrives in that launcher's callback.
 */
package app.profile;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

public final class PickImageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileEditFragment fragment;

    public PickImageAction(ProfileEditFragment profileEditFragment) {
        super(0);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.pickImageLauncher.launch("image/*", null);
        return kotlin.Unit.INSTANCE;
    }
}
