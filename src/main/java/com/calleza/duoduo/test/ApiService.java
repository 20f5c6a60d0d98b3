/*
 * Retrofit interface declaring the app's HTTP endpoints, each returning a Call whose body is
 * parsed into Result of the response type. Only getCourseCategories has a fixed path; every other
 * method takes its path as an @Url argument, so callers such as MainViewModel choose the endpoint
 * at call time. POST methods send their map as form-encoded fields, while GET methods send it as
 * query parameters.
 */
package com.calleza.duoduo.test;

import com.calleza.duoduo.home.bean.HomeDataBean;

import app.college.material.Course;
import app.mine.ServiceBean;
import app.model.order.PayInfo;
import app.model.order.GoodsList;
import app.model.order.CourseItem;
import app.model.order.PrepayInfo;
import app.model.order.CourseOrder;
import app.model.UserProfile;
import app.model2.VideoFeed;
import app.college.material.MaterialPage;
import app.ui.model.MediaItem;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Takes no parameters; the relative path is resolved against the base URL, and the categories
     * come back as an untyped List<Object>.
     */
    @GET("v1/lightning/material/course/categories/")
    Call<Result<List<Object>>> getCourseCategories();

    //登陆接口
    @FormUrlEncoded
    @POST
    Call<Result<UserProfile>> getLogin(@Url String url, @FieldMap Map<String, Object> params);

    //查询个人信息接口
    @FormUrlEncoded
    @POST
    Call<Result<UserProfile>> selectUserMessgae(@Url String url, @FieldMap Map<String, Object> params);

    //支付宝支付
    @FormUrlEncoded
    @POST
    Call<Result<PayInfo>> aliPay(@Url String url, @FieldMap Map<String, Object> params);

    //资料支付宝支付
    @FormUrlEncoded
    @POST
    Call<Result<PayInfo>> materialaliPay(@Url String url, @FieldMap Map<String, Object> params);

    //微信支付
    @FormUrlEncoded
    @POST
    Call<Result<PrepayInfo>> wecharPay(@Url String url, @FieldMap Map<String, Object> params);

    //资料微信支付
    @FormUrlEncoded
    @POST
    Call<Result<PrepayInfo>> materialwecharPay(@Url String url, @FieldMap Map<String, Object> params);

    //解析接口
    @GET
    Call<Result<MediaItem>> unifiedparse(@Url String url, @QueryMap Map<String, Object> params);

    //批量下载接口
    @GET
    Call<Result<VideoFeed>> batchDownload(@Url String url, @QueryMap Map<String, Object> params);

    //免费领取资料
    @FormUrlEncoded
    @POST
    Call<Result<CourseItem>> freePreorder(@Url String url, @FieldMap Map<String, Object> params);

    //首页数据
    @GET
    Call<Result<HomeDataBean>> getHomeData(@Url String url, @QueryMap Map<String, Object> params);

    //服务数据
    @GET
    Call<Result<ServiceBean>> serviceData(@Url String url, @QueryMap Map<String, Object> params);

    //开通会员
    @GET
    Call<Result<GoodsList>> memberVip(@Url String url, @QueryMap Map<String, Object> params);

    //我的课程
    @GET
    Call<Result<List<CourseOrder>>> purchaseRecord(@Url String url, @QueryMap Map<String, Object> params);

    //课程分类接口
    @GET
    Call<Result<MaterialPage>> getCollegeData(@Url String url, @QueryMap Map<String, Object> params);

    //课程详情接口
    @GET
    Call<Result<Course>> getCollegeDetailsData(@Url String url, @QueryMap Map<String, Object> params);


}
