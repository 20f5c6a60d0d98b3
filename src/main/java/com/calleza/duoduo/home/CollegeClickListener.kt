package com.calleza.duoduo.home

import android.os.Bundle
import android.view.View
import app.college.material.MaterialPage
import app.home.adapter.GoodsAdapter
import app.util.PageNavigator
import com.calleza.duoduo.college.CollegeDetailsActivity

/**
 * Indexes the list passed in, the deduplicated copy the adapter shows, so positions line up.
 */
class CollegeClickListener(private val list: List<MaterialPage.Material>, private val fragment : HomeDataFragment
) :
    GoodsAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val bundle = Bundle()
        // Throws if the material id is null.
        bundle.putInt("courseId", list[position].id!!)
        bundle.putInt("courseType",1)
        PageNavigator().startPageWithBundle(fragment.context!!,CollegeDetailsActivity().javaClass,bundle)
    }

}
