/*
 * Declares the Retrofit service for user accounts, profiles, chat, follow and home-feed calls.
 * Every method is a suspend form POST whose arguments become text fields, and each returns the raw
 * Response wrapping a JsonModel, so HTTP error codes come back as values for the caller to check
 * while transport failures throw. Several paths are declared by more than one method, differing
 * only in parameter names or in the type the data is decoded into.
 */
package net.ellazo

import com.zentanex.social.api.base.JsonModel
import com.zentanex.social.bean.BannerDto
import com.zentanex.social.bean.GoodLooking
import com.zentanex.social.bean.GoodsList
import com.zentanex.social.bean.GreetingUser
import com.zentanex.social.bean.Label
import com.zentanex.social.bean.PayImResult
import com.zentanex.social.bean.RandomProfile
import com.zentanex.social.bean.StreamerStatistics
import com.zentanex.social.bean.UnlockWechat
import com.zentanex.social.bean.UserInfo
import com.zentanex.social.bean.UserInfoDetail
import com.zentanex.social.bean.UserProfile
import com.zentanex.social.bean.VideoTip
import com.zentanex.social.bean.ViewWechatResult
import com.zentanex.social.bean.VisitorInfo

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations; a path with a leading slash resolves
 * from the host root, the others relative to the base URL's path.
 */
interface UserApi {


    /**
     * The data is typed Any, so no particular shape of payload is expected back.
     */
    @FormUrlEncoded
    @POST("api/campus/logoutuser")
    suspend fun logoutUser(
            @Field("user_id") userId: String, @Field("content") content: String
    ): Response<JsonModel<Any>>

    /**
     * Posts the same field to the same path as getRandomNickname and decodes the same
     * RandomProfile type.
     */
    @FormUrlEncoded
    @POST("api/umverify/generateNickname")
    suspend fun generateNickname(
            @Field("user_id") userId: String
    ): Response<JsonModel<RandomProfile>>

    /**
     * Shares its path, fields and PayImResult type with checkChatBalance, which takes the two ids
     * under different parameter names.
     */
    @FormUrlEncoded
    @POST("api/chat/chat")
    suspend fun sendChat(
            @Field("user_id") userId: String,
            @Field("receive_user_id") receiveUserId: String,
            @Field("channel") channel: String
    ): Response<JsonModel<PayImResult>>

    /**
     * Sends the same mobile field that sendSms posts, together with the captcha and a channel
     * string, and decodes a UserInfoDetail.
     */
    @FormUrlEncoded
    @POST("api/user/mobilelogin")
    suspend fun mobileLogin(
            @Field("mobile") mobile: String, @Field("captcha") captcha: String
            , @Field("channel") channel: String
    ): Response<JsonModel<UserInfoDetail>>

    /**
     * Looks up a UserInfo by the yx_accid value instead of by user_id.
     */
    @FormUrlEncoded
    @POST("api/common/userid")
    suspend fun fetchUserByYxAccid(
            @Field("yx_accid") yxAccid: String
    ): Response<JsonModel<UserInfo>>

    /**
     * All 27 parameters are non-null, so every listed field is present in each request, even when
     * it holds an empty string; updateUserInfo posts the same fields to the same path with
     * nullable parameters, and the data here is typed Void, so nothing is read from it.
     */
    @FormUrlEncoded
    @POST("/api/user/profile")
    suspend fun updateProfile(
            @Field("user_id") userId: String,
            @Field("nickname") nickname: String,
            @Field("backgroundimages") backgroundimages: String,
            @Field("gender") gender: String,
            @Field("avatar") avatar: String,
            @Field("age") age: String,
            @Field("bio") bio: String,
            @Field("voicefile") voicefile: String,
            @Field("voice_duration") voiceDuration: String,
            @Field("emotion") emotion: String,
            @Field("height") height: String,
            @Field("weight") weight: String,
            @Field("education") education: String,
            @Field("hometown") hometown: String,
            @Field("seat") seat: String,
            @Field("occupation") occupation: String,
            @Field("income") income: String,
            @Field("reside") reside: String,
            @Field("purchase") purchase: String,
            @Field("car") car: String,
            @Field("birth") birth: String,
            @Field("birthday") birthday: String,
            @Field("wechat") wechat: String,
            @Field("personimage") personimage: String,
            @Field("qualityimage") qualityimage: String,
            @Field("inviter_code") inviterCode: String,
            @Field("label") label: String
    ): Response<JsonModel<Void>>

