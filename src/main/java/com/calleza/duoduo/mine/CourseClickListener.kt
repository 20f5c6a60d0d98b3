/*
 * Handles a tap on a course row: it takes the course of the CourseOrder at the tapped position,
 * stores it in a Bundle under nickDetails, and opens OrderDetailsActivity through PageNavigator
 * from the given CurriculumActivity.
 */
package com.calleza.duoduo.mine

import android.os.Bundle
import android.view.View
import app.mine.CourseAdapter
import app.model.order.CourseOrder
import app.util.PageNavigator

class CourseClickListener(val list: List<CourseOrder>, val activity: CurriculumActivity) :
    CourseAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // position indexes the same list the adapter was built over, so the two must stay in step.
        // A position out of range throws.
        val course = list[position].course
        //在创建Bundle对象实例数据前，应向implements Serializable传入这个类的实例数据nickDetails
        //存入
        val bundle = Bundle()
        bundle.putSerializable("nickDetails", course)
        PageNavigator().startPageWithBundle(
            activity, OrderDetailsActivity().javaClass, bundle
        )
    }

}
