/*
 * Hosts the home screen: a scrollable row of category tabs over a ViewPager, a search box and two
 * buttons. initData fills list with id and title pairs. The pager adapter reads list for the page
 * count, the titles and the pages, and each page is a HomeDataFragment given the tab's id under
 * the key position. A selected tab swaps in a custom white-text view and loses it when unselected.
 * A search opens SearActivity only when the network is up and the text contains a URL, and it
 * passes the first match.
 */
package com.calleza.duoduo.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model.NamedId
import app.util.DialogHelper
import app.util.NetworkCheck
import app.util.PageNavigator
import app.util.SpUtil
import com.calleza.duoduo.R
import com.calleza.duoduo.mine.MemberActivity
import com.calleza.duoduo.util.SearchLin
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractSearchBinding
import com.king.frame.mvvmframe.base.BaseViewModel

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<BaseViewModel<*>, AbstractSearchBinding>(),
    View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Backs the pager adapter directly, so its order is the page and tab order.
     */
    var list: MutableList<NamedId> = ArrayList()

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(savedInstanceState: Bundle?) {
        viewDataBinding!!.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        viewDataBinding!!.shareButton.setOnClickListener(this)
        viewDataBinding!!.backButton.setOnClickListener(this)
        // The order here is the tab order; ids are not contiguous, and 13 makes HomeDataFragment
        // load the material feed. A rebuilt view starts the list again.
        list.clear()
        list.add(NamedId(13, "素材包"))
        list.add(NamedId(0, "推荐"))
        list.add(NamedId(3, "绿幕特效"))
        list.add(NamedId(6, "搞笑素材"))
        list.add(NamedId(12, "豪车跑车"))
        list.add(NamedId(2, "高清素材"))
        list.add(NamedId(4, "音乐提取"))
        list.add(NamedId(8, "高清壁纸"))
        list.add(NamedId(1, "片头片尾"))
        list.add(NamedId(10, "倒计时"))
        list.add(NamedId(9, "经典转场"))
        list.add(NamedId(5, "4K高清"))
        list.add(NamedId(7, "文字特效"))

        // Read with a default of 0, so an unset value leaves the search layout visible.
        if (SpUtil.getInstance().getInt2("vipType",0)==8){
            viewDataBinding!!.searchLayout.visibility= View.GONE
        }else{
            viewDataBinding!!.searchLayout.visibility= View.VISIBLE
        }

        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return list.size
            }

            // Position here is the pager index, translated to the tab's id for the page.
            override fun getItem(position: Int): Fragment {
                var fragment: Fragment = HomeDataFragment()
                val bundle = Bundle()
                // HomeDataFragment reads this as its position, so pager index 0 gets id 13 and
                // loads materials.
                bundle.putInt("position", list[position].id)
                bundle.putInt("indexId", 1)
                fragment.arguments = bundle
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return list[position].name
            }
        }
        viewDataBinding!!.viewPager.adapter = adapter
        viewDataBinding!!.tabLayout.addOnTabSelectedListener(this)
        // Scrollable mode lets the thirteen tabs run past the screen width instead of squeezing
        // them.
        viewDataBinding!!.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        viewDataBinding!!.tabLayout.setupWithViewPager(viewDataBinding!!.viewPager)

        viewDataBinding!!.searchView.setSearchMeteria(object : SearchLin.OnSearchListener {
            override fun onSearch(searchContent: String) {
                if (NetworkCheck.isNetworkAvailable()) {
                    // 检查文本中是否包含网址
                    val matcher = DialogHelper().urlPattern.matcher(searchContent)
                    // With no URL in the text, or no network, a search does nothing.
                    if (matcher.find()) {
                        // 获取第一个匹配的网址
                        val firstUrl = matcher.group(0)
                        val bundle = Bundle()
                        bundle.putString("searchContent", firstUrl)
                        PageNavigator().startPageWithBundle(
                            context!!,
                            SearActivity().javaClass, bundle
                        )
                    }
                }
            }

        })
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClick(view: View?) {
        // A view with any other id falls through the when and does nothing.
        when (view!!.id) {
            R.id.course_layout ->
                PageNavigator().startPage(context!!, CourseActivity().javaClass)

            R.id.uplevel_layout ->
                PageNavigator().startPage(context!!, MemberActivity().javaClass)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A fresh TextView is inflated on every selection; onTabUnselected clears it so the tab
        // returns to its default look.
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_view, null)
        val textView = tabView as TextView
        textView.setTextColor(Color.parseColor("#ffffff"))
        textView.setBackgroundResource(R.drawable.tab_selected_background)
        textView.text = tab.text
        tab.customView = textView
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView = null
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

}
