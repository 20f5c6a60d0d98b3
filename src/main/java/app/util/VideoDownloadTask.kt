/*
 * Holds the state of a DownloadManager download. The receiver matches completion broadcasts to
 * downloadId.
 */
package app.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 系统 DownloadManager 的视频下载任务，下载完成时通知 listener
 */
class VideoDownloadTask(var context: Context, var url: String) {
    var listener: DownloadListener? = null
    /**
     * Defaults to the current time in milliseconds.
     */
    var title: String = System.currentTimeMillis().toString()
    var filePath: String? = null
    var downloadManager: DownloadManager? = null
    var downloadId: Long = -1

    var completeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            // Broadcasts for other ids are ignored. On a match the receiver unregisters itself, so
            // the listener is told once, with "" if filePath is unset.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                context.unregisterReceiver(this)
                listener?.onSuccess(filePath ?: "")
            }
        }
    }
}
