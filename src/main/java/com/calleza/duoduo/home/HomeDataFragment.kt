/*
 * Shows one home tab as a two-column grid that fills page by page from the view model. Tab id 13
 * loads material pages through getCourses, and every other id loads video pages through
 * getHomeData. initData resets state, requests page 1, wires scrolling and refresh, then starts
 * observing. Each observer appends a page to contentList or collegeList, or replaces the list when
 * indexId is 1, then gives the grid a deduplicated copy plus a new click listener holding that
 * same copy.
 */
package com.calleza.duoduo.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.college.material.MaterialPage
import app.home.adapter.GoodsAdapter
import app.home.adapter.VideoAdapter
import app.util.ScrollEdgeBinder
import com.calleza.duoduo.R
import com.calleza.duoduo.home.bean.HomeDataBean
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractListBinding
import com.calleza.duoduo.college.ClDataViewModel

@AndroidEntryPoint
class HomeDataFragment : Hilt_HomeDataFragment<ClDataViewModel, AbstractListBinding>() {

    var homeDataAdapder:VideoAdapter?=null
    var homeContentAdapder:GoodsAdapter?=null
    /**
     * Pages gathered since the last reset, duplicates included; the adapters only ever receive
     * deduplicated copies.
     */
    var contentList: MutableList<HomeDataBean.VideosDTO> = ArrayList()
    var collegeList: MutableList<MaterialPage.Material> = ArrayList()
    /**
     * Page number last requested; 1 means the next response replaces the lists instead of
     * appending, and two bottom reaches after a reset move it to 3.
     */
    var indexId: Int? = 1

    var recyclerView: RecyclerView? = null


    @SuppressLint("UseRequireInsteadOfGet")
    private fun initAdapder(position: Int,list: List<HomeDataBean.VideosDTO>) {
         // Dedupes a copy so the caller's list stays intact; the click listener indexes the same
         // copy as the adapter, so positions match once duplicates exist.
         val uniqueVideos:MutableList<HomeDataBean.VideosDTO> = list.toMutableList()
        uniqueVideos.let { removeDuplicateVideos(it)}
        // Setup RecyclerView
        homeDataAdapder = VideoAdapter(context!!)
        homeDataAdapder!!.setItems(uniqueVideos)
        // recyclerView is set in initData, so this needs initData to have run first.
        recyclerView!!.adapter = homeDataAdapder
        recyclerView!!.layoutManager = GridLayoutManager(context, 2)
        homeDataAdapder!!.setItems(uniqueVideos)
        homeDataAdapder!!.setOnClickListener(VideoClickListener(uniqueVideos,this))
    }
    @SuppressLint("UseRequireInsteadOfGet")
    fun initAdapderCollege(list: List<MaterialPage.Material>) {
        // Unlike initAdapder this reaches the view through viewDataBinding, so it does not depend
        // on the recyclerView field.
        val uniqueMaterials:MutableList<MaterialPage.Material> = list.toMutableList()
        uniqueMaterials.let { removeDuplicateMaterials(it)}

        homeContentAdapder = GoodsAdapter(context!!)
        viewDataBinding!!.recyclerView.adapter = homeContentAdapder
        viewDataBinding!!.recyclerView.layoutManager = GridLayoutManager(context, 2)
        homeContentAdapder!!.setItems(uniqueMaterials)
        homeContentAdapder?.setOnClickListener(CollegeClickListener(uniqueMaterials,this))
    }
    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(savedInstanceState: Bundle?) {
        // The tab id HomeFragment put in the arguments fixes which feed this fragment loads; a
        // missing key reads as 0.
        var position=arguments!!.getInt("position")
        recyclerView=viewDataBinding!!.recyclerView
        // Resetting lists, page and adapters makes a rebuilt view start from page 1 with adapters
        // bound to its new RecyclerView.
        contentList.clear()
        collegeList.clear()
        indexId = 1
        homeDataAdapder=null
        homeContentAdapder=null
           //素材包不需要请求Video 相关接口
         if(position!=13){
             viewModel!!.getHomeData(position,1)
         }else{
             viewModel!!.getCourses(1,1)
         }
        initRefresh(position)
        initListData(position)
    }

    override fun onLazyLoad() {

    }

