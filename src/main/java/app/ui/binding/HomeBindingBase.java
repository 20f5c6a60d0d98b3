/*
 * Abstract binding base that only holds seventeen views of a layout. They include two
 * RecyclerViews, a ViewPager, a SlidingTabLayout, a SearchLin2 and a LiveVideo view. It declares
 * no properties or setters, so it updates none of these views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calleza.duoduo.util.LiveVideo;
import com.calleza.duoduo.util.SearchLin2;
import com.calleza.duoduo.util.SlidingTabLayout;

    public abstract class HomeBindingBase extends ViewDataBinding {

        public final TextView mCountView;

        public final LinearLayout mFooterLayout;

        public final TextView mTitleView;

        public final TextView mMoreView;

        public final RecyclerView mListView;

        public final ImageView mCoverImage;

        public final TextView mSubtitleView;

        public final TextView mDateView;

        public final TextView mNoteView;

        public final ViewPager mPager;

        public final TextView mTagView;

        public final RecyclerView mGridView;

        public final SearchLin2 mSearchBar;

        public final TextView mHintView;

        public final SlidingTabLayout mTabLayout;

        public final LiveVideo mVideoView;

        public final LinearLayout mHeaderLayout;

        /**
         * Each parameter is stored once in its matching final field. A subclass must pass them in
         * this exact order, because many share the TextView, LinearLayout or RecyclerView type,
         * and a swapped slot would compile but bind the wrong view.
         */
        public HomeBindingBase(Object component, View root, int i, ImageView coverImage, LiveVideo videoView, RecyclerView listView, LinearLayout headerLayout, TextView titleView, TextView tagView, TextView noteView, LinearLayout footerLayout, TextView countView, SearchLin2 searchBar, TextView hintView, SlidingTabLayout tabLayout, RecyclerView gridView, TextView subtitleView, TextView moreView, ViewPager pager, TextView dateView) {
            super(component, root, i);
            this.mCoverImage = coverImage;
            this.mVideoView = videoView;
            this.mListView = listView;
            this.mHeaderLayout = headerLayout;
            this.mTitleView = titleView;
            this.mTagView = tagView;
            this.mNoteView = noteView;
            this.mFooterLayout = footerLayout;
            this.mCountView = countView;
            this.mSearchBar = searchBar;
            this.mHintView = hintView;
            this.mTabLayout = tabLayout;
            this.mGridView = gridView;
            this.mSubtitleView = subtitleView;
            this.mMoreView = moreView;
            this.mPager = pager;
            this.mDateView = dateView;
        }

    }
