/*
 * Wraps the list of purchasable Goods, with a helper that renders an amount divided by 100 as a
 * two-decimal string.
 */
package app.model.order

import android.annotation.SuppressLint
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class GoodsList : Serializable
{
    class Goods : Serializable
    {
        var actualPrice: Double? = null
        var amountPerDay: Double? = null
        var desc: String? = null
        var description: String? = null
        var duration: Int? = null
        var id: Int? = null
        var isRecommendation: Int? = null
        var payPercentage: Int? = null
        var price: Int? = null
        var productId: String? = null

        @SuppressLint("DefaultLocale")
        fun boxPrice(amount: Double): String {
            val decimalFormat = DecimalFormat("#0.00")
            val formatSymbols = DecimalFormatSymbols()
            decimalFormat.decimalFormatSymbols = formatSymbols
            // Divides before formatting, so 1999.0 gives "19.99" and 5.0 gives "0.05"; separators
            // follow the default locale, so some locales print a comma.
            return decimalFormat.format(amount / 100)
        }
    }
    var goods: List<Goods>? = null
}
