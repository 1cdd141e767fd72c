/*
 * Declares the Retrofit endpoints the app posts to, on top of those inherited from UserApi,
 * ConfigApi and CampusApi. Each method except uploadFile sends its map as form fields to a path
 * relative to the base URL. Each one returns the raw ResponseBody inside an RxJava Observable,
 * leaving parsing to the caller. Several server paths are reachable under two or three method
 * names, and those methods send identical requests for the same map.
 */
package app.network.api;

import api.campus.CampusApi;
import io.reactivex.Observable;
import net.ellazo.ConfigApi;
import net.ellazo.UserApi;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Because every return type is Observable, the Retrofit that creates this interface needs an
 * RxJava call adapter factory. With RxJava2CallAdapterFactory nothing is sent until the Observable
 * is subscribed, and each new subscription sends the request again.
 */
@Deprecated
public interface ApiService extends UserApi, ConfigApi, CampusApi {
    @FormUrlEncoded
    @POST("api/videoshow/praise")
    Observable<ResponseBody> praiseVideo(@FieldMap Map<String, String> map);

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path, and it
     * requires that base URL to end in a slash.
     */
    @FormUrlEncoded
    @POST("api/umverify/bind")
    Observable<ResponseBody> bindVerify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index/discountlist")
    Observable<ResponseBody> getDiscountList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/umverify/generateNickname")
    Observable<ResponseBody> generateNickname(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/userTwoOpen")
    Observable<ResponseBody> recordTwoOpen(@FieldMap Map<String, String> map);

    /**
     * startCall, getCallInfo, refuseCall, acceptCall and hangUpCall share the api/call prefix; the
     * request fields for each come entirely from the caller's map.
     */
    @FormUrlEncoded
    @POST("api/call/usercall")
    Observable<ResponseBody> startCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index/searchlist")
    Observable<ResponseBody> searchUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/my")
    Observable<ResponseBody> getMyProfile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/horseracelamp")
    Observable<ResponseBody> getHorseRaceLamp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index/searchhotlist")
    Observable<ResponseBody> getHotSearchList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/myincome")
    Observable<ResponseBody> getMyIncome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/giftwall")
    Observable<ResponseBody> getGiftWall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/withdrawal")
    Observable<ResponseBody> withdraw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/index")
    Observable<ResponseBody> getHomeIndex(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bottle/touchher")
    Observable<ResponseBody> touchHer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/usercallinfo")
    Observable<ResponseBody> getCallInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bottle/getbottle")
    Observable<ResponseBody> getBottle(@FieldMap Map<String, String> map);

    /**
     * reportDevice, further down, posts to this same path.
     */
    @FormUrlEncoded
    @POST("api/common/uploadInfo")
    Observable<ResponseBody> uploadInfo(@FieldMap Map<String, String> map);

    /**
     * getProfile, getProfileSettings and updateUserInfo all post to api/user/profile, so what the
     * server does for them can only differ by the fields placed in the map.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Observable<ResponseBody> getProfile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/giftlist")
    Observable<ResponseBody> getGiftList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/edition")
    Observable<ResponseBody> getEdition(@FieldMap Map<String, String> map);

    /**
     * getVideoList, praiseVideo and browseVideo sit under api/videoshow, while getCampusVideoList
     * uses the separate api/campus path.
     */
    @FormUrlEncoded
    @POST("api/videoshow/videolist")
    Observable<ResponseBody> getVideoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/userOpenapp")
    Observable<ResponseBody> recordAppOpen(@FieldMap Map<String, String> map);

    /**
     * getInviteDetail sends the same request.
     */
    @FormUrlEncoded
    @POST("api/inviter/detailedlist")
    Observable<ResponseBody> getInviterDetailList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/profile")
    Observable<ResponseBody> getProfileSettings(@FieldMap Map<String, String> map);

    @Multipart
    @POST("api/Common/upload")
    Observable<ResponseBody> uploadFile(@Part MultipartBody.Part part);

    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<ResponseBody> sendSms(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/sayhello")
    Observable<ResponseBody> sayHello(@FieldMap Map<String, String> map);

    /**
     * dailyCheckIn sends the same request.
     */
    @FormUrlEncoded
    @POST("api/task/qiandao")
    Observable<ResponseBody> signInDaily(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/onlinestatus")
    Observable<ResponseBody> setOnlineStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/followlist")
    Observable<ResponseBody> getFollowList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/userhangup")
    Observable<ResponseBody> hangUpCall(@FieldMap Map<String, String> map);

    /**
     * getInviteConfig posts to this same path.
     */
    @FormUrlEncoded
    @POST("api/inviter/config")
    Observable<ResponseBody> getInviterConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/intimatelist")
    Observable<ResponseBody> getIntimateList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/userclickrefuse")
    Observable<ResponseBody> refuseCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/campus/getvideolist")
    Observable<ResponseBody> getCampusVideoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bottle/bottleconfig")
    Observable<ResponseBody> getBottleConfig(@FieldMap Map<String, String> map);

    /**
     * getCallRecords sends the same request.
     */
    @FormUrlEncoded
    @POST("api/call/usercalllog")
    Observable<ResponseBody> getCallLog(@FieldMap Map<String, String> map);

    /**
     * authRealName sends the same request.
     */
    @FormUrlEncoded
    @POST("api/user/nameauthentication")
    Observable<ResponseBody> authenticateName(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/userlist")
    Observable<ResponseBody> getUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index/nearbynews")
    Observable<ResponseBody> getNearbyNews(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/setfollow")
    Observable<ResponseBody> setFollow(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/chat/goodslist")
    Observable<ResponseBody> getGoodsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/givinggift")
    Observable<ResponseBody> giveGift(@FieldMap Map<String, String> map);

    /**
     * bindAlipayAccount posts to this same path.
     */
    @FormUrlEncoded
    @POST("api/inviter/addaccount")
    Observable<ResponseBody> addInviterAccount(@FieldMap Map<String, String> map);

    /**
     * getPersonalDetails posts to this same path.
     */
    @FormUrlEncoded
    @POST("api/user/userinfo")
    Observable<ResponseBody> getUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/umverify/authentication")
    Observable<ResponseBody> verifyIdentity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/task/qiandaolist")
    Observable<ResponseBody> getSignInList(@FieldMap Map<String, String> map);

    /**
     * Mobile login is separate from the api/umverify login, bind and authentication calls, and
     * both kinds take whatever fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("api/user/mobilelogin")
    Observable<ResponseBody> loginWithMobile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/videoshow/browse")
    Observable<ResponseBody> browseVideo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/authlist")
    Observable<ResponseBody> getAuthList(@FieldMap Map<String, String> map);

    /**
     * getWithdrawalDetail posts here too.
     */
    @FormUrlEncoded
    @POST("api/inviter/withdrawshow")
    Observable<ResponseBody> getWithdrawShow(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/userclickaccept")
    Observable<ResponseBody> acceptCall(@FieldMap Map<String, String> map);

    /**
     * getUserByYxId posts to this same path.
     */
    @FormUrlEncoded
    @POST("api/common/userid")
    Observable<ResponseBody> getUserId(@FieldMap Map<String, String> map);

    /**
     * checkFreeCall sends the same request.
     */
    @FormUrlEncoded
    @POST("api/user/getuserfreetime")
    Observable<ResponseBody> getFreeTime(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/umverify/login")
    Observable<ResponseBody> loginVerify(@FieldMap Map<String, String> map);

    /**
     * From here down, most methods repeat a path declared above under another name.
     */
    @FormUrlEncoded
    @POST("api/inviter/config")
    Observable<ResponseBody> getInviteConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/detailedlist")
    Observable<ResponseBody> getInviteDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/withdrawshow")
    Observable<ResponseBody> getWithdrawalDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/addaccount")
    Observable<ResponseBody> bindAlipayAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/nameauthentication")
    Observable<ResponseBody> authRealName(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/userid")
    Observable<ResponseBody> getUserByYxId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/usercalllog")
    Observable<ResponseBody> getCallRecords(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/getuserfreetime")
    Observable<ResponseBody> checkFreeCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/task/qiandao")
    Observable<ResponseBody> dailyCheckIn(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/userinfo")
    Observable<ResponseBody> getPersonalDetails(@FieldMap Map<String, String> map);

    /**
     * The person, id, wechat and quality authentication paths each have one method;
     * uploadQualityImage posts form fields rather than a multipart file, so any image reference
     * travels as a field value.
     */
    @FormUrlEncoded
    @POST("api/user/personauthentication")
    Observable<ResponseBody> authRealPerson(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/idauthentication")
    Observable<ResponseBody> idAuth(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/wechatauthentication")
    Observable<ResponseBody> authWechat(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/qualityauthentication")
    Observable<ResponseBody> uploadQualityImage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/profile")
    Observable<ResponseBody> updateUserInfo(@FieldMap Map<String, String> map);

    /**
     * Second name for api/common/uploadInfo, declared above as uploadInfo.
     */
    @FormUrlEncoded
    @POST("api/common/uploadInfo")
    Observable<ResponseBody> reportDevice(@FieldMap Map<String, String> map);
}