    /**
     * Sends only the caller's id, naming no recipient unlike sendGreeting, and decodes a list of
     * GreetingUser.
     */
    @FormUrlEncoded
    @POST("/api/index/onekeysayhello")
    suspend fun sayHelloToAll(
            @Field("user_id") userId: String
    ): Response<JsonModel<List<GreetingUser>>>

    /**
     * api/user/my is also declared by getMyProfile and getUserInfo; this method and getUserInfo
     * decode UserInfo, while getMyProfile decodes UserProfile from the same path.
     */
    @FormUrlEncoded
    @POST("api/user/my")
    suspend fun getMyInfo(
            @Field("user_id") userId: String
    ): Response<JsonModel<UserInfo>>

    /**
     * Both fields are passed through as plain strings; the set of allowed type values is not fixed
     * by this interface.
     */
    @FormUrlEncoded
    @POST("api/common/videotips")
    suspend fun getVideoTips(
        @Field("user_id") userId: String, @Field("type") type: String
    ): Response<JsonModel<VideoTip>>

    /**
     * see_user_id names the other user; the unlock call below sends the same two field names to a
     * different path.
     */
    @FormUrlEncoded
    @POST("api/chat/seewechat")
    suspend fun viewWechat(
            @Field("user_id") userId: String,
            @Field("see_user_id") seeUserId: String
    ): Response<JsonModel<ViewWechatResult>>

    /**
     * start_date and end_date are forwarded exactly as given, so the caller decides their format.
     */
    @FormUrlEncoded
    @POST("api/user/statistics")
    suspend fun getStatistics(
            @Field("user_id") userId: String,
            @Field("start_date") startDate: String,
            @Field("end_date") endDate: String
    ): Response<JsonModel<StreamerStatistics>>

    // 获取我的资料
    @FormUrlEncoded
    @POST("api/user/my")
    suspend fun getMyProfile(
            @Field("user_id") userId: String
    ): Response<JsonModel<UserProfile>>


    // 获取标签列表
    @FormUrlEncoded
    @POST("api/user/labellist")
    suspend fun getLabelList(
            @Field("user_id") userId: String
    ): Response<JsonModel<List<Label>>>

    // 消息动态
    @FormUrlEncoded
    @POST("api/user/newslog")
    suspend fun getNewsLog(
            @Field("user_id") userId: String
    ): Response<JsonModel<Unit>>


    // 搭讪接口
    @FormUrlEncoded
    @POST("api/index/accost")
    suspend fun accost(
            @Field("user_id") userId: String,
            @Field("receive_user_id") streamerUserId: String
    ): Response<JsonModel<Unit>>


    // 发送验证码接口
    @FormUrlEncoded
    @POST("api/sms/send2")
    suspend fun sendSms(
            @Field("mobile") mobile: String
    ): Response<JsonModel<String>>

    /**
     * page and record_per_page are strings here, while getGoodLooking takes Ints; both reach the
     * form as text, so page "2" with "20" per page sends page=2&record_per_page=20. getVisitors
     * builds the identical request.
     */
    @FormUrlEncoded
    @POST("api/user/visitorlist")
    suspend fun getVisitorList(
            @Field("user_id") userId: String,
            @Field("page") page: String, @Field("record_per_page") recordPerPage: String
    ): Response<JsonModel<List<VisitorInfo>>>


    /**
     * Posts the viewer as user_id and the other user, whose parameter is named receiveUserId, as
     * see_user_id.
     */
    @FormUrlEncoded
    @POST("api/chat/wechatunlock")
    suspend fun unlockWechat(
            @Field("user_id") userId: String,
            @Field("see_user_id") receiveUserId: String
    ): Response<JsonModel<UnlockWechat>>

    /**
     * The Int arguments are written with toString, so 1 and 10 become page=1 and
     * record_per_page=10; fetchGoodLookings is the same request with renamed parameters.
     */
    @FormUrlEncoded
    @POST("api/index/appearance")
    suspend fun getGoodLooking(
            @Field("user_id") userId: String,
            @Field("page") page: Int,
            @Field("record_per_page") recordPerPage: Int
    ): Response<JsonModel<List<GoodLooking>>>

    /**
     * type is forwarded as text; toggleFollow sends the same three fields to the same path but
     * decodes the data as Any instead of Unit.
     */
    @FormUrlEncoded
    @POST("api/homepage/setfollow")
    suspend fun setFollow(
            @Field("user_id") userId: String,
            @Field("followed_user_id") followedUserId: String,
            @Field("type") type: String
    ): Response<JsonModel<Unit>>


    // 获取产品列表
    @FormUrlEncoded
    @POST("api/chat/goodslist")
    suspend fun getGoodsList(
            @Field("user_id") user_id: String,
            @Field("channel") channel: String,
            @Field("type") type: String
    ): Response<JsonModel<GoodsList>>

