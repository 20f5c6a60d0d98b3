/*
 * Abstract binding base for a video page: a LiveVideo player, a title bar, a header layout and
 * text views for title, date, count and price, all public final and set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.util.LiveVideo;
import com.calleza.duoduo.util.TitleUtil;

public abstract class AbstractVideoBinding extends ViewDataBinding {

	public final LiveVideo videoView;
	public final TextView titleView;
	public final TextView dateView;
	public final RelativeLayout headerLayout;
	public final TextView countView;
	public final TitleUtil titleBar;
	public final TextView priceView;

	/**
	 * ActivityHomeVideoBinding fills these from mapped slots 1 to 7, and every view passed in is
	 * stored.
	 */
	public AbstractVideoBinding(Object bindingComponent, View root, int localFieldCount, LiveVideo videoView,
			TextView titleView, TextView dateView, RelativeLayout headerLayout, TextView countView,
			TitleUtil titleBar, TextView priceView) {
		super(bindingComponent, root, localFieldCount);
		this.videoView = videoView;
		this.titleView = titleView;
		this.dateView = dateView;
		this.headerLayout = headerLayout;
		this.countView = countView;
		this.titleBar = titleBar;
		this.priceView = priceView;
	}
}
