/*
 * Row holder for one news item: keeps the inflated binding, whose root becomes the item view, and
 * the callback that receives the clicked view and its News.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.news.News;

import app.databinding.NewsItemBinding;

public final class HomeNewsViewHolder extends RecyclerView.ViewHolder {
    public final NewsItemBinding binding;
    public final kotlin.jvm.functions.Function2<View, News, kotlin.Unit> onNewsClick;

    public HomeNewsViewHolder(NewsItemBinding binding, kotlin.jvm.functions.Function2<? super View, ? super News, kotlin.Unit> onNewsClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast only narrows the wildcard type for storage, and it is unchecked because generic
        // types are erased.
        this.onNewsClick = (kotlin.jvm.functions.Function2<View, News, kotlin.Unit>) onNewsClick;
    }
}
