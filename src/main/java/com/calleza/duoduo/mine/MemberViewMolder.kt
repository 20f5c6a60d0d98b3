/*
 * Fetches membership goods, the user profile, course details and service data from the backend,
 * and starts WeChat Pay and Alipay prepay requests for plain goods and course-linked goods. Every
 * public method follows the same path: it builds a parameter map, sets status 0, enqueues a call
 * on the ApiService obtained from getRetrofitService, and handles the reply in an ApiCallback. A
 * reply with code 200 sets status 1 and posts its data to one private MutableLiveData, which the
 * view reads through a matching read-only LiveData. Any other outcome sets status 3 and sends a
 * message instead, leaving that LiveData unchanged. Each request feeds exactly one LiveData, so
 * several requests can be in flight without overwriting each other's results.
 */
package com.calleza.duoduo.mine

import android.app.Application
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.college.material.Course
import app.mine.ServiceBean
import app.model.UserProfile
import app.model.order.CourseItem
import app.model.order.GoodsList
import app.model.order.PayInfo
import app.model.order.PrepayInfo
import com.calleza.duoduo.R
import com.calleza.duoduo.test.ApiService
import com.calleza.duoduo.test.Result
import com.king.frame.mvvmframe.base.BaseModel
import com.king.frame.mvvmframe.base.DataViewModel
import com.king.frame.mvvmframe.http.callback.ApiCallback
import retrofit2.Call
import javax.inject.Inject

/**
 * Application and BaseModel are injected and passed straight to DataViewModel. updateStatus,
 * sendMessage and getRetrofitService, which every request method calls unqualified, are not
 * declared in this class.
 */
