/*
 * Sends a share link to the "v2/watermark" endpoint and exposes the parsed VideoFeed as LiveData
 * for the batch-download screen. getBatchDownData builds the request map, sets the loading status
 * and enqueues the call. The callback either posts the feed into batchDownData or reports the
 * failure through a toast and sendMessage. getBatchDownDatas hands out the same object as
 * read-only LiveData, so only this class writes it.
 */
package com.calleza.duoduo.watermark

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calleza.duoduo.R
import com.calleza.duoduo.test.ApiService
import com.calleza.duoduo.test.Result
import com.king.frame.mvvmframe.base.BaseModel
import com.king.frame.mvvmframe.base.DataViewModel
import com.king.frame.mvvmframe.http.callback.ApiCallback
import app.model2.VideoFeed
import retrofit2.Call
import java.util.HashMap
import javax.inject.Inject

class BatchDownLoadViewMolder @Inject constructor(application: Application, model: BaseModel) :
    DataViewModel(application, model) {

    /**
     * Holds the latest successful feed. Failed requests never touch it, so observers keep whatever
     * was posted before.
     */
    private val batchDownData = MutableLiveData<VideoFeed>()

    fun getBatchDownData(
        shareUrl: String,
        type: Int,
        context: Context
    ) {
        // The type argument is sent as the "cursor" field, and the batch screen passes 0.
        val map: MutableMap<String, Any> = HashMap()
        map["shareUrl"] = shareUrl
        map["cursor"] = type
        //发送开始请求消息
        updateStatus(0)
        getRetrofitService<ApiService>(ApiService::class.java)
            .batchDownload("v2/watermark", map).enqueue(object :
                ApiCallback<Result<VideoFeed>>() {
                override fun onError(call: Call<Result<VideoFeed>>, t: Throwable) {
                    //发送网络错误消息
                    updateStatus(3, true)
                    sendMessage(t.message, true)
                    Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(
                    call: Call<Result<VideoFeed>>,
                    result: Result<VideoFeed>?
                ) {
                    // A null result and a non-zero code both leave batchDownData unchanged. Only
                    // code 0 posts data.
                    if (result != null) {
                        if (result.code == 0) {
                            updateStatus(1, true)
                            // postValue delivers the feed to observers on the main thread whatever
                            // thread the callback runs on.
                            batchDownData.postValue(result.data)
                        } else {
                            Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show()
                            sendMessage(result.message, true)
                        }
                    } else {
                        // This branch sends a string resource id rather than text, and unlike the
                        // other failures it shows no toast.
                        sendMessage(R.string.http_error, true)
                    }
                }
            })
    }


    fun getBatchDownDatas(): LiveData<VideoFeed> {
        return batchDownData
    }
}
