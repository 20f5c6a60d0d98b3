/*
 * Shows a course's detail images, one per row, using the details_img_layout through
 * BaseImageBinding. Each row's url is loaded into its imageView by ImageLoader.loadImageWithError,
 * and the w, h and origin fields of ImageInfo are not read.
 */
package app.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.college.app.R
import app.college.material.Course
import app.ui.binding.BaseImageBinding
import app.util.ImageLoader
import com.bumptech.glide.Glide

class ImageAdapter(val context: Context, val images: List<Course.ImageInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both branches give the list size, which is 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return if (images.isNotEmpty()) {
            images.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageViewHolder = holder as ImageViewHolder
        val binding = imageViewHolder.binding
        // A null url skips loading and clears the view, so a recycled row shows no earlier image.
        images[position].url?.let { url ->
            ImageLoader.loadImageWithError(context, url, binding.imageView)
        } ?: Glide.with(context).clear(binding.imageView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with parent for layout params but not attached, since the
        // RecyclerView adds it itself.
        val view = LayoutInflater.from(context).inflate(R.layout.details_img_layout, parent, false)
        val binding = BaseImageBinding.bind(view)
        return ImageViewHolder(binding)
    }

    class ImageViewHolder(val binding: BaseImageBinding) : RecyclerView.ViewHolder(binding.root)
}
