/*
 * Abstract binding base that combines a WebView with a LiveVideo, a header, an input field and
 * several text views, plus a text value that subclasses bind through setContent.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.util.LiveVideo;

public abstract class AbstractWebBinding extends ViewDataBinding {

	/**
	 * Starts null; nothing in this class assigns it, so it changes only when a subclass or other
	 * code writes it.
	 */
	public String mText;
	public final TextView titleView;
	public final LiveVideo videoView;
	public final TextView subtitleView;
	public final LinearLayout headerLayout;
	public final TextView leftView;
	public final TextView rightView;
	public final TextView countView;
	public final EditText inputView;
	public final TextView hintView;
	public final WebView webView;

	/**
	 * Parameter names differ from the fields: buttonLeft, buttonRight, countText and hintText land
	 * in leftView, rightView, countView and hintView.
	 */
	public AbstractWebBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView,
			LiveVideo videoView, TextView subtitleView, LinearLayout headerLayout, TextView buttonLeft,
			TextView buttonRight, TextView countText, EditText inputView, TextView hintText, WebView webView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.videoView = videoView;
		this.subtitleView = subtitleView;
		this.headerLayout = headerLayout;
		this.leftView = buttonLeft;
		this.rightView = buttonRight;
		this.countView = countText;
		this.inputView = inputView;
		this.hintView = hintText;
		this.webView = webView;
	}

	public abstract void setContent(String text);
}
