/*
 * Holds one feed response: a list of video items, the author, and cursor and hasMore values, all
 * nullable and null until set. Java serialization writes the nested Author and VideoItem objects
 * too, so they must also be Serializable or writing a feed throws NotSerializableException.
 */
package app.model2

import java.io.Serializable

/**
 * 视频推荐实体类
 */
class VideoFeed : Serializable {
    var video: List<VideoItem>? = null
    var author: Author? = null
    var cursor: Long? = null
    var hasMore: Boolean? = null

    /**
     * 作者实体类
     */
    class Author : Serializable {
        var id: String? = null
        var nickname: String? = null
        var signature: String? = null
        var avatar: String? = null
    }

    /**
     * 视频实体类
     */
    class VideoItem : Serializable {
        var id: String? = null
        var title: String? = null
        var dynamic: String? = null
        var poster: String? = null
        var video_without_watermark: String? = null
        var video_with_watermark: String? = null
        var originUrl: String? = null
        var source: String? = null
    }
}
