/*
 * Receives a file that Glide has downloaded and sets how a SubsamplingScaleImageView shows it. It
 * first decodes the file to learn its size, then compares that size with the display. A tall,
 * narrow image opens center-cropped at half scale, and any other image opens with the view's
 * default state and centre-focused double-tap zoom.
 */
package app.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File

// Glide 加载图片文件后，按图片尺寸设置 SubsamplingScaleImageView 的缩放方式
class LongImageTarget(context: Context?, subsamplingScaleImageView: SubsamplingScaleImageView) :
    CustomTarget<File>() {
    /**
     * Nullable, but onResourceReady needs it non-null.
     */
    private val context: Context?
    private val subsamplingScaleImageView: SubsamplingScaleImageView
    override fun onResourceReady(
        resource: File,
        transition: Transition<in File>?
    ) {
        // Decodes the whole bitmap only to read its size; decodeFile returns null when the file
        // cannot be decoded.
        val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
        val width = bitmap.width
        val height = bitmap.height
        // A null context throws here.
        val wmd = ContextCompat.getSystemService(context!!, WindowManager::class.java)
        val outpoint = Point()
        wmd!!.defaultDisplay.getSize(outpoint)
        // The height-to-width check uses integer division. A 1000x3000 image gives 3 and counts as
        // long when the screen is at most 3000 px high, while 1000x2900 gives 2 and takes the
        // normal branch.
        if (height >= outpoint.y && height / width >= 3) { //这里也可以用手机的宽度高度来判断。
            //此类为长图,这里加载重置SubsamplingScaleImageView的参数
            subsamplingScaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            // Starts at scale 0.5 centred on the top-left point with no rotation, so the top of
            // the long image shows first.
            subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)), ImageViewState(.5f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0))
        } else {
            subsamplingScaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
            subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
            subsamplingScaleImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
        }
    }

    /**
     * Holds no drawable or bitmap of its own, so there is nothing to release when the load is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    init {
        this.context = context
        this.subsamplingScaleImageView = subsamplingScaleImageView
    }
}
