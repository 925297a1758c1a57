/*
 * Takes a fetched profile image as a Base64 string, stores it in the cached image profile
 * preference and shows it on the profile button. A null image leaves both the cache and the view
 * untouched. The cache is a map from an integer key to the Base64 text, and an existing map is
 * reused so that other keys survive. Decoding runs after caching, so a string that does not decode
 * as an image still stays cached.
 */
package more;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatImageView;

import com.evbevo.minor.tcc.mvvm.service.models.editprofile.GetImageProfileModel;
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel;

import app.databinding.MoreBinding;

import java.util.Map;
import java.util.Objects;

import app.repo.ProfileRepository;
import app.preferences.CachedImageProfilePreference;
import app.util.LiveDataUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UpdateProfileImageLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public UpdateProfileImageLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        GetImageProfileModel getImageProfileModel = (GetImageProfileModel) obj;
        Intrinsics.checkNotNullParameter(getImageProfileModel, "it");
        String image = getImageProfileModel.getImage();
        if (image != null) {
            MoreFragment moreFragment = this.owner;
            MoreViewModel viewModel = moreFragment.getViewModel();
            Integer keyValue = 0;
            Objects.requireNonNull(viewModel);
            ProfileRepository profileRepository = viewModel.profileRepository;
            // keyValue is the literal 0, so intValue is 0 and the image is stored under map key 0.
            int intValue = keyValue == null ? 0 : keyValue.intValue();
            Objects.requireNonNull(profileRepository);
            Intrinsics.checkNotNullParameter(image, "image");
            CachedImageProfilePreference cachedImageProfilePreference = profileRepository.getImageProfilePreference();
            Objects.requireNonNull(cachedImageProfilePreference);
            // A fresh map is built first but is used only when getCache returns null, that is,
            // when nothing is cached yet.
            Map map = (Map) cachedImageProfilePreference.createCache();
            Map map2 = (Map) cachedImageProfilePreference.getCache();
            if (map2 != null) {
                map = map2;
            }
            map.put(Integer.valueOf(intValue), image);
            cachedImageProfilePreference.setCache(map);
            Intrinsics.checkNotNullParameter(image, "image");
            // Flag 0 is Base64.DEFAULT decoding, and the whole decoded array is handed to
            // BitmapFactory.
            byte[] decode = Base64.decode(image, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // decodeByteArray returns null when the bytes are not a decodable image, and the
            // button then keeps its previous picture.
            if (decodeByteArray != null) {
                MoreBinding binding = moreFragment.binding;
                // binding is unset until the fragment's view is created, and touching it earlier
                // throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = binding.btnProfile;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.btnProfile");
                LiveDataUtils.setBitmap(appCompatImageView, decodeByteArray);
            }
        }
        return Unit.INSTANCE;
    }
}
