/*
 * On click, trims the text of searchLin2.et and passes it to iSearchMeteria.onSearch, or does
 * nothing when that listener is null.
 */
package app.util

import android.view.View
import com.calleza.duoduo.util.SearchLin2

class SearchClickListener(val searchLin2: SearchLin2) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (searchLin2.iSearchMeteria != null) {
            searchLin2.iSearchMeteria!!.onSearch(searchLin2.et!!.text.toString().trim())
        }
    }
}
