/*
 * Builds a scrollable tab strip over a view pager, one tab for each fixed material category. Each
 * page is a SourceMaterialDataFragment that gets the category id under "position" and the name
 * under "title". The fragment listens to its own tabs and gives the selected tab a custom
 * white-on-red label, removing it again when the tab is unselected.
 */
package com.calleza.duoduo.sourcematerial

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model.NamedId
import app.ui.binding.FragmentSourceMaterialBinding
import com.calleza.duoduo.R
import com.calleza.duoduo.college.ClDataViewModel
import com.google.android.material.tabs.TabLayout
import com.king.frame.mvvmframe.base.BaseFragment
import androidx.fragment.app.FragmentPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SourceMaterialFragment : Hilt_SourceMaterialFragment<ClDataViewModel, FragmentSourceMaterialBinding>(), TabLayout.OnTabSelectedListener {
    /**
     * The order of this list is the tab order; each entry pairs a category id with its label.
     */
    var list: MutableList<NamedId> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_source_material
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(savedInstanceState: Bundle?) {
        // Ids do not follow tab order: the pager maps a tab index to an id through this list, so
        // tab 5 sends id 1.
        list.add(NamedId(0, "推荐"))
        list.add(NamedId(8, "短视频素材"))
        list.add(NamedId(9, "绿幕特效"))
        list.add(NamedId(10, "高清素材"))
        list.add(NamedId(11, "BGM音乐"))
        list.add(NamedId(1, "动态壁纸"))
        list.add(NamedId(12, "表情包"))
        // FragmentPagerAdapter calls getItem only when a page's fragment is first needed, and each
        // call builds a new fragment with that tab's arguments.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val frament = SourceMaterialDataFragment()
                val bundle = Bundle()
                // The category id goes under the key "position", which SourceMaterialDataFragment
                // reads back.
                bundle.putInt("position", list.get(position).id)
                bundle.putString("title", list.get(position).name)
                frament.setArguments(bundle)
                return frament
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return list[position].name
            }
        }
        viewDataBinding.pager.setAdapter(adapter)
        viewDataBinding.tabLayout.addOnTabSelectedListener(this)
        viewDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        // setupWithViewPager fills the tabs from getPageTitle, keeps the selected tab in sync with
        // paging, and keeps the listener added above.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.pager)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A new TextView is inflated with no parent on every selection and carries the tab's own
        // text.
        val textView = LayoutInflater.from(context).inflate(R.layout.cust_tab, null) as TextView
        textView.setTextColor(Color.parseColor("#ffffff"))
        textView.setBackgroundResource(R.drawable.shape_red)
        textView.text = tab!!.text
        tab.customView = textView
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Clearing the custom view puts the tab's default look back.
        tab!!.customView = null
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
