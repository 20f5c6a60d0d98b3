/*
 * Holds course, purchase, cloud-drive and order data as mutable nullable properties, every one
 * defaulting to null, so any field absent from the source simply stays null. The outer class and
 * its three nested classes all implement Serializable, so a whole course object, including its
 * good, pan and order children, can be written out and read back in one piece.
 */
package app.model.order

import java.io.Serializable

class CourseItem : Serializable {

    /**
     * Java serialization also walks the elements of these lists, so every element stored in them
     * must itself be Serializable.
     */
    var catalogue: List<Any>? = null
    var categoryId: Int? = null
    var categoryName: String? = null
    var cover: String? = null
    var coverOrigin: String? = null
    var details: List<Any>? = null
    var good: GoodInfo? = null
    var id: Int? = null
    var pay: Boolean? = null
    var posters: List<Any>? = null
    var recommend: Boolean? = null
    var reputation: Double? = null
    var subtitle: String? = null
    var title: String? = null
    /**
     * Typed as Any, so whatever object is assigned here must also be Serializable for the course
     * to serialize.
     */
    var video: Any? = null
    var videoOrigin: String? = null

    /**
     * 课程购买信息
     */
    class GoodInfo : Serializable {
        var actualPrice: Int? = null
        var allPassPrice: Int? = null
        var desc: String? = null
        var id: Int? = null
        var lifeTimePrice: Int? = null
        var price: Int? = null
        var rank: Int? = null
    }

    /**
     * 课程对应网盘
     */
    class PanAccount:Serializable{
        var id:Int? = null
        var code:String? = null
        var qrCode:String? = null
        var nickname:String? = null
        var fileId:String? = null
        var fileName:String? = null
        var guide:String? = null
    }

    /**
     * 订单 价格，支付时间等
     */
    class PayOrder:Serializable{
        var payAmount:Int? = null
        var payTime:Int ? = null
        var tradeNo:String ? = null
    }

    var quantity : Int ? = null
    /**
     * 收费类型
     */
    var feeType : Int ? = null
    /**
     * 课程分类
     */
    var courseType : Int ? = null
    /**
     *是否可以购买
     */
    var valid:Boolean ? = null

    /**
     * 商品id
     */
    var goodId : Int ? = null

    /**
     * 商品名称
     */
    var goodName:String? = null

    /**
     * 网盘信息实体
     */
    var pan: PanAccount? = null

    /**
     * Holds the payment amount, time and trade number of an order for this course.
     */
    var order: PayOrder? = null

    /**
     * 网盘id
     */
    var panId:Int? = null


    /**
     * 网盘码
     */
    var panSecret :String ? = null

    /**
     * 连接网盘地址
     */
    var panUrl :String ? = null

    var weight : Int? = null

}
