/*
 * Abstract binding base that keeps nineteen views, among them three RecyclerViews, a
 * NestedScrollView and a TitleUtil view. It also holds four string properties (name, bio, location
 * and website) whose setters a subclass implements. Nothing here writes to the views, so which
 * property reaches which view is decided entirely by that subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.util.TitleUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;

    public abstract class ProfileBindingBase extends ViewDataBinding {

        public final TextView mLocationView;

        public final TextView mBioView;

        public final ImageView mAvatarView;

        public final TextView mMoreView;

        public final TextView mLikeView;

        public final RecyclerView mCommentList;

        public final TextView mNameView;

        public final TextView mFollowCountView;

        public final RecyclerView mPostList;

        public final LinearLayout mInfoLayout;

        public final TextView mWebsiteView;

        public final ImageView mBannerImage;

        public final TitleUtil mTitleUtil;

        public final TextView mCollectView;

        public final NestedScrollView mScrollView;

        public final TextView mFansView;

        public final RecyclerView mVideoList;

        public final TextView mFollowView;

        public final TextView mGiftView;

        /**
         * Backing values for setWebsite, setLocation, setBio and setName. Nothing in this class
         * reads them.
         */
        public String mWebsite;

        public String mLocation;

        public String mBio;

        public String mName;

        /**
         * Arguments are matched by position, so a subclass must pass all 25 views in this order.
         * Many share the TextView, LinearLayout or RecyclerView type, so a swapped slot compiles
         * but binds the wrong view. mInfoLayout takes the argument named id.
         */
        public ProfileBindingBase(Object component, View root, int i, TextView nameView, TextView bioView, TextView locationView, TextView websiteView, CoordinatorLayout infoView, LinearLayout actionLayout, RecyclerView postList, TextView followCountView, ImageView avatarView, TextView followView, View followerView, NestedScrollView scrollView, TextView fansView, LinearLayout appBarLayout, TextView collectView, TextView likeView, RecyclerView videoList, LinearLayout id, TextView giftView, ImageView bannerImage, LinearLayout empty, TextView moreView, TitleUtil titleUtil, CollapsingToolbarLayout payLayout, RecyclerView commentList) {
            super(component, root, i);
            this.mNameView = nameView;
            this.mBioView = bioView;
            this.mLocationView = locationView;
            this.mWebsiteView = websiteView;
            this.mPostList = postList;
            this.mFollowView = followView;
            this.mAvatarView = avatarView;
            this.mFollowCountView = followCountView;
            this.mScrollView = scrollView;
            this.mFansView = fansView;
            this.mLikeView = likeView;
            this.mCollectView = collectView;
            this.mVideoList = videoList;
            this.mInfoLayout = id;
            this.mGiftView = giftView;
            this.mBannerImage = bannerImage;
            this.mMoreView = moreView;
            this.mTitleUtil = titleUtil;
            this.mCommentList = commentList;
        }

        /**
         * Declared abstract so the subclass decides which view each value reaches and when it is
         * redrawn.
         */
        public abstract void setName(String name);

        public abstract void setBio(String bio);

        public abstract void setLocation(String location);

        public abstract void setWebsite(String website);

    }
