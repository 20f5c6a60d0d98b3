package app.model2

import java.io.Serializable

/**
 * 图片实体类
 */
class ImageItem (
    var image: Int,
    var title: String,
    var size: String
) :
    Serializable
