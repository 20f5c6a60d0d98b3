/*
 * Displays a list of ImageItem rows. onCreateViewHolder inflates water_mark_more_item and wraps it
 * in ImageItemBinding, and onBindViewHolder hands the item at each position to that binding and
 * sets its drawable. The item count is simply the size of images.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.model2.ImageItem
import app.ui.binding.ImageItemBinding

/**
 * 适配器
 */
class ImageListAdapter(
    @JvmField
    var context: Context,
    @JvmField
    var images: List<ImageItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 视图缓存类
     */
    class ImageViewHolder(
        val binding: ImageItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an ImageViewHolder.
        val viewHolder = holder as ImageViewHolder
        val binding = viewHolder.binding
        binding.setItem(images[position])
        // ImageItem.image is an Int resource id, so it is set directly on the image view as a
        // drawable resource.
        binding.imageView.setImageResource(images[position].image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.water_mark_more_item, parent, false)
        val binding = ImageItemBinding.bind(
            view
        )
        return ImageViewHolder(binding)
    }
}
