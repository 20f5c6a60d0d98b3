/*
 * Lists course materials as sale cards with cover, title, subtitle, units sold, an original price
 * and a label chosen by fee type. Each row uses the college_item layout through LabelBinding.
 * Clicks go to the listener set by setOnItemClickListener and are dropped while none is set.
 */
package app.course.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.college.app.R
import app.college.material.MaterialPage
import app.ui.binding.LabelBinding
import app.util.ImageLoader
import java.math.BigDecimal

class GoodsAdapter(val context: Context, val goods: List<MaterialPage.Material>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var listener: OnGoodClickListener? = null


    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val goodsViewHolder = holder as GoodsViewHolder
        val binding = goodsViewHolder.binding
        ImageLoader.loadRoundedImage(context, goods[position].cover, binding.iconView, 25)
        binding.setFifthLabel(goods[position].title)
        binding.setFourthLabel(goods[position].subtitle)
        var count = "已出售" + goods[position].quantity
        binding.setThirdLabel(count)
        // Prices are in cents: an actualPrice of 1990 is divided by 100 and rounded half up to two
        // places, giving 19.9, so the label reads ¥19.9. good, actualPrice and price must all be
        // non-null or the !! throws.
        val actualPrice = BigDecimal(goods[position].good!!.actualPrice!!.toDouble() / 100.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        val originalPrice = BigDecimal(goods[position].good!!.price!!.toDouble() / 100.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        binding.titleView.paint.isAntiAlias = true
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps titleView's other paint flags while crossing its
        // text out.
        binding.titleView.paint.flags = binding.titleView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.setSecondLabel("¥$originalPrice")
        // feeType 0, 1 and 3 show free labels and 2 and 4 show the actual price; any other value,
        // or null, sets no first label.
        if (goods[position].feeType != null) {
            when (goods[position].feeType) {
                0 -> binding.setFirstLabel("免费")
                1 -> binding.setFirstLabel("会员免费")
                2 -> binding.setFirstLabel("¥$actualPrice")
                3 -> binding.setFirstLabel("年月会员免费")
                4 -> binding.setFirstLabel("¥$actualPrice")
            }
        }
        binding.infoLayout.visibility = View.GONE
        // The click reports the position captured at this bind, along with the clicked row view.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.college_item, parent, false)
        val binding = LabelBinding.bind(view)
        return GoodsViewHolder(binding)
    }

    class GoodsViewHolder(val binding: LabelBinding) : RecyclerView.ViewHolder(binding.root)

    public interface OnGoodClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnGoodClickListener) {
        this.listener = listener
    }


}
