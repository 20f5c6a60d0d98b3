/*
 * Lists purchasable goods as pricing cards, binding each Goods into a StatsBinding with its
 * description, both prices and its purchase percentage. The card at selectedIndex gets the
 * selected background and text colour, and every other card gets the normal ones. Each card's
 * click handler is built from the adapter and that card's position.
 */
package app.mine

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.model.order.GoodsList
import app.ui.binding.StatsBinding
import app.util.AppUtil

class GoodsAdapter(
    var context: Context,
    var goods: List<GoodsList.Goods>
) : RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>()
{
    /**
     * Starts on the third card; changing it does not repaint cards already shown until they are
     * rebound, for example after a notify call.
     */
    var selectedIndex = 2

    lateinit var listener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.goods_item, parent, false)
        val binding = StatsBinding.bind(view)
        return GoodsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        holder.binding.setThirdStat(goods[position].desc)

        // actualPrice is a Double cut to Int before fenToYuan, so any fraction is dropped (1999.9
        // becomes 1999); a null in either price throws.
        holder.binding.setFourthStat(AppUtil().fenToYuan(goods[position].actualPrice!!.toInt()).toString())
        holder.binding.setFirstStat("原价" + AppUtil().fenToYuan(goods[position].price!!))
        holder.binding.setSecondStat(goods[position].payPercentage.toString() + "%用户购买")

        // Both branches set every styled view, because reused holders would otherwise keep the
        // previous card's look.
        if (selectedIndex == position)
        {
            holder.binding.unitView.setTextColor(Color.parseColor("#FD2B53"))
            holder.binding.labelView.setTextColor(Color.parseColor("#FD2B53"))
            holder.binding.valueView.setTextColor(Color.parseColor("#FD2B53"))
            holder.binding.statsLayout.setBackgroundResource(R.drawable.item_pricing_selected)
        }
        else
        {
            holder.binding.unitView.setTextColor(Color.parseColor("#444444"))
            holder.binding.labelView.setTextColor(Color.parseColor("#444444"))
            holder.binding.valueView.setTextColor(Color.parseColor("#444444"))
            holder.binding.statsLayout.setBackgroundResource(R.drawable.item_pricing_normal)
        }

        holder.itemView.setOnClickListener(GoodsItemClickListener(this, position))
    }

    class GoodsViewHolder(var binding: StatsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
