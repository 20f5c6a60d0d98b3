/*
 * Backs course, home-video, membership-goods, user-profile and WeChat prepay screens, with one
 * Retrofit request per public method. Each method builds a parameter map, sets status 0 and
 * enqueues a call through ApiService. On code 200 the callback sets status 1 and posts the
 * response data into a private MutableLiveData; otherwise it sets status 3 and sends a message.
 * Screens observe the read-only LiveData views declared after the request methods, so a request
 * method has to be called before its matching view carries a value. getCategoryCourses and
 * getCourses both feed the same course page.
 */
package com.calleza.duoduo.college

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calleza.duoduo.R
import com.calleza.duoduo.home.bean.HomeDataBean
import com.calleza.duoduo.test.ApiService
import com.calleza.duoduo.test.Result
import com.king.frame.mvvmframe.base.BaseModel
import com.king.frame.mvvmframe.base.DataViewModel
import com.king.frame.mvvmframe.http.callback.ApiCallback

import app.college.material.Course
import app.college.material.MaterialPage
import app.model.UserProfile
import app.model.order.GoodsList
import app.model.order.PrepayInfo

import javax.inject.Inject

import retrofit2.Call

class ClDataViewModel @Inject constructor(
    application: Application,
    model: BaseModel
) : DataViewModel(application, model) {
    /**
     * This field is shared by getCategoryCourses and getCourses. Whichever response arrives
     * last wins.
     */
    private val courseListData = MutableLiveData<MaterialPage>()
    /**
     * Each MutableLiveData here is written only by postValue in a response callback and read
     * through a matching LiveData getter further down.
     */
    private val collegeDetailsData = MutableLiveData<Course>()
    private val homeData = MutableLiveData<HomeDataBean>()
    private val goodsList = MutableLiveData<GoodsList>()
    /**
     * Filled by wecharPay and exposed as wxPayResultBean.
     */
    private val wxPayStatusBean = MutableLiveData<PrepayInfo>()

    /**
     * Exposed through selectUserInfo(), a function, where the others use properties.
     */
    private val selectUserData = MutableLiveData<UserProfile>()


    //获取课程列表
    fun getCategoryCourses(type: Int, categoryId: Int, pageIdx: Int) {
        // For getCategoryCourses(2, 7, 1) the map is {courseType=2, categoryId=7, pageIdx=1};
        // ApiService gets the path and this map together.
        val map = HashMap<String, Any?>()
        map["courseType"] = type
        map["categoryId"] = categoryId
        map["pageIdx"] = pageIdx
        // The status is set before the call and again in the callbacks. A null result or a non-200
        // code sets status 3, as a transport failure does, and sends a message.
        updateStatus(0)
        // enqueue runs the call asynchronously, so this method returns before either callback, and
        // the status stays 0 until one of them runs.
        getRetrofitService(ApiService::class.java).getCollegeData(
            "v1/lightning/material/courses/",
            map
        ).enqueue(object : ApiCallback<Result<MaterialPage>>() {
            // A transport failure sends t.message and logs it under the zwl tag, and the status
            // goes to 3 as in the other failure branches.
            override fun onError(call: Call<Result<MaterialPage>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)
            }

            override fun onResponse(
                call: Call<Result<MaterialPage>>,
                result: Result<MaterialPage>?
            ) {
                // With no result there is no server text, so the fixed base_error_network_retry
                // resource is sent.
                if (result == null) {
                    updateStatus(3, true)
                    sendMessage(R.string.base_error_network_retry, true)
                    return
                }
                // Only code 200 counts as success; any other code, even another 2xx, goes to the
                // message path below.
                if (result.code == 200) {
                    updateStatus(1, true)
                    // postValue hands the value to the main thread, so it can be called from any
                    // thread; if two posts come before that runs, only the later one reaches
                    // observers.
                    courseListData.postValue(result.data)
                    return
                }
                updateStatus(3, true)
                sendMessage(result.message, true)
            }
        })
    }


    //获取会员商品
    fun memberVip() {
        val map = HashMap<String, Any?>()
        // category is fixed at 0, so this method takes no arguments and always sends the same
        // parameter.
        map["category"] = 0
        updateStatus(0)
        getRetrofitService(ApiService::class.java).memberVip(
            "v2/good/virtual/",
            map
        ).enqueue(object : ApiCallback<Result<GoodsList>>() {
            override fun onError(call: Call<Result<GoodsList>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)
            }

            override fun onResponse(
                call: Call<Result<GoodsList>>,
                result: Result<GoodsList>?
            ) {
                if (result == null) {
                    updateStatus(3, true)
                    sendMessage(R.string.base_error_network_retry, true)
                    return
                }
                if (result.code == 200) {
                    updateStatus(1, true)
                    goodsList.postValue(result.data)
                    return
                }
                updateStatus(3, true)
                sendMessage(result.message, true)
            }
        })
    }

    /**
     * 获取首页数据
     */
    fun getHomeData(categoryId: Int, pageIdx: Int) {
        // Unlike most maps here, this one is HashMap<String, Any>, so it cannot hold null values.
        val map = HashMap<String, Any>()
        map["categoryId"] = categoryId
        map["pageIdx"] = pageIdx
        updateStatus(0)
        // Goes to the videos path and fills homeData, which is read as homeVideoData.
        getRetrofitService(ApiService::class.java).getHomeData(
            "v1/lightning/material/videos/",
            map
        ).enqueue(object : ApiCallback<Result<HomeDataBean>>() {
            override fun onError(call: Call<Result<HomeDataBean>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)
            }

            override fun onResponse(
                call: Call<Result<HomeDataBean>>,
                result: Result<HomeDataBean>?
            ) {
                if (result == null) {
                    updateStatus(3, true)
                    sendMessage(R.string.base_error_network_retry, true)
                    return
                }
                if (result.code == 200) {
                    updateStatus(1, true)
                    homeData.postValue(result.data)
                    return
                }
                updateStatus(3, true)
                sendMessage(result.message, true)
            }
        })
    }


    //按课程类型分页获取课程列表
    fun getCourses(type: Int, pageIdx: Int) {
        // Same endpoint as getCategoryCourses but without categoryId.
        val map = HashMap<String, Any?>()
        // For getCourses(2, 0) the map is {courseType=2, pageIdx=0}; no categoryId key is sent at
        // all, not even a null one.
        map["courseType"] = type
        map["pageIdx"] = pageIdx
        updateStatus(0)
        getRetrofitService(ApiService::class.java).getCollegeData(
            "v1/lightning/material/courses/",
            map
        ).enqueue(object : ApiCallback<Result<MaterialPage>>() {
            override fun onError(call: Call<Result<MaterialPage>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)
            }

            override fun onResponse(
                call: Call<Result<MaterialPage>>,
                result: Result<MaterialPage>?
            ) {
                if (result == null) {
                    updateStatus(3, true)
                    sendMessage(R.string.base_error_network_retry, true)
                    return
                }
                if (result.code == 200) {
                    updateStatus(1, true)
                    // collegeData observers receive pages from this method and from
                    // getCategoryCourses alike.
                    courseListData.postValue(result.data)
                    return
                }
                updateStatus(3, true)
                sendMessage(result.message, true)
            }
        })
    }

    //获取详情信息
    fun getCollegeDetails(courseId: Int) {
        val map = HashMap<String, Any?>()
        // Sends the single key courseId; the result fills collegeDetailsData, which is read as
        // collegeDetailsDatas.
        map["courseId"] = courseId
        updateStatus(0)
        getRetrofitService(ApiService::class.java).getCollegeDetailsData(
            "v1/lightning/material/course/",
            map
        ).enqueue(object : ApiCallback<Result<Course>>() {
            override fun onError(call: Call<Result<Course>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)
            }

            override fun onResponse(call: Call<Result<Course>>, result: Result<Course>?) {
                if (result == null) {
                    updateStatus(3, true)
                    sendMessage(R.string.base_error_network_retry, true)
                    return
                }
                if (result.code == 200) {
                    updateStatus(1, true)
                    collegeDetailsData.postValue(result.data)
                    return
                }
                updateStatus(3, true)
                sendMessage(result.message, true)
            }
        })
    }


    /**
     * Each getter widens a MutableLiveData to LiveData, so only this class can post values.
     */
    val collegeData: LiveData<MaterialPage> get() = courseListData

    val collegeDetailsDatas: LiveData<Course> get() = collegeDetailsData

    val homeVideoData: LiveData<HomeDataBean> get() = homeData

    val goodsData: LiveData<GoodsList> get() = goodsList

    val wxPayResultBean: LiveData<PrepayInfo> get() = wxPayStatusBean

    /**
     * Returns the same LiveData on every call, so observers registered in different places share
     * one value.
     */
    fun selectUserInfo(): LiveData<UserProfile> {
        return selectUserData
    }

    //查询个人信息
    fun selectUserMessgae() {
        // Sends an empty map, so the request carries no parameters of its own.
        val map = HashMap<String, Any>()
        updateStatus(0)
        getRetrofitService(ApiService::class.java).selectUserMessgae(
            "v1/user/info",
            map
        ).enqueue(object : ApiCallback<Result<UserProfile>>() {
            // Unlike the other error callbacks, this one does not log the throwable.
            override fun onError(call: Call<Result<UserProfile>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)

            }

            override fun onResponse(
                call: Call<Result<UserProfile>>,
                result: Result<UserProfile>?
            ) {
                if (result == null) {
                    updateStatus(3, true)
                    sendMessage(R.string.base_error_network_retry, true)
                    return
                }
                if (result.code == 200) {
                    updateStatus(1, true)
                    selectUserData.postValue(result.data)
                    return
                }
                updateStatus(3, true)
                sendMessage(result.message, true)

            }
        })
    }

    //微信支付预下单
    fun wecharPay(goodId: String) {
        val map = HashMap<String, Any?>()
        // goodId is a String here, while the other ids in this class are Int.
        map["goodId"] = goodId
        updateStatus(0)
        // This method only posts the PrepayInfo on code 200; it does not start a payment itself.
        getRetrofitService(ApiService::class.java).wecharPay(
            "v1/wechat/pay/prepay/",
            map
        ).enqueue(object : ApiCallback<Result<PrepayInfo>>() {
            override fun onError(call: Call<Result<PrepayInfo>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)
            }

            override fun onResponse(
                call: Call<Result<PrepayInfo>>,
                result: Result<PrepayInfo>?
            ) {
                if (result == null) {
                    updateStatus(3, true)
                    sendMessage(R.string.base_error_network_retry, true)
                    return
                }
                if (result.code == 200) {
                    updateStatus(1, true)
                    wxPayStatusBean.postValue(result.data)
                    return
                }
                updateStatus(3, true)
                sendMessage(result.message, true)
            }
        })
    }
}
