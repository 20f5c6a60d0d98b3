/*
 * Records a payment only as a debug log line.
 */
package app.util

import android.util.Log

/**
 * 支付统计：记录一次成功的支付（金额单位为元）
 */
object PaymentTracker {

    private const val TAG = "PaymentTracker"

    fun reportPayment(amount: Double, type: String) {
        Log.d(TAG, "payment: $amount, type: $type")
    }
}
