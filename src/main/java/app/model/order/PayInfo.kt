/*
 * Carries a payment link and a trade number, both null until set.
 */
package app.model.order

import java.io.Serializable

class PayInfo: Serializable
{
    var payUrl: String? = null
    var tradeNo: String? = null
}
