/*
 * Holds one media entry's text and link fields, plus SelectableImage, a url paired with the select
 * flag that ImageAdapter reads and writes.
 */
package app.ui.model

import java.io.Serializable

class MediaItem : Serializable {
    var type: String? = null
    var title: String? = null
    var poster: String? = null
    var dynamic: String? = null
    var source: String? = null
    var videoUrl: String? = null
    var posters: List<String>? = null

    var extract: List<*>? = null
    var segments: List<*>? = null

    class SelectableImage(var url: String, var select: Boolean) : Serializable
}
