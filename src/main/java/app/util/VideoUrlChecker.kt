package app.util

/**
 * 分享链接检查：完整的 http/https 链接交给去水印解析，其他文本按网页处理
 */
object VideoUrlChecker {

    fun isVideoShareUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val matcher = DialogHelper().urlPattern.matcher(url)
        return matcher.matches() && (url.startsWith("http://", true) || url.startsWith("https://", true))
    }
}
