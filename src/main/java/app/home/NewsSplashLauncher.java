/*
 * Shows a news item in a splash dialog. It creates a NewsSplashDialogFragment, passes the News as
 * its news argument and shows it on the fragment's child fragment manager under the tag
 * SplashNews.
 */
package app.home;

import com.evbevo.minor.tcc.model.news.News;

import java.util.Objects;

import ui.hilt.NewsSplashDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NewsSplashLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public NewsSplashLauncher(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        News news = (News) obj;
        Intrinsics.checkNotNullParameter(news, "it");
        androidx.fragment.app.Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(news, "news");
        NewsSplashDialogFragment newsSplashDialogFragment = new NewsSplashDialogFragment();
        // bundleOf picks the storage method from the value's runtime type, and it throws
        // IllegalArgumentException if News is neither Parcelable nor Serializable.
        newsSplashDialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("news", news)));
        // The child manager ties the dialog to this fragment's lifecycle.
        newsSplashDialogFragment.show(fragment.getChildFragmentManager(), "SplashNews");
        return kotlin.Unit.INSTANCE;
    }
}
