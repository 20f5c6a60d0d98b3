package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calleza.duoduo.util.TitleUtil;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a layout whose views are all fixed; there are no bound variables, so the only dirty bit is
 * the initial "rebind everything" flag.
 */
public class TabPagerBinding extends BaseTabBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;

	// view id -> index in the mapped bindings array
	static {
		// Keys are view ids and values are slots in the array built by the constructor; slot 0 is
		// always the root.
		sViewsWithIds.put(2131362633, 1);
		sViewsWithIds.put(2131361966, 2);
		sViewsWithIds.put(2131362570, 3);
		sViewsWithIds.put(2131361954, 4);
		sViewsWithIds.put(2131362352, 5);
	}

	public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
		// The 6 is the array length and must exceed the largest slot index used below (5).
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ViewPager) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[5],
				(TabLayout) bindings[3], (TitleUtil) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Tagging the root with this binding lets a later lookup on the same view return this
		// instance.
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Bit 1 is the only flag this class uses; setting it before requestRebind() makes the first pass
			// bind everything.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		// With no variables there is nothing to push to views, so executing just clears the flags.
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
}
