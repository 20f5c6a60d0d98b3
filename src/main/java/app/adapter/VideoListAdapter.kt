/*
 * Shows a list of VideoItem entries. Each row is inflated from batch_download_item and bound
 * through TitleBaseBinding with its title and a rounded poster loaded by ImageLoader.
 * onCreateViewHolder only builds VideoViewHolder, so the cast in onBindViewHolder holds. Each bind
 * attaches a new click listener that carries this adapter and the row position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.model2.VideoFeed
import app.ui.binding.TitleBaseBinding
import app.util.ImageLoader

/**
 * 适配器
 */
class VideoListAdapter(
    @JvmField
    var context: Context,
    @JvmField
    var videos: List<VideoFeed.VideoItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 视图缓存类
     */
    class VideoViewHolder(
        val binding: TitleBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Optional row-click callback, null until a caller sets it.
     */
    @JvmField
    var itemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VideoViewHolder
        val binding = viewHolder.binding
        binding.setTitle(videos[position].title)
        ImageLoader.loadRoundedImage(context, videos[position].poster, binding.iconView, 10)
        // Rebinding a recycled view replaces its previous listener, so a row's click carries the
        // position from its latest bind.
        viewHolder.itemView.setOnClickListener(VideoItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.batch_download_item, parent, false)
        val binding = TitleBaseBinding.bind(
            view
        )
        return VideoViewHolder(binding)
    }

    /**
     * 自定义接口
     */
    interface OnItemClickListener {
        /**
         * 条目单击事件
         *
         * @param itemView 条目视图
         * @param position 条目位置
         */
        fun onItemClick(itemView: View?, position: Int)
    }
}
