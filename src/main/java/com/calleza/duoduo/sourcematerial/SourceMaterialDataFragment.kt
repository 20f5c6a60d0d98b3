/*
 * Shows a paged, pull-to-refresh list of materials for one category, whose id arrives in the
 * fragment arguments, and loads each page through the shared ClDataViewModel. initData resets the
 * adapter, the list and the page counter, requests page 1 and observes collegeData. Each emission
 * either replaces the list (page 1) or appends to it (later pages), and then either builds the
 * adapter or pushes the deduplicated list into it. Pull-to-refresh goes back to page 1, and
 * reaching the bottom requests the next page, so indexId must always match the last page
 * requested.
 */
package com.calleza.duoduo.sourcematerial

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import app.college.material.MaterialPage
import app.home.adapter.GoodsAdapter
import app.ui.binding.RefreshListBinding
import app.util.PageNavigator
import app.util.ScrollEdgeBinder
import com.calleza.duoduo.R
import com.calleza.duoduo.college.ClDataViewModel
import com.calleza.duoduo.college.CollegeDetailsActivity
import com.king.frame.mvvmframe.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SourceMaterialDataFragment : Hilt_SourceMaterialDataFragment<ClDataViewModel, RefreshListBinding>() {

    /**
     * Null until the first data arrives; initData sets it back to null so the next emission builds
     * a fresh adapter for the current list view.
     */
    var homeContentAdapder: GoodsAdapter? = null
    /**
     * Page number of the last request; while it is 1, the next result replaces the list instead of
     * appending to it.
     */
    var indexId = 1
    /**
     * Shared by the observer, the refresh listener and the adapter, which receives this same
     * instance after deduplication.
     */
    var list: MutableList<MaterialPage.Material> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_source_material_data
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(savedInstanceState: Bundle?) {
        // "position" carries the category id set by the parent pager, not a tab index.
        val position = arguments!!.getInt("position")
        val title = arguments!!.getString("title")
        initRefresh(position)
        if (homeContentAdapder != null) {
            homeContentAdapder = null
        }
        if (list.size > 0) {
            list.clear()
        }
        indexId = 1
        // The third argument is the page number, the same value that indexId tracks.
        viewModel.getCategoryCourses(1,position,1)
        // Observed for the view's lifetime, so a rebuilt view does not add a second observer.
        viewModel.collegeData.observe(viewLifecycleOwner, Observer {
            // Page 1 results replace the earlier data, for example after pull-to-refresh. Results
            // for pages 2, 3 and so on are appended.
            if (indexId==1){
                list.clear()
            }
            val collegeMaterials = it.collegeMaterials
            // collegeMaterials must be non-null here, or the !! throws.
            list.addAll(collegeMaterials!!)
            Log.e("zwl", "initData: remove" + list.size)

            if (homeContentAdapder == null) {
                initAdapder(list)
            } else {
                // Deduplication works on the list itself, so an item repeated at the start of page
                // 3 after appearing on page 2 is shown once.
                val value = removeDuplicateMaterials(list)
                // value is the same instance as list, so the cast holds and adapter and fragment
                // share one list.
                homeContentAdapder!!.setItems(value as List<MaterialPage.Material>)
                homeContentAdapder!!.notifyDataSetChanged()
            }
        })

    }

    private fun initRefresh(position: Int) {
        viewDataBinding.refreshLayout.setOnRefreshListener {
            list.clear()
            indexId = 1
            viewModel.getCategoryCourses(1,position,1)
            // The spinner is hidden as soon as the request is sent, not when its data arrives.
            viewDataBinding.refreshLayout.setRefreshing(false)
        }
        val scrollEdgeBinder = ScrollEdgeBinder()
        scrollEdgeBinder.addScrollListener(viewDataBinding.listView, object : ScrollEdgeBinder.ScrollEdgeCallback {
            override fun onReachBottom() {
                // Each bottom hit raises the page by one and requests it; the observer then
                // appends the result.
                indexId++
               viewModel.getCategoryCourses(1,position,indexId)
            }

            override fun onReachTop() {
            }
        })
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun initAdapder(collegeMaterials: MutableList<MaterialPage.Material>) {
        // context!! requires the fragment to be attached when the first page arrives.
        homeContentAdapder = GoodsAdapter(context!!)
        viewDataBinding.listView.adapter = homeContentAdapder
        // Duplicates are removed from the list itself, as for later pages, so the click handler
        // indexes the same items as the adapter.
        val removeList = removeDuplicateMaterials(collegeMaterials)
        homeContentAdapder!!.setItems(removeList as List<MaterialPage.Material>)
        homeContentAdapder!!.setOnClickListener { view, i ->
            val bundle = Bundle()
            // The tapped row index is looked up in the list passed in here, which holds the
            // adapter's items.
            val id = collegeMaterials[i].id
            // The item's id is sent as courseId, and courseType is fixed at 1 for this screen.
            bundle.putInt("courseId", id!!)
            bundle.putInt("courseType", 1)
            PageNavigator().startPageWithBundle(context!!, CollegeDetailsActivity()::class.java, bundle)
        }
    }

    // Removes duplicates in place, keeping the order of first occurrence
    fun removeDuplicateMaterials(list: MutableList<MaterialPage.Material>): List<*> {
        // Duplicates are found with Material's equals and hashCode; for example, [A, B, A, C]
        // becomes [A, B, C].
        val linkedHashSet = LinkedHashSet<MaterialPage.Material>()
        linkedHashSet.addAll(list)
        list.clear()
        list.addAll(linkedHashSet)
        // The same list object is returned, so callers keep a single shared instance.
        return list
    }
}
