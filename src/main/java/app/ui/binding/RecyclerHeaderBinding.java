/*
 * Concrete binding for a header layout. The public constructor maps the inflated view tree into a
 * 13-slot array by view id. The private constructor casts those slots into the view fields of its
 * RecyclerTitleBinding parent and keeps the root layout itself. No variables are bound, so a
 * binding pass only clears the dirty flag, and hasPendingBindings is true until that happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.R;
import com.calleza.duoduo.util.TitleUtil;

public class RecyclerHeaderBinding extends RecyclerTitleBinding {
    /**
     * Starts at -1, with all bits set; the constructor replaces it with 1 before the first pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Maps layout ids to slots 1 through 12; slot 0 has no id entry and is read as the
     * RelativeLayout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.label, 1);
        viewIdMap.put(R.id.detailText, 2);
        viewIdMap.put(R.id.floor, 3);
        viewIdMap.put(R.id.titleText, 4);
        viewIdMap.put(R.id.detailsText, 5);
        viewIdMap.put(R.id.hintText, 6);
        viewIdMap.put(R.id.price, 7);
        viewIdMap.put(R.id.option, 8);
        viewIdMap.put(R.id.orderHint, 9);
        viewIdMap.put(R.id.option2, 10);
        viewIdMap.put(R.id.detailsHint, 11);
        viewIdMap.put(R.id.option3, 12);
    }

    public RecyclerHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, slots 0 through 12, which matches the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, viewIdMap));
    }

    // receives the views already mapped from the layout, indexed by binding slot
    private RecyclerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's argument order, so the RecyclerView is slot 6 and
        // TitleUtil is slot 1. Each cast must match the view type at that id or construction
        // throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TitleUtil) bindings[1]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root view with this binding so the data-binding library can look it up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marking the binding dirty before requestRebind() makes sure the first binding pass actually runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // With nothing to push into views, clearing the flag is the whole pass.
        synchronized (this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the constructor's mark until executeBindings resets the flag to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
}
