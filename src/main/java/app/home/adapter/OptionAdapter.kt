/*
 * Shows a row of text tabs from a list of strings, where only the tab at selectedPosition shows
 * its divider; each bound tab gets a click handler made from this adapter and its position.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.HeaderBindingBase

class OptionAdapter(
    var context: Context,
    var items: MutableList<String>,
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
    /**
     * Starts at 0, so the first tab is marked; after it changes, the old and new rows must be
     * rebound for the divider to move.
     */
    var selectedPosition = 0

    @JvmField
    var listener: OnItemClickListener? = null

    class OptionViewHolder(val binding: HeaderBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_tab, parent, false)
        val binding: HeaderBindingBase = HeaderBindingBase.bind(view)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.binding.apply {
            // 绑定数据
            mTitleView.text = items[position]
            // 点击事件
            val clickListener =
                HeaderClickListener(this@OptionAdapter, position)
            holder.itemView.setOnClickListener(clickListener)
            // 分类标识显示与隐藏
            if (selectedPosition == position) {
                mDivider.visibility = View.VISIBLE
            } else {
                mDivider.visibility = View.GONE
            }
        }
    }

    fun setItemOnClickListener(listener: OnItemClickListener) {
        this.listener = listener;
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
