/*
 * Fills the nested list inside a catalogue chapter row, one row per chapter item, using the
 * college_details_video_item layout through ContentBinding.
 */
package app.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.college.app.R
import app.college.material.Course
import app.ui.binding.ContentBinding

class ChapterItemAdapter(val context: Context, val items: List<Course.Chapter.ChapterItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chapterItemHolder = holder as ChapterItemViewHolder
        val binding = chapterItemHolder.binding
        // Only itemName reaches the row; itemSize and itemDuration are not bound here, and a null
        // name is handed to setContent as it is.
        binding.setContent(items[position].itemName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with parent for layout params but not attached, since the
        // RecyclerView adds it itself.
        val view = LayoutInflater.from(context).inflate(R.layout.college_details_video_item, parent, false)
        val binding = ContentBinding.bind(view)
        return ChapterItemViewHolder(binding)
    }

    class ChapterItemViewHolder(val binding: ContentBinding) : RecyclerView.ViewHolder(binding.root)
}
