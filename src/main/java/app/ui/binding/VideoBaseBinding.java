/*
 * Abstract base for a video item's binding. It holds the thumbnail, its container, a video view,
 * an info layout and three text views, plus nullable title and subtitle strings. Subclasses
 * implement the two setters to set their own dirty bits and decide which views the strings go
 * into.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.util.LiveVideo;

public abstract class VideoBaseBinding extends ViewDataBinding {

    /**
     * VideoDetailBinding shows this in its own titleView, not in any view held here.
     */
    public String title;

    public String subtitle;

    @NonNull public final ImageView thumbView;
    @NonNull public final RelativeLayout thumbContainer;
    @NonNull public final TextView durationView;
    @NonNull public final LiveVideo videoView;
    @NonNull public final LinearLayout infoLayout;
    @NonNull public final TextView countView;
    @NonNull public final TextView likeView;

    /**
     * Views are stored by position. VideoDetailBinding passes bindings[5] as thumbView and
     * bindings[10] as likeView; the last argument is accepted but not kept in a field.
     */
    public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbView, RelativeLayout thumbContainer, TextView durationView,
        LiveVideo videoView, LinearLayout infoLayout, TextView countView, TextView likeView,
        TextView durationView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbView = thumbView;
        this.thumbContainer = thumbContainer;
        this.durationView = durationView;
        this.videoView = videoView;
        this.infoLayout = infoLayout;
        this.countView = countView;
        this.likeView = likeView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
