package app.college.material

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a missing key leaves it null; readers such as
 * the adapters must check or force-unwrap. Nested types are Serializable too, so the whole object
 * can be passed as one serialized value.
 */
class Course : Serializable {
    var id: Int? = null // 素材id
    var isValid: Boolean? = null // 是否有效课程（true: 有效）
    var reputation: String? = null // 教授团队口碑
    var weight: Int? = null // 权重
    var subtitle: String? = null // 副标题
    var title: String? = null // 主标题
    var videoOrigin: String? = null
    var catalogue: List<Course.Chapter>? = null // 目录
    var details: List<Course.ImageInfo>? = null // 详细信息
    var categoryId: Int? = null // 科目id
    var categoryName: String? = null // 科目名字
    var coverOrigin: String? = null
    var good: Course.GoodInfo? = null // 商品信息
    var panUrl: String? = null // 网盘地址
    var courseType: Int? = null // 课程类型
    var cover: String? = null // 封面地址
    var quantity: Int? = null // 售出量
    var posters: List<Any>? = null // 海报
    var pan: Course.PanInfo? = null // 网盘信息
    var panSecret: String? = null // 网盘提取密码
    var feeType: Int? = null // 收费类型
    var video: Any? = null // 视频
    var recommend: Boolean? = null // 是否推荐
    var panId: Int? = null // 网盘id
    var isPay: Boolean? = null // 是否已经付费（true: 已购买）
    var goodName: String? = null // 商品名字
    var goodId: Int? = null // 商品id

    class Chapter : Serializable {
        val chapterName: String? = null // 名称
        /**
         * Defaults to an empty list rather than null, but a deserializer may still set it to null,
         * and the chapter adapter force-unwraps it.
         */
        val items: List<Course.Chapter.ChapterItem>? = ArrayList() // 详情

        class ChapterItem : Serializable {
            val itemName: String? = null // 名称
            val itemSize: String? = null // 大小
            val itemDuration: String? = null // 时长
        }
    }

    class ImageInfo : Serializable {
        var w: Int? = null
        var origin: String? = null
        var h: Int? = null
        var url: String? = null
    }

    class PanInfo : Serializable {
        var guide: String? = null // 引导
        var code: String? = null
        var qrCode: String? = null // 二维码地址
        var fileId: String? = null // 文件id
        var nickname: String? = null
        var id: Int? = null
        var fileName: String? = null // 名称
    }

    /**
     * 商品信息
     */
    class GoodInfo : Serializable {
        var desc: String? = null // 描述
        var id: Int? = null // 商品id
        /**
         * Prices in GoodInfo are whole cents (分); divide by 100 for yuan, e.g. 1990 gives 19.9.
         */
        var allPassPrice: Int? = null // 编号价格（分）
        var rank: Int? = null // 排名
        var price: Int? = null // 价格（分）
        /**
         * Double rather than Int, so a member discount can leave a fractional cent before display
         * rounding.
         */
        var actualPrice: Double? = null // 有会员的实际价格（分）
        var lifeTimePrice: Int? = null // 终身会员price
    }
}
