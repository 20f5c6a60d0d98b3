/*
 * Feeds a RecyclerView with video entries: setItems copies the given entries and redraws all rows,
 * and onBindViewHolder shows each entry's title, its poster with rounded top corners and a member
 * badge. The listener field can be set through two setters that both overwrite it; only
 * setIOnClickItemListener accepts null, which clears it.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calleza.duoduo.home.bean.HomeDataBean
import app.R
import app.ui.binding.ContentBindingBase
import app.util.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class VideoAdapter(mContext: Context) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {
    /**
     * Held as nullable but only set from the constructor here, so the context!! in
     * onBindViewHolder holds.
     */
    private var context: Context? = mContext
    private var items = mutableListOf<HomeDataBean.VideosDTO>()
    @JvmField
    var listener: OnItemClickListener? = null

    /**
     * The clear makes entries from an earlier call be replaced, not added to; an empty dataList
     * leaves no rows.
     */
    fun setItems(dataList: List<HomeDataBean.VideosDTO>) {
        if (items.size > 0) {
            items.clear()
        }
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    class VideoViewHolder(val binding: ContentBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.home_data_item, parent, false)
        val binding: ContentBindingBase = ContentBindingBase.bind(view)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.binding.apply {
            // 视频标题
            setContent(items[position].title)
            // 设置视频封面
            ImageLoader.loadTransformedImage(
                context!!,
                items[position].poster,
                mIconView,
                25,
                RoundedCornersTransformation.CornerType.TOP
            )

            // 设置 会员水印 显示隐藏
            // An entry without the flag shows as member-only, as VideoClickListener opens it.
            (items[position].isVip ?: true).let {
                // mTextView is the member badge; both branches set it, so recycled rows do not
                // keep an earlier entry's badge.
                if (it) {
                    mTextView.visibility = View.VISIBLE
                } else {
                    mTextView.visibility = View.GONE
                }
                // Set on every bind, so a recycled row never keeps an earlier bind's position.
                val clickListener = VideoItemClickListener(this@VideoAdapter, position)
                holder.itemView.setOnClickListener(clickListener)       // 点击事件
            }
        }
    }

    fun setIOnClickItemListener(listener: OnItemClickListener?) {
        this.listener = listener
    }


    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Same effect as setIOnClickItemListener, but it takes only a non-null listener.
     */
    fun setOnClickListener(iOnClickItemListener: OnItemClickListener) {
        listener = iOnClickItemListener;
    }

}
