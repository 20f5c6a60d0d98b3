/*
 * Stateless helpers that take any Context they need as a parameter, so every instance behaves the
 * same.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * 应用工具：金额换算、剪贴板、其他应用的检测与启动
 */
class AppUtil {

    /**
     * 分转元，例如 1990 分为 19.9 元
     */
    fun fenToYuan(fen: Int): Double {
        // Dividing by 100.0 keeps the fraction: 5 gives 0.05 and 199 gives 1.99.
        return fen / 100.0
    }

    /**
     * 复制文本到剪贴板，成功返回 true
     */
    fun copyToClipboard(context: Context, text: String): Boolean {
        // Returns false without copying when no clipboard service is available.
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return false
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }

    /**
     * 是否安装了指定包名的应用
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Flags 0 request no extra detail, because only whether the lookup throws matters.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 打开指定包名的应用
     */
    fun launchApp(packageName: String, context: Context) {
        // Returns silently when the package has no launch intent; NEW_TASK lets a non-Activity
        // context start it.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
