package app.model.order

import java.io.Serializable

/**
 * Fields are nullable; callers must check each before starting payment.
 */
class PrepayInfo: Serializable {

    /**
     * partnerId : 	string	商户号
     * prepayId : 	string	预付款订单
     * signature : 	PaySignature
     * tradeNo : 	string	订单号
     */

    var partnerId: String? = null
    var prepayId: String? = null
    /**
     * appid : 	string	应用id
     * noncestr : 	string	随机字符串
     * package: 	string	扩展字段
     * partnerid : 	string	商户号
     * prepayid : 	string	预付款订单
     * sign : 	string	签名
     * timestamp : 	integer	时间戳
     */
    var signature: PaySignature? = null
    var tradeNo: String? = null


    class PaySignature: Serializable {
        var appid: String? = null
        var noncestr: String? = null
        /**
         * Named packageX because "package" is a Kotlin keyword.
         */
        var packageX: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var sign: String? = null
        /**
         * Int timestamp; values past Int.MAX_VALUE do not fit.
         */
        var timestamp: Int? = null
    }
}
