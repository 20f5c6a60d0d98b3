/*
 * Abstract binding base for a search screen: a root layout, back and share buttons, a search view,
 * a tab strip and a ViewPager, exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calleza.duoduo.util.SearchLin;
import com.calleza.duoduo.util.TitleUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractSearchBinding extends ViewDataBinding {

	public final LinearLayout rootLayout;
	public final ImageView backButton;
	public final ViewPager viewPager;
	public final LinearLayout searchLayout;
	public final SearchLin searchView;
	public final TabLayout tabLayout;
	public final ImageView shareButton;

	/**
	 * Thirteen views arrive and seven are stored; the container, hot and history labels, title
	 * layout, title bar and collapsing layout are accepted but not kept, so callers can't reach
	 * them through this binding.
	 */
	public AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
			ImageView backButton, ViewPager viewPager, LinearLayout searchLayout, SearchLin searchView,
			LinearLayout container, TabLayout tabLayout, TextView hotLabel, TextView historyLabel,
			LinearLayout titleLayout, TitleUtil titleBar, CollapsingToolbarLayout collapseLayout,
			ImageView shareButton) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.backButton = backButton;
		this.viewPager = viewPager;
		this.searchLayout = searchLayout;
		this.searchView = searchView;
		this.tabLayout = tabLayout;
		this.shareButton = shareButton;
	}
}
