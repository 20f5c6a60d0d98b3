/*
 * Binds selectable images to rows: each row loads the entry's url into leftImage and shows a
 * selected or unselected mark in rightImage from the entry's select flag. items is public and
 * mutable, and rows only change when the adapter is told to rebind them.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.BaseDoubleImageBinding
import app.ui.model.MediaItem
import app.util.ImageLoader

class ImageAdapter(
    private val context: Context,
    var items: MutableList<MediaItem.SelectableImage>
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    @JvmField
    var listener: OnItemClickListener? = null

    class ImageViewHolder(val binding: BaseDoubleImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.image_item, parent, false)
        val binding: BaseDoubleImageBinding = BaseDoubleImageBinding.bind(view)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding.apply {
            ImageLoader.loadImageWithError(context, items[position].url, leftImage)

            // The mark follows select as read at bind time; both branches write back the value
            // just read, so the flag is left as it was.
            if (items[position].select) {
                rightImage.setImageResource(R.drawable.ic_select)
                items[position].select = true
            } else {
                rightImage.setImageResource(R.drawable.ic_non_select)
                items[position].select = false
            }
            // Here this is the row's binding, which is passed to the handler together with the
            // adapter and the position.
            val clickListener = SelectPhotoClickListener(this@ImageAdapter, this, position)
            holder.itemView.setOnClickListener(clickListener)

        }
    }

    /**
     * Adapter 的事件触发
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
