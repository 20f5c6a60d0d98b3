/*
 * Fetches one page of purchase records for a course type and publishes it as LiveData. curriculum
 * puts courseType and pageIdx into a parameter map, sets status 0 and enqueues the request. On
 * failure the callback sets status 3 and forwards the error text; on code 200 it sets status 1 and
 * posts that page's list. Each post carries only one page, so the observer has to do any
 * accumulation.
 */
package com.calleza.duoduo.mine

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.order.CourseOrder
import com.calleza.duoduo.R
import com.calleza.duoduo.test.ApiService
import com.calleza.duoduo.test.Result
import com.king.frame.mvvmframe.base.BaseModel
import com.king.frame.mvvmframe.base.DataViewModel
import com.king.frame.mvvmframe.http.callback.ApiCallback
import retrofit2.Call
import javax.inject.Inject

class CurriculumViewMolder @Inject constructor(application: Application, model: BaseModel) :
    DataViewModel(application, model) {

    /**
     * Holds only the latest page, because each postValue replaces the earlier value.
     */
    private val purchaseRecordData = MutableLiveData<List<CourseOrder>>()

    val purchaseRecords: LiveData<List<CourseOrder>>
        get() = purchaseRecordData

    /**
     * CurriculumActivity passes courseType 0 or 1 and a pageIdx counting from 1.
     */
    fun curriculum(courseType: Int, pageIdx: Int) {
        val paramMap: MutableMap<String, Any> = HashMap()
        paramMap["courseType"] = courseType
        paramMap["pageIdx"] = pageIdx
        updateStatus(0)
        getRetrofitService(ApiService::class.java).purchaseRecord("v1/lightning/material/courses/purchase/records/",paramMap)
            .enqueue(object : ApiCallback<Result<List<CourseOrder>>>() {
                override fun onError(call: Call<Result<List<CourseOrder>>>, t: Throwable) {
                    updateStatus(3, true)
                    sendMessage(t.message, true)
                    Log.e("zwl", "ERROR: $t")
                }

                override fun onResponse(
                    call: Call<Result<List<CourseOrder>>?>,
                    result: Result<List<CourseOrder>>?
                ) {
                    if (result != null) {
                        // Success here means code 200, unlike the parse call in SearchViewMolder,
                        // which expects 0. Any other code only shows the server message.
                        if (result.code == 200) {
                            updateStatus(1, true)
                            purchaseRecordData.postValue(result.data)
                        } else {
                            sendMessage(result.message, true)
                        }
                    } else {
                        // A null body shows no_content without posting anything, so the observer
                        // is not called.
                        sendMessage(R.string.no_content, true)
                    }

                }
            })
    }

}
