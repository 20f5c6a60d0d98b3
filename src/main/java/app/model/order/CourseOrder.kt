/*
 * Holds one course purchase as two nullable parts, the course and its order, each a mutable bean
 * whose fields all default to null. CourseAdapter reads the course title, subtitle and cover and
 * the order payTime, and forces each to be non-null, so these must be filled before display. Every
 * nested class implements Serializable, because serializing the outer object also writes its
 * nested field values.
 */
package app.model.order

import java.io.Serializable

class CourseOrder : Serializable
{
    class Course : Serializable
    {
        class GoodInfo : Serializable
        {
            var actualPrice: Int? = null
            var allPassPrice: Int? = null
            var desc: String? = null
            var id: Int? = null
            var lifeTimePrice: Int? = null
            var price: Int? = null
            var rank: Int? = null
        }

        class PanInfo : Serializable
        {
            var code: String? = null
            var fileId: String? = null
            var fileName: String? = null
            var guide: String? = null
            var id: Int? = null
            var nickname: String? = null
            var qrCode: String? = null
        }

        // These untyped List and Any fields must hold serializable objects at runtime, or writing
        // the enclosing object fails with NotSerializableException.
        var catalogue: List<*>? = null
        var categoryId: Int? = null
        var categoryName: String? = null
        var courseType: Int? = null
        var cover: String? = null
        var coverOrigin: String? = null
        var details: List<Any>? = null
        var feeType: Int? = null
        var good: GoodInfo? = null
        var goodId: Int? = null
        var goodName: String? = null
        var id: Int? = null
        var pan: PanInfo? = null
        var panId: Int? = null
        var panSecret: String? = null
        var panUrl: String? = null
        var pay: Boolean? = null
        var posters: List<Any>? = null
        var quantity: Int? = null
        var recommend: Boolean? = null
        var reputation: Double? = null
        var subtitle: String? = null
        var title: String? = null
        var valid: Boolean? = null
        var video: Any? = null
        var videoOrigin: String? = null
        var weight: Int? = null
    }

    class OrderInfo : Serializable
    {
        var payAmount: Int? = null
        var payTime: Int? = null
        var tradeNo: String? = null
    }

    var course: Course? = null
    var order: OrderInfo? = null
}
