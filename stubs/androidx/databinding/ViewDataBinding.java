// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served by the registry).
// Base of every generated binding: finds the layout's views (mapBindings) and runs the binding's
// executeBindings() when it asks for a rebind. Rebinds run at once on the main thread, so bound text is
// on screen as soon as a setter returns; from another thread they are posted to the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;

    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    /**
     * Ignores the component and localFieldCount, which the library keeps for its field observers.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Writes the pending variable values to the views. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return mRoot;
    }

    protected void requestRebind() {
        // Runs at once on the main thread, where the library schedules the rebind for the next
        // frame.
        if (Looper.myLooper() == Looper.getMainLooper() && !mIsExecutingPendingBindings) {
            executePendingBindings();
        } else {
            // A setter called while bindings run, or off the main thread, is picked up by the next pass.
            MAIN_HANDLER.removeCallbacks(mRebindRunnable);
            MAIN_HANDLER.post(mRebindRunnable);
        }
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings || !hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** The bindings observe no fields; only a rebind still queued is dropped. */
    public void unbind() {
        MAIN_HANDLER.removeCallbacks(mRebindRunnable);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout into numBindings slots: the root goes to the slot its tag
     * "layout/<name>_N" names, a view tagged "binding_N" goes to slot N, and any other view whose id is a
     * key of viewsWithIds goes to the slot mapped to that id. The first view found for a slot keeps it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        // includes is ignored, where the library maps the views of included layouts into their
        // slots.
        Object[] bindings = new Object[numBindings];
        collectViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /** The same without included layouts, which no layout of the app has. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    private static void collectViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
            } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(tagText, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return -1;
        }
    }
}
