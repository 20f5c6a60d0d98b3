/*
 * Groups user account fields into one Serializable object; every property except vipExpireDate is
 * nullable and starts as null.
 */
package app.model

import java.io.Serializable

class UserProfile : Serializable {
    var alipayId: String? = null
    var appId: Int? = null
    var authorizationCode: String? = null
    var cashBalance: Int? = null
    var city: String? = null
    var country: String? = null
    var createTime: String? = null
    var createTimeTimestamp: String? = null
    var headUrl: String? = null
    var invitationCode: String? = null
    var nickName: String? = null
    var openId: String? = null
    /**
     * Typed Any, so whatever is stored here must itself be Serializable for the profile to
     * serialize.
     */
    var phoneNum: Any? = null
    var pointBalance: Int? = null
    var province: String? = null
    var rank: Int? = null
    var remark: String? = null
    var sex: Int? = null
    var signSerialDay: Int? = null
    var status: String? = null
    var token: String? = null
    var unionId: String? = null
    var updateTime: String? = null
    var userId: Int? = null
    var userType: Int? = null
    /**
     * Non-null, so unlike the other fields it reads as 0 when never set.
     */
    var vipExpireDate: Long = 0
    var vipGrade: Int? = null
}
