package app.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import app.databinding.ProfileEditBinding;
import n7.ImageViewExtensions;
import r9.c9_2;

/**
 * Shows the profile image. The string is read as a URL while saving and as Base64 image data
 * otherwise.
 */
public final class ProfileImageObserver extends zg.i_2 implements yg.l_2 {
    public final ProfileEditFragment fragment;

    public ProfileImageObserver(ProfileEditFragment profileEditFragment) {
        super(1);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object u(Object obj) {
        String str = (String) obj;
        c9_2.i(str, "it");
        ProfileEditBinding profileEditBinding = this.fragment.binding;
        if (profileEditBinding == null) {
            // A missing binding is reported through the helper, and the following throw is never
            // reached.
            c9_2.r("binding");
            throw null;
        }
        // Visibility 4 is View.INVISIBLE, which hides the clear icon but keeps its layout space.
        profileEditBinding.clearIcon.setVisibility(4);
        if (c9_2.d(this.fragment.getViewModel().isSaving.d(), Boolean.TRUE)) {
            // load the stored profile picture from its URL
            ProfileEditFragment profileEditFragment = this.fragment;
            ProfileEditBinding profileEditBinding2 = profileEditFragment.binding;
            if (profileEditBinding2 == null) {
                c9_2.r("binding");
                throw null;
            }
            ImageView imageView = profileEditBinding2.imvProfile;
            c9_2.g(imageView, "imvProfile");
            // While saving, the URL comes from the view model's pendingMessage, not from the
            // observed string.
            String str2 = profileEditFragment.getViewModel().pendingMessage;
            c9_2.i(imageView, "<this>");
            c9_2.i(str2, "url");
            s1.i_2 requestBuilder = s1.c_2.d(imageView.getContext()).j();
            requestBuilder.K = str2;
            requestBuilder.M = true;
            ((s1.i_2) ((s1.i_2) ((s1.i_2) requestBuilder.x(new f2.h_2(), true)).e(y1.k_2.a)).v(true)).C(imageView);
        } else {
            // otherwise the value is a Base64 encoded image
            c9_2.i(str, "image");
            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
            // IllegalArgumentException.
            byte[] decode = Base64.decode(str, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // BitmapFactory returns null for bytes it cannot decode. The image view is then left
            // unchanged.
            if (decodeByteArray != null) {
                ProfileEditBinding profileEditBinding3 = this.fragment.binding;
                if (profileEditBinding3 == null) {
                    c9_2.r("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = profileEditBinding3.imvProfile;
                c9_2.g(appCompatImageView2, "imvProfile");
                ImageViewExtensions.loadBitmap(appCompatImageView2, decodeByteArray);
            }
        }
        return ng.o_2.a;
    }
}
