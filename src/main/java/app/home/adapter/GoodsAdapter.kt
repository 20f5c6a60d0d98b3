/*
 * Feeds a RecyclerView with material entries: setItems replaces the held entries and redraws every
 * row, onCreateViewHolder inflates one row layout and wraps it in a binding, and onBindViewHolder
 * fills that row's title, struck-through list price, sales count, fee label and cover. Each bound
 * row gets a click handler made from this adapter and its position, while callers store their own
 * handler in listener.
 */
package app.home.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.college.material.MaterialPage
import app.ui.binding.TextBindingBase
import app.util.AppUtil
import app.util.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GoodsAdapter(mContext: Context) : RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>() {
    private var context: Context? = mContext
    private var items = mutableListOf<MaterialPage.Material>()
    @JvmField
    var listener: OnItemClickListener? = null

    /**
     * Entries are copied into the held list, so later changes to dataList do not show until
     * setItems runs again; notifyDataSetChanged then rebinds every row.
     */
    fun setItems(dataList: List<MaterialPage.Material>) {
        if (items.size > 0) {
            items.clear()
        }
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    class GoodsViewHolder(val binding: TextBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.home_rv_content_item, parent, false)
        val binding: TextBindingBase = TextBindingBase.bind(view)
        return GoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        holder.binding.apply {
            setContent(items[position].title)
            // A material whose good, price or actualPrice is null throws here during binding.
            val price = items[position].good!!.price!!
            val actualPrice = items[position].good!!.actualPrice!!
            val priceS = AppUtil().fenToYuan(price)
            val actualPriceS = AppUtil().fenToYuan(actualPrice)
            setSubtitle("¥$priceS")
            mCountView.paint.isAntiAlias = true
            // Strike-through is added to the paint's flags, keeping the anti-alias flag set above.
            mCountView.paint.flags = mCountView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            setCaption("已售${items[position].quantity}")
            // Only feeType 0 to 4 set a title; 2 and 4 both show the converted actualPrice, and
            // any other value leaves the title from the view's earlier bind.
            when (items[position].feeType) {
                0 -> {
                    setTitle("免费")
                }
                1 -> {
                    setTitle("会员免费")
                }
                2 -> {
                    setTitle("¥$actualPriceS")
                }
                3 -> {
                    setTitle("年月会员免费")
                }
                4 -> {
                    setTitle("¥$actualPriceS")
                }
            }
            ImageLoader.loadTransformedImage(
                context!!,
                items[position].cover,
                mIconView,
                25,
                RoundedCornersTransformation.CornerType.TOP
            )

            // A new handler is made on each bind, so a reused row carries the position it now
            // shows.
            val clickListener = AdapterItemClickListener(this@GoodsAdapter, position)
            holder.itemView.setOnClickListener(clickListener)
        }
    }

    fun setOnClickListener(iOnClickListener: OnItemClickListener) {
        this.listener = iOnClickListener
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