    fun initListData(position: Int) {
        // Start observing the data
        // Observed for the view's lifetime, so a rebuilt view does not add a second observer.
        viewModel!!.collegeData!!.observe(viewLifecycleOwner, Observer { page ->
            if(indexId==1){
                 collegeList.clear()
            }
            collegeList.addAll(page.collegeMaterials!!)

                // The first material page builds the adapter; later pages refill it with one
                // deduplicated copy of all pages, so an entry repeated across pages shows once.
                if(null==homeContentAdapder){
                    initAdapderCollege(collegeList)
                }else{
                    //去重请重新设置集合
                    var uniqueMaterials:MutableList<MaterialPage.Material> = collegeList.toMutableList()
                    uniqueMaterials.let { removeDuplicateMaterials(it)}
                    homeContentAdapder!!.setItems(uniqueMaterials)
                    homeContentAdapder!!.notifyDataSetChanged()
                    homeContentAdapder!!.setOnClickListener(CollegeClickListener(uniqueMaterials,this))
                }
        })

        viewModel!!.homeVideoData!!.observe(viewLifecycleOwner, Observer { bean ->
            if(indexId==1){
                contentList.clear()
            }
                contentList.addAll(bean.videos!!)
                // An empty video page is still added but leaves the grid untouched, while the
                // material observer refreshes on every page.
                if ((bean.videos!!.size > 0)) {
                    if(null==homeDataAdapder){
                        initAdapder(position,contentList)
                    }else{
                        //去重请重新设置集合
                        var uniqueVideos:MutableList<HomeDataBean.VideosDTO> = contentList.toMutableList()
                        uniqueVideos.let { removeDuplicateVideos(it)}
                        homeDataAdapder!!.setItems(uniqueVideos)
                        homeDataAdapder!!.notifyDataSetChanged()
                        homeDataAdapder!!.setOnClickListener(VideoClickListener(uniqueVideos,this))
                    }
                }
        })
    }

    fun initRefresh(position: Int) {

        //滑动监听
        Log.e("HomeData", "initRefresh: "+position )
        // Reaching the bottom bumps indexId and requests that page from the feed initData chose;
        // the answer arrives through the initListData observers, which append since indexId is
        // above 1.
        ScrollEdgeBinder().addScrollListener(viewDataBinding!!.recyclerView,object : ScrollEdgeBinder.ScrollEdgeCallback {
            override fun onReachBottom() {
                indexId = indexId!! + 1
                if(position!=13){
                  viewModel!!.getHomeData(position,indexId!!)
                }else{
                    viewModel!!.getCourses(1,indexId!!)
                }
            }
            override fun onReachTop() {}
        })


        //刷新监听
        viewDataBinding!!.refreshLayout.setOnRefreshListener {
            // With indexId back at 1 the next response replaces the lists, and the existing
            // adapter is refilled rather than rebuilt.
            collegeList.clear()
            contentList.clear()
            indexId = 1
            if(position!=13){
                viewModel!!.getHomeData(position,1)
            }else{
                viewModel!!.getCourses(1,1)
            }
            viewDataBinding!!.refreshLayout.isRefreshing=false
        }
    }


    /**
     * Keeps the first occurrence of each entry in list order, judged by the entry type's equals
     * and hashCode, and rewrites the given list in place before returning it. For [a, b, a, c] the
     * list becomes [a, b, c].
     */
    fun removeDuplicateVideos(list: MutableList<HomeDataBean.VideosDTO>): List<*> {
        // 将列表转换为LinkedHashSet
        val linkedHashSet = LinkedHashSet<HomeDataBean.VideosDTO>()

        // 将LinkedHashSet转换回列表
        linkedHashSet.addAll(list)
        list.clear()
        list.addAll(linkedHashSet)

        return list
    }

    /**
     * Same in-place dedupe as removeDuplicateVideos, for materials.
     */
    fun removeDuplicateMaterials(list: MutableList<MaterialPage.Material>): List<*> {
        // 将列表转换为LinkedHashSet
        val linkedHashSet = LinkedHashSet<MaterialPage.Material>()
        linkedHashSet.addAll(list)
        // 将LinkedHashSet转换回列表
        list.clear()
        list.addAll(linkedHashSet)
        return list
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_home_data
    }

}
