/*
 * Helpers for saving a video through MediaStore: one builds the column values for a file, and the
 * other streams the file's bytes into an already opened output.
 */
package app.util

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/**
 * 保存视频到相册的 MediaStore 辅助方法
 */
object MediaStoreHelper {

    /**
     * 视频文件的 MediaStore 字段
     */
    fun buildVideoValues(file: File, time: Long): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        // DATE_ADDED and DATE_MODIFIED are in seconds and DATE_TAKEN is in milliseconds, so a time
        // of 12,345 ms stores 12 and 12,345.
        values.put(MediaStore.MediaColumns.DATE_ADDED, time / 1000)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, time / 1000)
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, time)
        values.put(MediaStore.MediaColumns.SIZE, file.length())
        // From Q on, the DATA path is left out.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return values
    }

    /**
     * 把文件内容写入输出流，写完后关闭输出流
     */
    fun copyFileToStream(path: String, out: OutputStream?) {
        if (out == null) {
            return
        }
        // use closes both streams even if the copy throws. A null out returns before the file is
        // opened.
        FileInputStream(path).use { input ->
            out.use { input.copyTo(it) }
        }
    }
}
