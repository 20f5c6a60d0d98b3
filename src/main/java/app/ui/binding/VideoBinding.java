/*
 * Declares a binding for a video layout that keeps a title view, a LiveVideo view and a
 * description view as fixed fields, with no bound data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.util.LiveVideo;

public abstract class VideoBinding extends ViewDataBinding {

    public VideoBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, LiveVideo videoView, LinearLayout infoLayout, TextView descriptionView, TextView dateView2) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.videoView = videoView;
        this.descriptionView = descriptionView;
    }

    public final TextView titleView;

    public final LiveVideo videoView;

    public final TextView descriptionView;

}
