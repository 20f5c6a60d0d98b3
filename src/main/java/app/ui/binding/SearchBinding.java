/*
 * Binding for a search screen. It maps thirteen slots from the view tree and passes all of them,
 * root included, to AbstractSearchBinding. It binds no variables, so executeBindings only clears
 * the dirty flag the constructor sets, and hasPendingBindings reports whether that first pass is
 * still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import com.calleza.duoduo.util.SearchLin;
import com.calleza.duoduo.util.TitleUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class SearchBinding extends AbstractSearchBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	// view id -> index in the mapped bindings array
	static {
		sViewsWithIds.put(2131362633, 1);
		sViewsWithIds.put(2131362644, 2);
		sViewsWithIds.put(2131362620, 3);
		sViewsWithIds.put(2131362617, 4);
		sViewsWithIds.put(2131361988, 5);
		sViewsWithIds.put(2131362619, 6);
		sViewsWithIds.put(2131362495, 7);
		sViewsWithIds.put(2131362524, 8);
		sViewsWithIds.put(2131362163, 9);
		sViewsWithIds.put(2131362932, 10);
		sViewsWithIds.put(2131362571, 11);
		sViewsWithIds.put(2131362161, 12);
	}

	public SearchBinding(DataBindingComponent bindingComponent, View root) {
		// Thirteen slots: the root at 0 and twelve views located through the id table at 1 to 12.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sViewsWithIds));
	}

	// the views are mapped once and handed to the superclass from here
	private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root goes to the superclass as rootLayout rather than into a field here; for
		// example, slot 7 becomes the search view, slot 12 the pager and slot 10 the share button.
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[5],
				(ViewPager) bindings[12], (LinearLayout) bindings[9], (SearchLin) bindings[7],
				(LinearLayout) bindings[8], (TabLayout) bindings[11], (TextView) bindings[4], (TextView) bindings[6],
				(LinearLayout) bindings[3], (TitleUtil) bindings[1], (CollapsingToolbarLayout) bindings[2],
				(ImageView) bindings[10]);
		// rootLayout is assigned in the superclass, so it is already set by the time its tag is
		// cleared here.
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// One bit suffices without variables; it keeps hasPendingBindings true until
			// requestRebind's scheduled pass runs.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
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
