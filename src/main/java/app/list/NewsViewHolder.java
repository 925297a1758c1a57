/*
 * Holds a news row's binding and its optional click callback. ItemClickListener kind 0 reads both
 * fields and passes the binding and the News item to the callback.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.news.News;

import app.databinding.NewsItemBinding2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NewsViewHolder extends RecyclerView.ViewHolder {

    public final NewsItemBinding2 binding;
    public final Function2<NewsItemBinding2, News, Unit> onItemClick;

    public NewsViewHolder(NewsItemBinding2 binding, Function2<? super NewsItemBinding2, ? super News, Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The wildcard-typed callback is stored as exact types because it only receives arguments.
        this.onItemClick = (Function2<NewsItemBinding2, News, Unit>) onItemClick;
    }
}
