/*
 * Binds a layout of 18 mapped views that has no variables. The public constructor has
 * ViewDataBinding.mapBindings fill an 18-slot array using VIEW_IDS. The private constructor casts
 * 17 of those slots for HomeBindingBase and keeps slot 0 as rootLayout. Because nothing is bound,
 * executeBindings() only clears dirtyFlags, and hasPendingBindings() is true only until that first
 * pass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calleza.duoduo.util.LiveVideo;
import com.calleza.duoduo.util.SearchLin2;
import com.calleza.duoduo.util.SlidingTabLayout;

public class ActivitySearBinding extends HomeBindingBase {

    /**
     * Maps a view ID in the inflated layout to its slot in the array that mapBindings() returns.
     * The static block fills slots 1 to 17; slot 0, read as rootLayout, is not in this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending. In this class it is read and written only
     * inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    public ActivitySearBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the bindings array, so every index the private constructor casts
        // must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, VIEW_IDS));
    }

    private ActivitySearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parameter order of the base constructor. A slot whose
        // view has another type throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LiveVideo) bindings[8],
                (RecyclerView) bindings[6], (LinearLayout) bindings[11],
                (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[14],
                (LinearLayout) bindings[15], (TextView) bindings[17], (SearchLin2) bindings[1],
                (TextView) bindings[12], (SlidingTabLayout) bindings[2], (RecyclerView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[9], (ViewPager) bindings[3],
                (TextView) bindings[16]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on root under R.id.dataBinding lets the library look the binding up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit forces a first pass of executeBindings() when requestRebind() schedules the rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This uses the same lock as the constructor and executeBindings(), so a check never
        // interleaves with the clear of the long.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables the whole pass is clearing the flag. Nothing in this class sets a bit
        // again, so after the first pass hasPendingBindings() stays false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS.put(2131362496, 1);
        VIEW_IDS.put(2131362572, 2);
        VIEW_IDS.put(2131362966, 3);
        VIEW_IDS.put(2131362637, 4);
        VIEW_IDS.put(2131362205, 5);
        VIEW_IDS.put(2131362304, 6);
        VIEW_IDS.put(2131362942, 7);
        VIEW_IDS.put(2131362219, 8);
        VIEW_IDS.put(2131362943, 9);
        VIEW_IDS.put(2131362470, 10);
        VIEW_IDS.put(2131362464, 11);
        VIEW_IDS.put(2131362503, 12);
        VIEW_IDS.put(2131362469, 13);
        VIEW_IDS.put(2131362471, 14);
        VIEW_IDS.put(2131362472, 15);
        VIEW_IDS.put(2131362969, 16);
        VIEW_IDS.put(2131362475, 17);
    }
}
