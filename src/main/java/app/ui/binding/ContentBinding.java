package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only variable is content, shown in a text view by the implementation.
 */
public abstract class ContentBinding extends ViewDataBinding {

    public ContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Set through setContent so the view is refreshed.
     */
    public String content;

    public abstract void setContent(String content);

    public static final int defaultState = 0;

}
