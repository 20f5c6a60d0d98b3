/*
 * Holds one page of a video listing as a serializable bean, with the paging counters beside a list
 * of VideosDTO entries that each carry an id, a category, poster addresses and video addresses.
 * Every field is nullable and starts as null, so readers must handle any field that was never
 * filled. @Keep on both classes stops code shrinking from removing or renaming them.
 */
package com.calleza.duoduo.home.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HomeDataBean : Serializable {
    var dataCount: Int? = null
    var dataSum: Int? = null
    var pageCount: Int? = null
    var pageIdx: Int? = null
    var pageSize: Int? = null
    var videos: List<VideosDTO>? = null

    @Keep
    class VideosDTO : Serializable {
        var categoryId: Int? = null
        var categoryName: String? = null
        var collected: Boolean? = null
        /**
         * course, courseId, material and materialId are typed Any, so a reader must check the
         * runtime type before using them.
         */
        var course: Any? = null
        var courseId: Any? = null
        var createTime: String? = null
        var id: Int? = null
        var intro: String? = null
        var isVip: Boolean? = null
        var material: Any? = null
        var materialId: Any? = null
        var mediaType: Int? = null
        var poster: String? = null
        var posterOrigin: String? = null
        var posterPreview: String? = null
        var remark: String? = null
        var tags: List<*>? = null
        var title: String? = null
        var tutorial: String? = null
        var updateTime: String? = null
        var url: String? = null
        var valid: Boolean? = null
        var videoOrigin: String? = null
        var videoPreview: String? = null
        var weight: Int? = null
    }
}