class MemberViewMolder @Inject constructor(application: Application,model:BaseModel)
    : DataViewModel(application,model) {


    /**
     * Each public property is a getter over a private MutableLiveData declared just below it, so
     * only this class can post values and observers can only read.
     */
    val memberGoods : LiveData<GoodsList> get() = memberGoodsData
    private val memberGoodsData = MutableLiveData<GoodsList>()//会员列表

    /**
     * WeChat prepay results are kept apart: wecharDatas receives only wecharPay results, and
     * wecharPreData receives only materialWecharPay results.
     */
    val wecharDatas :LiveData<PrepayInfo> get() = wecharData
    private val wecharData = MutableLiveData<PrepayInfo>()// 微信支付

    val aliPayDatas: LiveData<PayInfo> get() = aliPayData
    private val aliPayData = MutableLiveData<PayInfo>()// 支付宝支付
    //用户消息

    val selectUserMessageData : LiveData<UserProfile> get() = selectUserData
    private val selectUserData = MutableLiveData<UserProfile>()



    /**
     * Filled only by getCollegeDetails and keeps the last course returned with code 200.
     */
    val collegeDetailsDatas: LiveData<Course> get() = collegeDetailsData
    private val collegeDetailsData = MutableLiveData<Course>()

    val serviceDataDetails: LiveData<ServiceBean> get() = serviceData
    private val serviceData = MutableLiveData<ServiceBean>()//服务数据

    /**
     * Filled only by freePreorder, with the CourseItem from a successful free preorder.
     */
    val freepreData: LiveData<CourseItem> get() = freepreorderData
    private val freepreorderData = MutableLiveData<CourseItem>()//0元购



    val wecharPreData :LiveData<PrepayInfo> get() = weicharPayData
    private val weicharPayData = MutableLiveData<PrepayInfo>()//乐课购买



    val aliPreData :LiveData<PayInfo> get() = materialaliPayData
    private val materialaliPayData = MutableLiveData<PayInfo>()//支付宝购买


    /**
     * The member list is requested as soon as the model is created, so memberGoods receives a
     * value without the view asking for it.
     */
    override fun onCreate() {
        // The base onCreate runs first so that its setup is finished before memberVip issues the
        // first request.
        super.onCreate()
        //开启会员获取数据
        memberVip()



    }

    //0元购
    fun freePreorder(goodId:String,lightningMaterialCourseId:String){
        // The map is sent as the request parameters, and its keys must match what the backend
        // expects for the free preorder.
        val  map: MutableMap<String, Any> = HashMap()
        map["goodId"] = goodId
        map["lightningMaterialCourseId"] = lightningMaterialCourseId
        // Status 0 is set before the call is enqueued, so it is always followed later by either 1
        // or 3 from the callback.
        updateStatus(0)
       getRetrofitService(ApiService::class.java).freePreorder("v1/lightning/material/course/free/preorder/",map)
           .enqueue(object : ApiCallback<Result<CourseItem>>(){
               // Reached when the call fails without a usable response. The status, the user
               // message and the log all report the throwable's message.
               override fun onError(call: Call<Result<CourseItem>>, t: Throwable) {
                   updateStatus(3, true)
                   sendMessage(t.message, true)
                   Log.e("zwl", "ERROR: " + t.message)

               }

               override fun onResponse(call: Call<Result<CourseItem>>, returnBean: Result<CourseItem>?) {
                   // There are three outcomes. Code 200 posts data. A body with any other code,
                   // for example 404, shows the server's message. A null body shows the generic
                   // data_error string.
                   if (returnBean != null && returnBean.code == 200) {
                       updateStatus(1, true)
                       // postValue may be called from the callback's thread and delivers on the
                       // main thread. If two posts arrive before delivery, observers see only the
                       // later one.
                       freepreorderData.postValue(returnBean.data)
                   } else if (returnBean != null) {
                       updateStatus(3, true)
                       sendMessage(returnBean.message, true)
                   }else{
                       updateStatus(3, true)
                       // With no body there is no server message to show, so a string resource is
                       // sent instead.
                       sendMessage(R.string.data_error, true)
                   }
               }



           })
    }



    /**
     * Called once by onCreate, and it can be called again to refresh the list. Each call sets
     * status 0 again.
     */
    @MainThread
    fun memberVip() {
        val  map: MutableMap<String, Any> = HashMap()
        // The category is fixed at 0, and callers cannot request another category through this
        // method.
        map["category"] = 0
        updateStatus(0)
        getRetrofitService(ApiService::class.java).memberVip("v2/good/virtual/", map).enqueue(object : ApiCallback<Result<GoodsList>>() {
            override fun onResponse(call: Call<Result<GoodsList>>, returnBean: Result<GoodsList>?) {
                if (returnBean != null && returnBean.code == 200) {
                    updateStatus(1, true)
                    // Only a 200 response reaches memberGoods. Error responses leave its previous
                    // list in place.
                    memberGoodsData.postValue(returnBean.data)
                } else if (returnBean != null) {
                    updateStatus(3, true)
                    sendMessage(returnBean.message, true)
                }else{
                    updateStatus(3, true)
                    sendMessage(R.string.data_error, true)
                }
            }

            // Same failure handling as every other request here. memberGoods keeps whatever list
            // it held before.
            override fun onError(call: Call<Result<GoodsList>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)

            }

        })
    }



    //用户信息
    @MainThread
    fun selectUserMessage() {
        // The map is sent empty, so the profile request carries no parameters from this method.
        val  map: MutableMap<String, Any> = HashMap()
        updateStatus(0)
        // A successful reply is observable through selectUserMessageData.
        getRetrofitService(ApiService::class.java).selectUserMessgae("v1/user/info", map).enqueue(object : ApiCallback<Result<UserProfile>>() {
            override fun onResponse(call: Call<Result<UserProfile>>, returnBean: Result<UserProfile>?) {
                if (returnBean != null && returnBean.code == 200) {
                    updateStatus(1, true)
                    selectUserData.postValue(returnBean.data)
                } else if (returnBean != null) {
                    updateStatus(3, true)
                    sendMessage(returnBean.message, true)
                }else{
                    updateStatus(3, true)
                    sendMessage(R.string.data_error, true)
                }
            }

            // On failure, selectUserMessageData keeps its previous profile, if any.
            override fun onError(call: Call<Result<UserProfile>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)

            }

        })
    }
    //微信支付
    @MainThread
    fun wecharPay(goodId:String) {
        // Only the good id is sent. The course-linked purchase goes through materialWecharPay
        // instead.
        val  map: MutableMap<String, Any> = HashMap()
        map["goodId"] = goodId
        updateStatus(0)
        getRetrofitService(ApiService::class.java).wecharPay("v1/wechat/pay/prepay/", map).enqueue(object : ApiCallback<Result<PrepayInfo>>() {
            override fun onResponse(call: Call<Result<PrepayInfo>>, returnBean: Result<PrepayInfo>?) {
                if (returnBean != null && returnBean.code == 200) {
                    updateStatus(1, true)
                    // Observers of wecharDatas receive the PrepayInfo only after a code of 200.
                    wecharData.postValue(returnBean.data)
                } else if (returnBean != null) {
                    updateStatus(3, true)
                    sendMessage(returnBean.message, true)
                }else{
                    updateStatus(3, true)
                    sendMessage(R.string.data_error, true)
                }
            }

            override fun onError(call: Call<Result<PrepayInfo>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)

            }

        })
    }

    //微信支付(乐课)
    @MainThread
    fun materialWecharPay(goodId:String,lightningMaterialCourseId:String) {
        // Same request shape as wecharPay plus lightningMaterialCourseId, which ties the payment
        // to a course.
        val  map: MutableMap<String, Any> = HashMap()
        map["goodId"] = goodId
        map["lightningMaterialCourseId"] = lightningMaterialCourseId
        updateStatus(0)
        getRetrofitService(ApiService::class.java).materialwecharPay("v1/lightning/material/wechat/pay/", map).enqueue(object : ApiCallback<Result<PrepayInfo>>() {
            override fun onResponse(call: Call<Result<PrepayInfo>>, returnBean: Result<PrepayInfo>?) {
                if (returnBean != null && returnBean.code == 200) {
                    updateStatus(1, true)
                    // Posted to weicharPayData, which is exposed as wecharPreData, so observers of
                    // wecharDatas are not triggered.
                    weicharPayData.postValue(returnBean.data)
                } else if (returnBean != null) {
                    updateStatus(3, true)
                    sendMessage(returnBean.message, true)
                }else{
                    updateStatus(3, true)
                    sendMessage(R.string.data_error, true)
                }
            }

            override fun onError(call: Call<Result<PrepayInfo>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)

            }

        })
    }
    //支付宝支付
    @MainThread
    fun aliPay(goodId: String) {
        // Only the good id is sent. It mirrors wecharPay but targets the Alipay prepay endpoint
        // and returns a PayInfo.
        val  map: MutableMap<String, Any> = HashMap()
        map["goodId"] = goodId
        updateStatus(0)
        getRetrofitService(ApiService::class.java).aliPay("v1/ali/pay/prepay/", map).enqueue(object : ApiCallback<Result<PayInfo>>() {
            override fun onResponse(call: Call<Result<PayInfo>>, returnBean: Result<PayInfo>?) {
                if (returnBean != null && returnBean.code == 200) {
                    updateStatus(1, true)
                    // The plain Alipay result goes to aliPayDatas, while materialAliPay posts to
                    // aliPreData.
                    aliPayData.postValue(returnBean.data)
                } else if (returnBean != null) {
                    updateStatus(3, true)
                    sendMessage(returnBean.message, true)
                }else{
                    updateStatus(3, true)
                    sendMessage(R.string.data_error, true)
                }
            }

            // On failure, aliPayDatas keeps any earlier PayInfo. A retry must call aliPay again.
            override fun onError(call: Call<Result<PayInfo>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)

            }

        })
    }

    //支付宝支付(乐课)
    @MainThread
    fun materialAliPay(goodId: String,lightningMaterialCourseId:String) {
        // Adds lightningMaterialCourseId next to goodId, as materialWecharPay does, for
        // course-linked Alipay purchases.
        val  map: MutableMap<String, Any> = HashMap()
        map["goodId"] = goodId
        map["lightningMaterialCourseId"] = lightningMaterialCourseId
        updateStatus(0)
        getRetrofitService(ApiService::class.java).materialaliPay("v1/lightning/material/ali/pay/", map).enqueue(object : ApiCallback<Result<PayInfo>>() {
            override fun onResponse(call: Call<Result<PayInfo>>, returnBean: Result<PayInfo>?) {
                if (returnBean != null && returnBean.code == 200) {
                    updateStatus(1, true)
                    // Observers of aliPreData receive this PayInfo, while observers of aliPayDatas
                    // do not.
                    materialaliPayData.postValue(returnBean.data)
                } else if (returnBean != null) {
                    updateStatus(3, true)
                    sendMessage(returnBean.message, true)
                }else{
                    updateStatus(3, true)
                    sendMessage(R.string.data_error, true)
                }
            }

            override fun onError(call: Call<Result<PayInfo>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)

            }

        })
    }

    //乐课数据
    @MainThread
    fun getCollegeDetails(courseId: Int) {
        val  map: MutableMap<String, Any> = HashMap()
        // courseId is an Int that is stored in the map as Any, so it is passed on as a number
        // rather than converted to text here.
        map["courseId"] = courseId
        updateStatus(0)
        getRetrofitService(ApiService::class.java).getCollegeDetailsData("v1/lightning/material/course/", map).enqueue(object : ApiCallback<Result<Course>>() {
            override fun onResponse(call: Call<Result<Course>>, returnBean: Result<Course>?) {
                if (returnBean != null && returnBean.code == 200) {
                    updateStatus(1, true)
                    // collegeDetailsDatas holds only the latest successful course, so two quick
                    // calls for different ids end with whichever reply posts last.
                    collegeDetailsData.postValue(returnBean.data)
                } else if (returnBean != null) {
                    updateStatus(3, true)
                    sendMessage(returnBean.message, true)
                }else{
                    updateStatus(3, true)
                    sendMessage(R.string.data_error, true)
                }
            }

            override fun onError(call: Call<Result<Course>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)

            }

        })
    }

    //服务数据
    fun selectServiceMessage() {
        // Unlike the other request methods except freePreorder, this one carries no @MainThread
        // annotation, but it calls the same status and message helpers.
        val  map: MutableMap<String, Any> = HashMap()
        map["channel"] = ""
        updateStatus(0)
        getRetrofitService(ApiService::class.java).serviceData("v1/koc/wx/office", map).enqueue(object : ApiCallback<Result<ServiceBean>>() {
            override fun onResponse(call: Call<Result<ServiceBean>>, returnBean: Result<ServiceBean>?) {
                if (returnBean != null && returnBean.code == 200) {
                    updateStatus(1, true)
                    // The ServiceBean is exposed through serviceDataDetails and replaces any
                    // earlier value only on code 200.
                    serviceData.postValue(returnBean.data)
                } else if (returnBean != null) {
                    updateStatus(3, true)
                    sendMessage(returnBean.message, true)
                }else{
                    updateStatus(3, true)
                    sendMessage(R.string.data_error, true)
                }
            }

            // Failure handling matches the other requests: status 3, the throwable's message, and
            // a log entry under the same tag.
            override fun onError(call: Call<Result<ServiceBean>>, t: Throwable) {
                updateStatus(3, true)
                sendMessage(t.message, true)
                Log.e("zwl", "ERROR: " + t.message)

            }

        })
    }



}
