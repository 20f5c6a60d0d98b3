/*
 * Lists the user's purchased courses or materials in pages, with pull-to-refresh and load-more at
 * the bottom. The purchaseType extra selects courseType 0 for 课程 and 1 for anything else, and it
 * also sets the title and the empty-state text. Each page arrives through
 * viewModel.purchaseRecords and is appended to list. A refresh clears list and resets indexId to 1
 * before it asks for page 1 again, while reaching the bottom increments indexId and requests the
 * next page. Every delivery rebuilds the adapter over the whole accumulated list.
 */
package com.calleza.duoduo.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.BaseListBinding
import app.mine.CourseAdapter
import app.model.order.CourseOrder
import app.util.ScrollEdgeBinder
import com.calleza.duoduo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CurriculumActivity : Hilt_CurriculumActivity<CurriculumViewMolder, BaseListBinding>() {
    /**
     * Accumulates every page received since the last refresh. The adapter and the click listener
     * both read this same list object.
     */
    var list: MutableList<CourseOrder> = mutableListOf()
    /**
     * Next page index, starting at 1, and advanced on each scroll to the bottom; a refresh sets it
     * back to 1.
     */
    var indexId = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_curriculum
    }

    //初始化刷新
    private fun initRefresh(purchaseType: String) {
        viewDataBinding.refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Clearing first makes page 1 replace what was shown instead of being appended to it.
            list.clear()
            indexId = 1
            if ("课程" == purchaseType) {
                viewModel.curriculum(0,1)
            } else {
                viewModel.curriculum(1,1)
            }
            // The spinner is hidden right after the request is sent, not when the data arrives.
            viewDataBinding.refreshLayout.isRefreshing = false
        })
        val scrollEdgeBinder = ScrollEdgeBinder()
        scrollEdgeBinder.addScrollListener(
            viewDataBinding.recyclerView,
            object : ScrollEdgeBinder.ScrollEdgeCallback {
                // Example: after the first load indexId is 1, so the first bottom reach requests
                // page 2 and the next one requests page 3, each with the courseType captured from
                // purchaseType.
                override fun onReachBottom() {
                    // The next page is appended to the pages already shown.
                    indexId +=1
                    if ("课程" == purchaseType) {
                        viewModel.curriculum(0,indexId)
                    } else {
                        viewModel.curriculum(1,indexId)
                    }

                }

                override fun onReachTop() {

                }
            })
    }

    /**
     * Builds a fresh CourseAdapter and LinearLayoutManager on each call. It wires a
     * CourseClickListener over the same list, so a tapped position maps to the matching
     * CourseOrder.
     */
    fun initAdapder(it: List<CourseOrder>) {
        val courseAdapter = CourseAdapter(context, it)
        viewDataBinding.recyclerView.adapter = courseAdapter
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val onItemClickListener = CourseClickListener(it, this)
        courseAdapter.listener = onItemClickListener
    }

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // Both the extras bundle and purchaseType must be present, otherwise this line throws.
        val type = extras!!.getString("purchaseType")!!
        // The refresh and scroll listeners capture this type, so later page requests keep the same
        // courseType.
        initRefresh(type)
        if ("课程" == type) {
            viewModel.curriculum(0,1)
            viewDataBinding.titleBar.titleContent.text = "我的课程"
            viewDataBinding.setQuery("暂无课程")
        } else {
            viewModel.curriculum(1,1)
            viewDataBinding.titleBar.titleContent.text = "我的素材"
            viewDataBinding.setQuery("暂无素材")
        }

        // Each page is added to what is already shown. An empty first page leaves list empty and
        // shows the empty layout, while an empty later page keeps the existing items visible.
        viewModel.purchaseRecords.observe(this) {
            list.addAll(it)
            if (  list.size > 0) {
                viewDataBinding.refreshLayout.visibility = View.VISIBLE
                viewDataBinding.emptyLayout.visibility = View.GONE
                initAdapder(list)
            }else{
                viewDataBinding.refreshLayout.visibility = View.GONE
                viewDataBinding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }
}
