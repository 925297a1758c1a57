/*
 * Binds one shop row in a list, filling in the branch name in the app language, a distance label,
 * an opening-status block and two click targets. bind works out the distance text from
 * item.distance, scaling metres up to kilometres. It then asks the shop for its status against the
 * serverTime given at construction. Both clicks go through ShopClickListener, which forwards the
 * shop and a localized action name to onItemClick.
 */
package app.ui.shops

import android.view.View
import androidx.core.content.ContextCompat
import adapter.ItemViewHolder
import databinding.StoreItemBinding
import app.network.error.AppExtensionsKt
import app.util.AppUtils
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel
import kotlin.math.log10
import kotlin.math.pow

class ShopViewHolder(private val binding: StoreItemBinding,private val serverTime: String) : ItemViewHolder<ShopsListModel.Shop>(binding) {
    /**
     * The owner sets this callback, which receives the bound shop (possibly null) and the action
     * name; while it is null, clicks do nothing.
     */
    var onItemClick:((ShopsListModel.Shop?,String)->Unit)?=null
    override fun bind(item: ShopsListModel.Shop?) {
        binding.tvName.text=item?.getBranchName(AppExtensionsKt.getLanguage(binding.root.context))
        // A missing distance falls back to -1.0 so the check below treats it as unknown.
        val distance= item?.distance ?: -1.0
        var distanceWithUnit =""
        // Distance is shown only when it is non-negative and at least one coordinate parses as a
        // number; otherwise the text stays empty and the label is hidden.
        if(!(distance>=0.0&&(item?.branchLatitude?.toDoubleOrNull()!=null||item?.branchLongitude?.toDoubleOrNull()!=null)))
        {
            distanceWithUnit=""
        }
        else
        {
            distanceWithUnit =distance.toString()
            val context=itemView.context
            if (AppUtils.isDecimalNumber(distanceWithUnit)) {
                // Truncates to whole metres, so 1534.7 becomes 1534; anything under one metre
                // becomes 0 and is shown as "0" with no unit.
                val distanceDouble = distanceWithUnit.toFloat().toInt()
                if (distanceDouble == 0) {
                    distanceWithUnit = distanceDouble.toString()
                } else {
                    val array = arrayOf("m", "km")

                    // Scale by powers of 1000 to pick the unit
                    var original = distanceDouble.toDouble()
                    // Base-1000 exponent, capped at 1 so kilometres are the largest unit: 534
                    // gives 0, 1534 gives 1, and 1500000 gives 2, which is capped to 1 and shown
                    // as 1500 km.
                    var exponent = log10(original) / log10(1000.0)
                    exponent = exponent.toInt().coerceAtMost(1).toDouble()
                    var unit = original / 1000.0.pow(exponent)
                    var result = ""
                    // Values of ten or more, and whole values, drop the fraction. Smaller values
                    // keep one decimal by cutting the string, so 1.534 becomes 1.5 without
                    // rounding.
                    result = if (unit >= 10 || unit == unit.toInt().toDouble()) {
                        if (unit.toString().contains(".")) {
                            unit.toString().substring(0, unit.toString().indexOf("."))
                        } else {
                            unit.toString()
                        }
                    } else {
                        if (unit.toString().contains(".")) {
                            unit.toString().substring(0, unit.toString().indexOf(".") + 2)
                        } else {
                            unit.toString()
                        }
                    }

                    // The exponent is 0 or 1 here, so the lookup picks m or km.
                    val unitName = array.getOrElse(exponent.toInt()) { 1 }
                    if (unitName == "m")
                    {
                        result+=" "+context.getString(R.string.txt_m)
                    }else
                    {
                        result+=" "+context.getString(R.string.txt_km)
                    }
                    distanceWithUnit = result
                }
            }
        }

        if(distanceWithUnit.isNotEmpty())
        {
            binding.tvDistance.visibility=View.VISIBLE
        }else
        {
            binding.tvDistance.visibility=View.GONE
        }
        binding.tvDistance.text=distanceWithUnit
        val openTimeShop=item?.getOpenTimeShop(serverTime)
        // An unknown or null status, including a null item, hides the whole status row.
        when(openTimeShop?.status)
        {
            "Open"->{
                binding.llShopStatus.visibility=View.VISIBLE
                binding.tvStatus.text=itemView.context.getString(R.string.txt_open)
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context,R.color.green_silver_tree))
                binding.tvOpenClosed.visibility=View.VISIBLE
                binding.tvOpenClosed.text=itemView.context.getString(R.string.txt_shop_closes)

                binding.tvTime.text= openTimeShop?.time
                    }
            "Closed"->{
                binding.llShopStatus.visibility=View.VISIBLE
                binding.tvStatus.text=itemView.context.getString(R.string.txt_closed)
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context,R.color.red_free_speech))
                binding.tvOpenClosed.visibility=View.VISIBLE
                binding.tvOpenClosed.text=itemView.context.getString(R.string.txt_shop_open)
                binding.tvTime.text= openTimeShop?.time
            }
            "OpenAllDay"->{
                binding.llShopStatus.visibility=View.VISIBLE
                binding.tvStatus.text=itemView.context.getString(R.string.txt_open)
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context,R.color.green_silver_tree))
                // All-day shops have no transition time, so the open/closed label is hidden and
                // the time slot shows the 24-hour text instead.
                binding.tvOpenClosed.visibility=View.GONE
                binding.tvTime.text= itemView.context.getString(R.string.txt_open_24hour)
            }
            else->{
                binding.llShopStatus.visibility=View.GONE
            }
        }
        // Listeners are replaced on each bind so they carry the current item; tag 0 marks the
        // directions icon and tag 1 marks the whole row.
        binding.ivDirections.setOnClickListener(ShopClickListener(this,item,0))
        itemView.setOnClickListener(ShopClickListener(this,item,1))
    }



    class ShopClickListener(val shopViewHolder: ShopViewHolder, val shop: ShopsListModel.Shop?, val tag: Int) : View.OnClickListener
    {
        // Maps the tag to a localized action name; any other tag yields an empty string.
        fun getActionName(actionId:Int): kotlin.String {
            return when(actionId)
            {
                0->shopViewHolder.itemView.context.getString(R.string.analytic_navigate)
                1->shopViewHolder.itemView.context.getString(R.string.txt_shops_select)
                else-> ""
            }
        }
        override fun onClick(v: View?) {
            val text = getActionName(tag)
            shopViewHolder.onItemClick?.let { it(shop,text)  }
        }
    }

}
