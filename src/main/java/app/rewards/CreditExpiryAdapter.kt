/*
 * Lists credit expiries in a RecyclerView. Submitted lists are diffed using whole-object equality.
 * Data binding sets each row's expiry and the current app language.
 */
package app.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreditExpiryBinding
import app.network.error.AppExtensionsKt
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.credit.CreditExpiry

/** The points that expire soon, one row (rewards_points_expiry_item) per expiry. */
class CreditExpiryAdapter : ListAdapter<CreditExpiry, CreditExpiryAdapter.ViewHolder>(Comparator) {

    class ViewHolder(val binding: CreditExpiryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Equality serves for identity and contents alike, so an expiry with any changed field counts
     * as a new item: its row is removed and inserted rather than updated in place.
     */
    object Comparator : DiffUtil.ItemCallback<CreditExpiry>() {
        override fun areItemsTheSame(oldItem: CreditExpiry, newItem: CreditExpiry) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CreditExpiry, newItem: CreditExpiry) = oldItem == newItem
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rewards_points_expiry_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setCreditExpiry(getItem(position))
        // The language is read from the row's context on every bind, so rows rebound after a
        // language change use the new one.
        holder.binding.setLanguage(AppExtensionsKt.getLanguage(holder.binding.root.context))
        // Applies the bindings immediately, so a recycled row never shows its previous item for a
        // frame.
        holder.binding.executePendingBindings()
    }
}
