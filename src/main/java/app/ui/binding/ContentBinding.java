/*
 * Base binding for a layout with one bound string, content; bind attaches to an existing root view
 * of the layout named below and casts the result.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

public abstract class ContentBinding extends ViewDataBinding {

    public ContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public String content;

    /**
     * Implemented to store the text and refresh the view.
     */
    public abstract void setContent(String content);

    public static final int defaultState = 0;

    public static ContentBinding bind(View view) {
        return (ContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.college_details_video_item);
    }

}
