package app.home;

import com.evbevo.minor.tcc.model.news.News;

import java.util.Objects;

import ui.hilt.NewsSplashDialogFragment;
import r9.c9_2;

/**
 * Shows a news item in a splash dialog.
 */
public final class NewsSplashLauncher extends zg.i_2 implements yg.l_2 {
    public final HomeFragment fragment;

    public NewsSplashLauncher(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object u(Object obj) {
        News news = (News) obj;
        c9_2.i(news, "it");
        androidx.fragment.app.n_2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        c9_2.i(news, "news");
        NewsSplashDialogFragment newsSplashDialogFragment = new NewsSplashDialogFragment();
        // The news item is passed under the "news" key in the arguments bundle.
        newsSplashDialogFragment.x0(e.b_2.b(new ng.g_2<>("news", news)));
        // Tagged "SplashNews" in the fragment's child fragment manager.
        newsSplashDialogFragment.J0(fragment.p(), "SplashNews");
        return ng.o_2.a;
    }
}
