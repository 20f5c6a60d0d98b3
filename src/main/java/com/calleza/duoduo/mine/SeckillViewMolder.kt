/*
 * Sends the free-claim order request for a course and publishes the returned order through
 * read-only LiveData. freePreorder posts goodId and lightningMaterialCourseId to a fixed endpoint
 * and reports progress through updateStatus: 0 when the request is sent, 1 on success and 3 on a
 * network failure.
 */
package com.calleza.duoduo.mine

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calleza.duoduo.R
import com.calleza.duoduo.test.ApiService
import com.calleza.duoduo.test.Result
import com.king.frame.mvvmframe.base.BaseModel
import com.king.frame.mvvmframe.base.DataViewModel
import com.king.frame.mvvmframe.http.callback.ApiCallback

import app.model.order.CourseItem

import retrofit2.Call

import java.util.HashMap

import javax.inject.Inject

class SeckillViewMolder @Inject constructor(
    application: Application,
    model: BaseModel,
) : DataViewModel(application,model){
    /**
     * Written only from the request callback; callers observe it through getFreepreData.
     */
    private val freepreorderData = MutableLiveData<CourseItem>()
    fun getFreepreData(): LiveData<CourseItem> {
        return freepreorderData
    }
//调起免费领取
  fun freePreorder(goodId:String,lightningMaterialCourseId:String){
      val param: MutableMap<String, Any> = HashMap<String, Any>()
      param["goodId"] = goodId
      param["lightningMaterialCourseId"] = lightningMaterialCourseId
      updateStatus(0)
      getRetrofitService(ApiService::class.java)
          .freePreorder("v1/lightning/material/course/free/preorder/",param)
          .enqueue(object : ApiCallback<Result<CourseItem>>() {
              override fun onError(call: Call<Result<CourseItem>>, t: Throwable) {
                  updateStatus(3, true)
                  sendMessage(t.message, true)
                  Log.e("zwl", "ERROR: " + t.message)
              }

              override fun onResponse(
                  call: Call<Result<CourseItem>>,
                  result: Result<CourseItem>?
              ) {
                  if (null != result) {
                      val code = result.code
                      // Only code 200 publishes data. Other codes show the server message and
                      // leave the LiveData unchanged, so observers fire only on success.
                      if (code == 200) {
                          updateStatus(1, true)
                          freepreorderData.postValue(result.getData())
                      } else {
                          sendMessage(result.getMessage(), true)
                      }
                  } else {
                      // A null body is reported with the R.string.login text. Here, and for codes
                      // other than 200, the status stays at 0.
                      sendMessage(R.string.login, true)
                  }
              }
          })
  }
}
