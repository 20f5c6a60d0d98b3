/*
 * Hosts the course category tabs. A fixed list of four id and name pairs feeds a
 * FragmentPagerAdapter, which creates one CollegeDataFragment per page and passes it the id under
 * "position" and the name under "title". The TabLayout is bound to the ViewPager and scrolls
 * sideways. This fragment also listens for tab changes: the selected tab gets a larger custom text
 * view, which is removed when the tab is deselected.
 */
package com.calleza.duoduo.college

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.binding.BaseTabBinding
import app.model.NamedId
import com.calleza.duoduo.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollegeFragment : Hilt_CollegeFragment<ClDataViewModel, BaseTabBinding>(),
    TabLayout.OnTabSelectedListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_college
    }

    /**
     * List order sets the tab order, and the ids are the category ids sent to the view model, so
     * position and id differ; position 1 carries id 6.
     */
    var list: MutableList<NamedId> = mutableListOf()

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(savedInstanceState: Bundle?) {
        list.add(NamedId(0, "推荐"))
        list.add(NamedId(6, "运营课程"))
        list.add(NamedId(7, "剪辑技巧"))
        list.add(NamedId(3, "拍摄方法"))

        val collegeAdapter = object : FragmentPagerAdapter(childFragmentManager) {

            override fun getPageTitle(position: Int): CharSequence {
                return list[position].name
            }

            override fun getCount(): Int {
                return list.size
            }

            // FragmentPagerAdapter reuses a fragment it has already added for a position, so this
            // runs once per page for as long as the child manager keeps that fragment.
            override fun getItem(position: Int): Fragment {
                val collegeDataFragment = CollegeDataFragment()
                val bundle = Bundle()
                bundle.putInt("position", list[position].id)
                bundle.putString("title", list[position].name)
                collegeDataFragment.arguments = bundle
                return collegeDataFragment
            }

        }
        viewDataBinding.apply {
            viewPager!!.adapter = collegeAdapter
            tabLayout.addOnTabSelectedListener(this@CollegeFragment)
            tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout!!.setupWithViewPager(viewPager!!)
        }

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_college, null) as TextView
        tabView.textSize = 20f
        tabView.text = tab!!.text
        tab.customView = tabView
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Dropping the custom view returns the tab to its default text style.
        tab!!.customView = null
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
