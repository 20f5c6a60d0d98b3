/*
 * Shows one course category as a paged, refreshable list inside the parent tab pager. initData
 * reads the category id from the arguments, requests page 1 and observes collegeData. Each reply
 * is appended to courseList, the same list the adapter shows, and the adapter is then built or
 * notified. initRefresh wires pull-to-refresh, which clears the list and goes back to page 1, and
 * the bottom-edge callback, which asks for the next page; both replies reach the same observer.
 * The empty banner belongs to the parent fragment's view.
 */
package com.calleza.duoduo.college

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.binding.AbstractRefreshListBinding
import app.course.adapter.GoodsAdapter
import app.college.material.MaterialPage
import app.util.ScrollEdgeBinder
import com.calleza.duoduo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollegeDataFragment : Hilt_CollegeDataFragment<ClDataViewModel, AbstractRefreshListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_college_data
    }

    /**
     * Null until the first non-empty reply arrives; it is built over courseList itself, so
     * appending to that list is enough for new rows to appear.
     */
    var collegeAdapder: GoodsAdapter? = null

    var isRefresh = false

    var courseList: MutableList<MaterialPage.Material> = mutableListOf()

    /**
     * Page number of the latest request, starting at 1; for example, after two bottom hits it is
     * 3, and a refresh resets it to 1.
     */
    var indexId = 1

    private fun initRefresh(id: Int) {
        viewDataBinding!!.refreshLayout.setOnRefreshListener {
            isRefresh = true
            indexId = 1
            // The list is cleared before the request so that the page-1 reply does not land after
            // the old rows.
            courseList.clear()
            viewModel!!.getCategoryCourses(0, id, 1)
            viewDataBinding!!.refreshLayout.isRefreshing = false
        }
        val scrollEdgeBinder = ScrollEdgeBinder()
        scrollEdgeBinder.addScrollListener(
            viewDataBinding!!.recyclerView,
            object : ScrollEdgeBinder.ScrollEdgeCallback {
                override fun onReachTop() {
                }

                override fun onReachBottom() {
                    // Load the next page
                    indexId += 1
                    // indexId rises before any reply comes back, so each bottom hit sends a
                    // request for a further page.
                    viewModel!!.getCategoryCourses(0, id, indexId)
                }

            })
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun initAdapder(collegeMaterials: MutableList<MaterialPage.Material>) {
        collegeAdapder = GoodsAdapter(context!!, collegeMaterials)
        collegeAdapder!!.setOnItemClickListener(CourseItemClickListener(collegeMaterials, this))
        viewDataBinding!!.recyclerView.adapter = collegeAdapder
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = arguments
        // "position" holds the category id that CollegeFragment put there, not the tab index.
        val id = bundle!!.getInt("position")
        bundle.getString("title")
        viewDataBinding!!.apply {
            recyclerView.isNestedScrollingEnabled = false
        }
        viewModel!!.getCategoryCourses(0, id, 1)
        // The banner is looked up in the parent's view, so the parent fragment must already have a
        // view that contains R.id.no_data.
        var noData: TextView? = parentFragment!!.view!!.findViewById(R.id.no_data)
        viewModel!!.collegeData!!.observe(this) {
            isRefresh = false
            // Replies are appended, never swapped in; a fresh first page depends on initRefresh
            // having cleared the list.
            courseList.addAll(it.collegeMaterials!!)
            // The banner follows the whole list, so an empty later page keeps the loaded rows.
            if (courseList.size > 0) {
                noData!!.visibility = View.INVISIBLE
                // The adapter holds courseList, so later pages only notify it; a list without an
                // adapter (the first page, or a rebuilt view) gets one.
                if (viewDataBinding!!.recyclerView.adapter == null) {
                    initAdapder(courseList)
                } else {
                    collegeAdapder!!.notifyDataSetChanged()
                }
            } else {
                noData!!.visibility = View.VISIBLE
            }
        }
        initRefresh(id)
        // Once the user starts scrolling, the banner is hidden again.
        viewDataBinding!!.recyclerView.addOnScrollListener(CourseScrollListener(noData))


    }

}
