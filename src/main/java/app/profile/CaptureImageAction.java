/*
 * Starts the camera to take a profile photo. It inserts an empty row into the shared image store
 * to get a target URI, keeps that URI on the fragment as photoUri, then launches the capture
 * intent through cameraLauncher. The launcher's callback can read the photo from that URI.
 */
package app.profile;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import java.util.Objects;

public final class CaptureImageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileEditFragment fragment;

    public CaptureImageAction(ProfileEditFragment profileEditFragment) {
        super(0);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object invoke() {
        Uri uri;
        ProfileEditFragment profileEditFragment = this.fragment;
        Objects.requireNonNull(profileEditFragment);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Activity activity = profileEditFragment.getActivity();
        // Without an activity or a content resolver the URI stays null, and the camera intent is
        // still launched with a null output.
        if (activity == null) {
            uri = null;
        } else {
            ContentResolver contentResolver = activity.getContentResolver();
            if (contentResolver == null) {
                uri = null;
            } else {
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            }
        }
        // Stored before launch because a capture that writes to the output URI returns no image
        // URI in its result.
        profileEditFragment.photoUri = uri;
        intent.putExtra("output", uri);
        profileEditFragment.cameraLauncher.launch(intent, null);
        return kotlin.Unit.INSTANCE;
    }
}
