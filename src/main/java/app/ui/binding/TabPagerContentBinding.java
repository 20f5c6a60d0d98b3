/*
 * Concrete binding for a layout with a title bar, tabs and a pager. It maps the view tree into
 * four slots by id, then hands the pager, tab layout and TitleUtil slots to
 * FragmentSourceMaterialBinding. No variables are bound, so executeBindings only clears the dirty
 * flag that the constructor set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calleza.duoduo.R;
import com.calleza.duoduo.util.TitleUtil;
import com.google.android.material.tabs.TabLayout;

public class TabPagerContentBinding extends FragmentSourceMaterialBinding {
    /**
     * Starts with all bits set; the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Ids map to slots 1 through 3; slot 0 has no entry and is read as the LinearLayout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.RecyclerTitle, 1);
        viewIdMap.put(R.id.tabs, 2);
        viewIdMap.put(R.id.pager, 3);
    }

    public TabPagerContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIdMap));
    }

    // receives the views already mapped from the layout, indexed by binding slot
    private TabPagerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent order pager, tabLayout, title, so slots 3, 2 and 1 are
        // passed in reverse.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[2]
            , (TitleUtil) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marking the binding dirty before requestRebind() makes sure the first pass runs; that pass only
        // clears the flags.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the constructor's mark until executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
}
