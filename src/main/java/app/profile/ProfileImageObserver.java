/*
 * Shows the profile picture each time a new image string arrives, hiding the clear icon first.
 * While the view model reports saving, Glide loads the picture from the URL that getPendingMessage
 * returns, crops it to a circle and bypasses every cache. Otherwise the string itself is decoded
 * from Base64 into a bitmap and set on the same image view.
 */
package app.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import app.databinding.ProfileEditBinding;
import app.util.LiveDataUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileEditFragment fragment;

    public ProfileImageObserver(ProfileEditFragment profileEditFragment) {
        super(1);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        ProfileEditBinding profileEditBinding = this.fragment.binding;
        if (profileEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE hides the clear icon but keeps its layout space.
        profileEditBinding.clear.setVisibility(View.INVISIBLE);
        // areEqual with TRUE treats a null isSaving value like false, so the Base64 path is taken
        // then.
        if (Intrinsics.areEqual(this.fragment.getViewModel().isSaving().getValue(), Boolean.TRUE)) {
            // load the stored profile picture from its URL
            ProfileEditFragment profileEditFragment = this.fragment;
            ProfileEditBinding profileEditBinding2 = profileEditFragment.binding;
            if (profileEditBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = profileEditBinding2.eyeIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "imvProfile");
            // Must be non-null: a null pending message fails the url check below.
            String str2 = profileEditFragment.getViewModel().getPendingMessage();
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            Intrinsics.checkNotNullParameter(str2, "url");
            // Disk and memory caches are both skipped, so every call fetches the URL again rather
            // than reusing a stored copy.
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(imageView.getContext()).asBitmap();
            requestBuilder = requestBuilder.load(str2);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.circleCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(imageView);
        } else {
            // otherwise the value is a Base64 encoded image
            Intrinsics.checkNotNullParameter(str, "image");
            // Flag 0 is Base64.DEFAULT; a string that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            byte[] decode = Base64.decode(str, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // decodeByteArray returns null for bytes in no image format it can read, and the view
            // then keeps its current picture.
            if (decodeByteArray != null) {
                ProfileEditBinding profileEditBinding3 = this.fragment.binding;
                if (profileEditBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = profileEditBinding3.eyeIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imvProfile");
                LiveDataUtils.setBitmap(appCompatImageView2, decodeByteArray);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
