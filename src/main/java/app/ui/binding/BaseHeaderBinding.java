/*
 * Keeps three of a header layout's views, the name and info TextViews and the avatar ImageView,
 * for ToolbarHeaderBinding to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.util.TitleUtil;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView infoText;
    public final ImageView avatarImage;

    public BaseHeaderBinding(Object component, View root, int count,
                             TextView nameText, TextView infoText, ImageView avatarImage,
                             LinearLayout layout, TitleUtil textNameText, ImageView avatarImage2, ImageView infoText2) {
        // Only the first three views are kept. The LinearLayout, the TitleUtil and the last two
        // ImageViews are accepted and dropped, but callers must still pass them in this order.
        super(component, root, count);
        this.nameText = nameText;
        this.infoText = infoText;
        this.avatarImage = avatarImage;
    }
}
