/*
 * One class serving several profile-edit fragment callbacks: activity results, fragment results
 * and permission errors. For activity results, kind 1 treats the result as a picked image Uri. Any
 * other kind treats it as a camera ActivityResult and takes the image from the fragment's
 * photoUri. A fragment result carries a saved image path under the key data, which updates the
 * view model. Permission errors are shown as a toast.
 */
package app.profile;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import java.util.Objects;

import app.event.Event;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditCallbacks implements FragmentResultListener, ActivityResultCallback, PermissionRequestErrorListener {
    /**
     * Selects the onActivityResult branch: 1 means a Uri result, and every other value means an
     * ActivityResult.
     */
    public final int kind;
    public final ProfileEditFragment fragment;

    public ProfileEditCallbacks(ProfileEditFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (kind) {
            case 1:
                ProfileEditFragment owner = fragment;
                Uri uri = (Uri) obj;
                int i = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null Uri is ignored and the fragment is left unchanged.
                if (uri != null) {
                    owner.onImageSelected(uri);
                    return;
                }
                return;
            default:
                ProfileEditFragment owner2 = fragment;
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 equals Activity.RESULT_OK. The image comes from photoUri rather than from the
                // result, so photoUri must be set before the capture is launched; if it is null,
                // nothing happens.
                if (activityResult.getResultCode() == -1) {
                    Uri uri2 = owner2.photoUri;
                    if (uri2 != null) {
                        owner2.onImageSelected(uri2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        ProfileEditFragment profileEditFragment = fragment;
        int i = ProfileEditFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("data");
        // A missing data entry is treated as an empty path.
        if (string == null) {
            string = "";
        }
        // A non-empty path is stored, the image is flagged as changed, and the path is posted as
        // an Event on the message result.
        if (string.length() > 0) {
            profileEditFragment.getViewModel().imagePath = string;
            profileEditFragment.getViewModel().imageChanged.setValue(Boolean.TRUE);
            ProfileEditViewModel viewModel = profileEditFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(string, "image");
            viewModel.getMessageResult().setValue(new Event<>(string));
            return;
        }
        // An empty path means no image, so the changed flag is cleared and loadMessage is called
        // with null.
        profileEditFragment.getViewModel().imageChanged.setValue(Boolean.FALSE);
        ProfileEditViewModel.Companion.loadMessage(profileEditFragment.getViewModel(), null);
    }

    @Override
    public void onError(DexterError error) {
        int i = ProfileEditFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Shows the Dexter error's enum name; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.getContext(), error.name(), 0).show();
    }
}
