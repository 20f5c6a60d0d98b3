/*
 * Opens the course details screen for a tapped row. It looks the row up in the same list the
 * adapter shows and passes that course's id with course type 0.
 */
package com.calleza.duoduo.college

import android.os.Bundle
import android.view.View
import app.course.adapter.GoodsAdapter
import app.college.material.MaterialPage
import app.util.PageNavigator

class CourseItemClickListener(
    private val collegeMaterials: MutableList<MaterialPage.Material>,
    private val fragment: CollegeDataFragment
) : GoodsAdapter.OnGoodClickListener {

    override fun onItemClick(view: View, id: Int) {
        val bundle = Bundle()
        // Here id is the row position in collegeMaterials, not a course id; that list is the
        // fragment's courseList, so refreshing or paging changes which course a position points
        // to.
        bundle.putInt("courseId", collegeMaterials[id].id!!)
        bundle.putInt("courseType", 0)
        PageNavigator().startPageWithBundle(
            fragment.context!!,
            CollegeDetailsActivity()::class.java,
            bundle
        )

    }

}
