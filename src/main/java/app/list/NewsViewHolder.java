package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.news.News;

import app.databinding.NewsItemBinding2;

import ng.o_2;

import yg.p_2;

/**
 * Holds the news row binding and an optional click listener that the shared click listener reads.
 */
public final class NewsViewHolder extends RecyclerView.ViewHolder {

    public final NewsItemBinding2 binding;
    public final p_2<NewsItemBinding2, News, o_2> onItemClick;

    public NewsViewHolder(NewsItemBinding2 binding, p_2<? super NewsItemBinding2, ? super News, o_2> onItemClick) {
        super(binding.root);
        this.binding = binding;
        // The wildcard type is narrowed by an unchecked cast so the field can be called with the
        // concrete binding and item.
        this.onItemClick = (p_2<NewsItemBinding2, News, o_2>) onItemClick;
    }
}
