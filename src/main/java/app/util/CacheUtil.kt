/*
 * Sizes and clears cache directories by walking file trees recursively. External cache counts only
 * when external storage is mounted.
 */
package app.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * 缓存大小的计算与清除
 */
object CacheUtil {

    /**
     * 内部缓存与外部缓存的总大小，例如 "0k"、"12k"、"1.50M"
     */
    fun getCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    /**
     * 删除目录下的全部内容
     */
    fun deleteRecursively(dir: File?) {
        if (dir == null || !dir.exists()) {
            return
        }
        if (dir.isDirectory) {
            dir.listFiles()?.forEach { deleteRecursively(it) }
        }
        // Children are deleted first because a non-empty directory cannot be removed; this also
        // deletes dir itself.
        dir.delete()
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) {
            return 0
        }
        if (!file.isDirectory) {
            return file.length()
        }
        var size = 0L
        // listFiles returns null on an I/O error, so such a folder counts as 0.
        file.listFiles()?.forEach { size += folderSize(it) }
        return size
    }

    private fun formatSize(size: Long): String {
        // 1536 bytes is 1.5 kb and shows truncated as "1k". 3,145,728 bytes is 3072 kb, so it
        // shows as "3.00M". The default locale may print a comma instead of a dot.
        val kb = size / 1024.0
        if (kb < 1024) {
            return "${kb.toLong()}k"
        }
        val mb = kb / 1024
        if (mb < 1024) {
            return String.format(Locale.getDefault(), "%.2fM", mb)
        }
        return String.format(Locale.getDefault(), "%.2fG", mb / 1024)
    }
}
