/*
 * Click listener made for one news card. At click time it reads the holder's onNewsClick callback
 * and calls it with the clicked view and the News this listener was built with.
 */
package app.home;

import android.view.View;

import com.evbevo.minor.tcc.model.news.News;

import kotlin.jvm.internal.Intrinsics;

public final class NewsCardClickListener implements View.OnClickListener {
    // both kinds forward the click to the holder's callback
    public final int kind;
    public final HomeNewsViewHolder adapter;
    public final News news;

    /**
     * The News is fixed when the listener is built, so a holder rebound to another item needs a
     * new listener, or clicks report the old item.
     */
    public NewsCardClickListener(HomeNewsViewHolder newsViewHolder, News news, int i) {
        this.kind = i;
        this.adapter = newsViewHolder;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            HomeNewsViewHolder newsViewHolder = this.adapter;
            News news = this.news;
            Intrinsics.checkNotNullParameter(newsViewHolder, "this$0");
            kotlin.jvm.functions.Function2<View, News, kotlin.Unit> onNewsClick = newsViewHolder.onNewsClick;
            // A holder built without a callback ignores clicks instead of failing.
            if (onNewsClick != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                onNewsClick.invoke(view, news);
            }
        } else {
            HomeNewsViewHolder newsViewHolder2 = this.adapter;
            News news2 = this.news;
            Intrinsics.checkNotNullParameter(newsViewHolder2, "this$0");
            kotlin.jvm.functions.Function2<View, News, kotlin.Unit> onNewsClick2 = newsViewHolder2.onNewsClick;
            if (onNewsClick2 != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                onNewsClick2.invoke(view, news2);
            }
        }
    }
}
