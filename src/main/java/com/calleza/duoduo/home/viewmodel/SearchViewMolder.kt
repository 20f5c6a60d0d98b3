/*
 * Sends a share URL to the unified-parse endpoint and publishes the parsed MediaItem to observers.
 * parseShareUrl sets status 0 before it enqueues the call. The callback then either sets status 3
 * and forwards the error text, or, on a result with code 0, sets status 1 and posts the data.
 * Observers read the result through getSearchData, which exposes the mutable holder only as
 * read-only LiveData.
 */
package com.calleza.duoduo.home.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.model.MediaItem
import com.calleza.duoduo.R
import com.calleza.duoduo.test.ApiService
import com.calleza.duoduo.test.Result
import com.king.frame.mvvmframe.base.BaseModel
import com.king.frame.mvvmframe.base.DataViewModel
import com.king.frame.mvvmframe.http.callback.ApiCallback
import retrofit2.Call
import javax.inject.Inject

class SearchViewMolder @Inject constructor(
    application: Application,
    model: BaseModel
) : DataViewModel(application, model) {


    private val searchData = MutableLiveData<MediaItem>()

    /**
     * Observers subscribe here, while only this class can write. postValue lets the network
     * callback update the holder from a background thread.
     */
    val getSearchData: LiveData<MediaItem>
        get() = searchData


    fun parseShareUrl(shareUrl: String) {
        Log.e("zwl", "parseShareUrl: $shareUrl")
        updateStatus(0)
        val paramMap: MutableMap<String, Any> = HashMap()
        paramMap["shareUrl"] = shareUrl
        getRetrofitService(ApiService::class.java).unifiedparse("v1/watermark/unifiedparse/",paramMap)
            .enqueue(object : ApiCallback<Result<MediaItem>>() {
                override fun onError(call: Call<Result<MediaItem>>, t: Throwable) {
                    updateStatus(3, true)
                    sendMessage(t.message, true)
                    Log.e("zwl", "onError: $t")
                }

                override fun onResponse(call: Call<Result<MediaItem>?>, result: Result<MediaItem>?) {
                    if (result != null) {
                        // Only code 0 counts as success here. The purchase-record call in
                        // CurriculumViewMolder expects 200 instead.
                        if (result.code == 0) {
                            updateStatus(1, true)
                            searchData.postValue(result.data)
                        } else {
                            // A non-zero code shows only the server message and posts no data.
                            sendMessage(result.message, true)
                        }
                    } else {
                        // A null body shows the no_content string and leaves searchData unchanged.
                        sendMessage(R.string.no_content, true)
                    }

                }
            })
    }

    override fun onCreate() {
        super.onCreate()
    }
}