    /**
     * A user's profile (by user id or NIM account), with follow state for the signed-in viewer.
     */
    @FormUrlEncoded
    @POST("api/user/my")
    suspend fun getUserInfo(
            @Field("user_id") userId: String
    ): Response<JsonModel<UserInfo>>

    /**
     * Same form as setFollow; callers pick one by the result type they want to read.
     */
    @FormUrlEncoded
    @POST("api/homepage/setfollow")
    suspend fun toggleFollow(
            @Field("user_id") userId: String,
            @Field("followed_user_id") followedUserId: String,
            @Field("type") type: String
    ): Response<JsonModel<Any>>

    /**
     * Identical request and result type to getVisitorList, with the page values as strings.
     */
    @FormUrlEncoded
    @POST("api/user/visitorlist")
    suspend fun getVisitors(
            @Field("user_id") userId: String,
            @Field("page") page: String, @Field("record_per_page") recordPerPage: String
    ): Response<JsonModel<List<VisitorInfo>>>

    /**
     * Identical request to getLabelList, sending only the user id and decoding a list of Label.
     */
    @FormUrlEncoded
    @POST("api/user/labellist")
    suspend fun getLabels(
            @Field("user_id") userId: String
    ): Response<JsonModel<List<Label>>>

    /**
     * The account argument is sent as user_id and pageSize as record_per_page.
     */
    @FormUrlEncoded
    @POST("api/index/appearance")
    suspend fun fetchGoodLookings(
            @Field("user_id") account: String,
            @Field("page") page: Int,
            @Field("record_per_page") pageSize: Int
    ): Response<JsonModel<List<GoodLooking>>>

    /**
     * Each returned BannerDto can be wrapped in a BannerItem for display through
     * BannerPagerAdapter.
     */
    @FormUrlEncoded
    @POST("api/index/banner")
    suspend fun fetchBanners(
            @Field("user_id") account: String
    ): Response<JsonModel<List<BannerDto>>>

    /**
     * Same request and result type as generateNickname.
     */
    @FormUrlEncoded
    @POST("api/umverify/generateNickname")
    suspend fun getRandomNickname(
            @Field("user_id") userId: String
    ): Response<JsonModel<RandomProfile>>

    /**
     * Null fields are left out of the form, so they keep their stored values.
     */
    @FormUrlEncoded
    @POST("/api/user/profile")
    suspend fun updateUserInfo(
            @Field("user_id") userId: String?,
            @Field("nickname") nickname: String?,
            @Field("backgroundimages") backgroundimages: String?,
            @Field("gender") gender: String?,
            @Field("avatar") avatar: String?,
            @Field("voice_duration") voiceDuration: String?,
            @Field("bio") bio: String?,
            @Field("voicefile") voicefile: String?,
            @Field("age") age: String?,
            @Field("emotion") emotion: String?,
            @Field("height") height: String?,
            @Field("weight") weight: String?,
            @Field("education") education: String?,
            @Field("hometown") hometown: String?,
            @Field("seat") seat: String?,
            @Field("occupation") occupation: String?,
            @Field("income") income: String?,
            @Field("reside") reside: String?,
            @Field("purchase") purchase: String?,
            @Field("car") car: String?,
            @Field("birth") birth: String?,
            @Field("birthday") birthday: String?,
            @Field("wechat") wechat: String?,
            @Field("personimage") personimage: String?,
            @Field("qualityimage") qualityimage: String?,
            @Field("inviter_code") inviterCode: String?,
            @Field("label") label: String?
    ): Response<JsonModel<Any>>

    /**
     * uid goes out as user_id and the argument named content as other_user_id, so the second value
     * carries the other user's id rather than message text.
     */
    @FormUrlEncoded
    @POST("api/user/sayhello")
    suspend fun sendGreeting(
            @Field("user_id") uid: String,
            @Field("other_user_id") content: String
    ): Response<JsonModel<Any>>

    /**
     * Opens (and, past the free chats, pays for) a chat with the peer; count is the free chats left today.
     */
    @FormUrlEncoded
    @POST("api/chat/chat")
    suspend fun checkChatBalance(
            @Field("user_id") yxId: String,
            @Field("receive_user_id") userId: String,
            @Field("channel") source: String
    ): Response<JsonModel<PayImResult>>

    /**
     * Sends only the user id; the data is typed Any.
     */
    @FormUrlEncoded
    @POST("api/chat/jieluo")
    suspend fun jieLuo(
            @Field("user_id") userId: String
    ): Response<JsonModel<Any>>

}
