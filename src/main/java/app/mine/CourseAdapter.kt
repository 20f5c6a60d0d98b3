/*
 * Shows course orders in a RecyclerView, one row per CourseOrder, filling an ItemBindingBase with
 * the course title, subtitle, pay date and cover image. Holders are inflated once and rebound by
 * position, so each bind reads the current list again.
 */
package app.mine

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.model.order.CourseOrder
import app.ui.binding.ItemBindingBase
import app.util.ImageLoader
import java.util.Calendar
import java.util.Locale

class CourseAdapter(
    var context: Context,
    var list: List<CourseOrder>
) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>()
{
    /**
     * Reading this before it is assigned throws; the bind path never reads it, because row clicks
     * go through MineItemClickListener built from the adapter and position.
     */
    lateinit var listener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.curriculun_item, parent, false)
        val binding = ItemBindingBase.bind(view)
        return CourseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // Binding requires course, order and payTime to be non-null; a null throws at the !!
        // rather than leaving the row blank.
        holder.binding.setLabel(list[position].course!!.title)
        holder.binding.setHint(list[position].course!!.subtitle)
        // payTime is in seconds
        holder.binding.setFooter(
            DateFormat.format("yyyy-MM-dd", Calendar.getInstance(Locale.ENGLISH).apply {
                // Widening to Long before multiplying avoids Int overflow, e.g. 1700000000 * 1000;
                // 86400 gives 1970-01-02 in a UTC default zone.
                timeInMillis = list[position].order!!.payTime!!.toLong() * 1000
            }).toString()
        )
        ImageLoader.loadRoundedImage(context, list[position].course!!.cover, holder.binding.mIconView, 25)
        holder.binding.mTitleView.setOnClickListener(MineItemClickListener(this, position))
    }

    class CourseViewHolder(var binding: ItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
