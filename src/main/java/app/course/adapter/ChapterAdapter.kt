/*
 * Shows a course catalogue as one row per chapter, each row holding a nested list of that
 * chapter's items. Rows use the catalogue_item layout through ListEmptyBinding, and binding passes
 * the chapter name to the binding and the items to a ChapterItemAdapter.
 */
package app.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.college.app.R
import app.college.material.Course
import app.ui.binding.ListEmptyBinding

class ChapterAdapter(val context: Context, val chapters: List<Course.Chapter>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chapterViewHolder = holder as ChapterViewHolder
        val binding = chapterViewHolder.binding
        binding.setEmptyText(chapters[position].chapterName)
        // A new ChapterItemAdapter is built on each bind, and items must be non-null or the !!
        // throws.
        val itemAdapter = ChapterItemAdapter(context, chapters[position].items!!)
        binding.listView.adapter = itemAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.catalogue_item, parent, false)
        val binding = ListEmptyBinding.bind(view)
        return ChapterViewHolder(binding)
    }

    class ChapterViewHolder(val binding: ListEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
