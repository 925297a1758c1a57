package app.home;

import android.view.View;

import com.evbevo.minor.tcc.model.news.News;

import r9.c9_2;

/**
 * Both kinds do the same thing, which is to call the holder's news callback.
 */
public final class NewsCardClickListener implements View.OnClickListener {
    // both kinds forward the click to the holder's callback
    public final int kind;
    public final NewsViewHolder adapter;
    public final News news;

    public NewsCardClickListener(NewsViewHolder newsViewHolder, News news, int i) {
        this.kind = i;
        this.adapter = newsViewHolder;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            NewsViewHolder newsViewHolder = this.adapter;
            News news = this.news;
            c9_2.i(newsViewHolder, "this$0");
            yg.p_2<View, News, ng.o_2> onNewsClick = newsViewHolder.onNewsClick;
            // With no callback set the click is ignored.
            if (onNewsClick != null) {
                c9_2.g(view, "it");
                onNewsClick.s(view, news);
            }
        } else {
            NewsViewHolder newsViewHolder2 = this.adapter;
            News news2 = this.news;
            c9_2.i(newsViewHolder2, "this$0");
            yg.p_2<View, News, ng.o_2> onNewsClick2 = newsViewHolder2.onNewsClick;
            if (onNewsClick2 != null) {
                c9_2.g(view, "it");
                onNewsClick2.s(view, news2);
            }
        }
    }
}
