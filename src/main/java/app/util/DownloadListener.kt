/*
 * Callbacks for VideoDownloadTask: preparing, failure with its cause, and success with a path.
 */
package app.util

/**
 * VideoDownloadTask 的下载监听
 */
interface DownloadListener {
    fun onFailed(throwable: Throwable)
    fun onPrepare()
    fun onSuccess(path: String)
}
