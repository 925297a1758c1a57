/*
 * Binds paged News items into faq_item rows. PagedListAdapter compares pages with NewsComparator
 * so that only changed rows are rebound. Each row's click starts FaqDetailsActivity with that item
 * as the "news" extra.
 */
package faq

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsItemBinding3
import com.evbevo.minor.tcc.model.news.News
import com.evbevo.minor.tcc.model.news.NewsComparator
import com.evbevo.minor.tcc.ui.contactus.faq.details.FaqDetailsActivity

/**
 * The FAQ items (faq_item): each shows a question; a tap opens its answer.
 */
class FaqAdapter : PagedListAdapter<News, FaqAdapter.ViewHolder>(NewsComparator) {

    class ViewHolder(val binding: NewsItemBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NewsItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A page that is not loaded yet yields null. The row is then left as it is until the item
         * arrives and the adapter rebinds it.
         */
        val news = getItem(position) ?: return
        holder.binding.setNews(news)
        holder.binding.setClickListener { view ->
            view.context.startActivity(Intent(view.context, FaqDetailsActivity::class.java).putExtra("news", news))
        }
        /**
         * Applies the bindings now instead of on the next frame, so a recycled row does not
         * measure or draw with the previous item's data.
         */
        holder.binding.executePendingBindings()
    }
}
