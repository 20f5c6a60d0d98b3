/*
 * Loads images into views through Glide and saves remote files through Downloader. The image
 * methods build request options and then hand the view to Glide. The long-image overload instead
 * downloads the file and lets LongImageTarget pick the scaling. All calls share the same
 * placeholder and error resources held in the companion.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.calleza.duoduo.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 图片加载与下载工具
 */
class ImageLoader {

    /**
     * Both resource ids are mutable and shared by all calls, so reassigning one changes every
     * later load.
     */
    companion object {

        // 占位图与错误图的资源 id
        var placeholderImage = R.mipmap.img_placeholder
        /**
         * Set to the same drawable as the placeholder, so a failed load looks like a pending one.
         */
        var errorImage = R.mipmap.img_placeholder

        /**
         * 加载圆角图片
         */
        fun loadRoundedImage(context: Context?, url: String?, imageView: ImageView?, radius: Int) {
            // CenterCrop runs first so the corners are rounded on the cropped bounds, with a
            // margin of 0 and all four corners rounded.
            val multiTransformation = MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)
            )
            val options = RequestOptions.bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage)
            // A null context or imageView throws at the !! before Glide starts any load.
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 裁剪圆形图片
         */
        fun loadCircleImage(context: Context?, url: String?, imageView: ImageView?) {
            // circleCrop already crops to a circle, and HIGH priority moves these loads ahead of
            // normal-priority requests.
            val options = RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .priority(Priority.HIGH)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 加载圆角图片，可指定圆角的位置
         */
        fun loadTransformedImage(context: Context?, url: String?, imageView: ImageView?, radius: Int, type: RoundedCornersTransformation.CornerType) {
            // Same pipeline as loadRoundedImage, except that type chooses which corners get the
            // radius.
            val multiTransformation = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(radius, 0, type))
            val options = RequestOptions.bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 加载图片，带占位图和错误图
         */
        fun loadImageWithError(context: Context?, url: String?, imageView: ImageView?) {
            val options = RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /** 长图：按图片尺寸设置 SubsamplingScaleImageView 的缩放方式 */
        fun loadImageWithError(context: Context?, url: String?, imageView: SubsamplingScaleImageView) {
            // Fetches the raw file rather than a decoded bitmap, with no placeholder or error
            // image, so LongImageTarget can measure it and set the zoom.
            Glide.with(context!!).download(url).into(LongImageTarget(context, imageView))
        }

        /**
         * 下载图片到相册目录
         */
        fun downloadPicture(context: Context, url: String?) {
            // Saves into the public Pictures directory, and progress updates are ignored, so the
            // only feedback is the toast when the download ends.
            Downloader.getInstance().download(url, context,Environment.DIRECTORY_PICTURES, object :DownloadCallback{
                override fun onFinish(path: String?) {
                    Toast.makeText(context,"下载成功,已保存到相册",Toast.LENGTH_SHORT).show()
                }
                override fun update(code: Int, msg: Any?, p: Int, readLength: Long, totalLength: Long) {
                }
            })
        }

        /**
         * 下载视频，vipGrade 与 video_vip 都为 0 时弹出提示框
         */
        fun downloadVideo(context: Context, url: String?,video_vip:Int) {
            Downloader.getInstance().download(url, context,Environment.DIRECTORY_MOVIES, object :DownloadCallback{
                override fun onFinish(path: String?) {
                    // A missing "vipGrade" entry reads as 0, which counts as not a member.
                    val vipGradeBean: Int = SpUtil.getInstance().getInt2("vipGrade", 0)
                    Toast.makeText(context,"下载成功,已保存到相册",Toast.LENGTH_SHORT).show()
                    // The prompt appears only when both values are 0. For example, vipGrade 0 with
                    // video_vip 1 shows only the toast.
                    if(vipGradeBean == 0&&video_vip==0){
                        val  mDialogHelper = DialogHelper()
                        val contentView:View = LayoutInflater.from(context).inflate(R.layout.dialog_download_vip,null,false)
                        val mDialog = BoxDialog(context, contentView, BoxDialog.Position.CENTER)
                        // Back and outside taps cannot close the dialog, so only the two buttons
                        // below dismiss it.
                        mDialog.backCancelable = false
                        mDialog.setCanceledOnTouchOutside(false)
                        mDialog.show()
                        // The buttons are looked up after show(), and !! throws if the layout
                        // lacks either id.
                        var tvBuy: TextView? = mDialog.findViewById(R.id.tv_buy)
                        tvBuy!!.setOnClickListener(MemberActivityListener(context, mDialog))
                        var tvCancel : TextView? = mDialog.findViewById(R.id.tv_cancel)
                        tvCancel!!.setOnClickListener(DialogCloseListener(mDialog))
                    }
                }
                override fun update(code: Int, msg: Any?, p: Int, readLength: Long, totalLength: Long) {
                }
            })
        }

    }
}
