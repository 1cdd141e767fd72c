package app.network.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * All endpoints post form fields, except uploadFile, and return the raw ResponseBody, so callers
 * parse the JSON themselves. Paths are relative to the Retrofit base URL.
 */
@Deprecated
public interface ApiService {
    @FormUrlEncoded
    @POST("api/videoshow/praise")
    gl.d_2<ResponseBody> praiseVideo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/umverify/bind")
    gl.d_2<ResponseBody> bindVerify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index/discountlist")
    gl.d_2<ResponseBody> getDiscountList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/umverify/generateNickname")
    gl.d_2<ResponseBody> generateNickname(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/userTwoOpen")
    gl.d_2<ResponseBody> recordTwoOpen(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/usercall")
    gl.d_2<ResponseBody> startCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index/searchlist")
    gl.d_2<ResponseBody> searchUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/my")
    gl.d_2<ResponseBody> getMyProfile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/horseracelamp")
    gl.d_2<ResponseBody> getHorseRaceLamp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index/searchhotlist")
    gl.d_2<ResponseBody> getHotSearchList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/myincome")
    gl.d_2<ResponseBody> getMyIncome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/giftwall")
    gl.d_2<ResponseBody> getGiftWall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/withdrawal")
    gl.d_2<ResponseBody> withdraw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/index")
    gl.d_2<ResponseBody> getHomeIndex(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bottle/touchher")
    gl.d_2<ResponseBody> touchHer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/usercallinfo")
    gl.d_2<ResponseBody> getCallInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bottle/getbottle")
    gl.d_2<ResponseBody> getBottle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/uploadInfo")
    gl.d_2<ResponseBody> uploadInfo(@FieldMap Map<String, String> map);

    /**
     * This path is the same as getProfileSettings; the two methods send identical requests.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    gl.d_2<ResponseBody> getProfile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/giftlist")
    gl.d_2<ResponseBody> getGiftList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/edition")
    gl.d_2<ResponseBody> getEdition(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/videoshow/videolist")
    gl.d_2<ResponseBody> getVideoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/userOpenapp")
    gl.d_2<ResponseBody> recordAppOpen(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/detailedlist")
    gl.d_2<ResponseBody> getInviterDetailList(@FieldMap Map<String, String> map);

    /**
     * This posts to the same path as getProfile.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    gl.d_2<ResponseBody> getProfileSettings(@FieldMap Map<String, String> map);

    /**
     * This is the only multipart call. The part must carry its own name and filename. The capital
     * C in the path is kept as written, since the server may treat the path as case-sensitive.
     */
    @Multipart
    @POST("api/Common/upload")
    gl.d_2<ResponseBody> uploadFile(@Part MultipartBody.Part part);

    @FormUrlEncoded
    @POST("api/sms/send")
    gl.d_2<ResponseBody> sendSms(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/sayhello")
    gl.d_2<ResponseBody> sayHello(@FieldMap Map<String, String> map);

    /**
     * qiandao is kept as written because it is part of the server's path.
     */
    @FormUrlEncoded
    @POST("api/task/qiandao")
    gl.d_2<ResponseBody> signInDaily(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/onlinestatus")
    gl.d_2<ResponseBody> setOnlineStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/followlist")
    gl.d_2<ResponseBody> getFollowList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/userhangup")
    gl.d_2<ResponseBody> hangUpCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/config")
    gl.d_2<ResponseBody> getInviterConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/intimatelist")
    gl.d_2<ResponseBody> getIntimateList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/userclickrefuse")
    gl.d_2<ResponseBody> refuseCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/campus/getvideolist")
    gl.d_2<ResponseBody> getCampusVideoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bottle/bottleconfig")
    gl.d_2<ResponseBody> getBottleConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/usercalllog")
    gl.d_2<ResponseBody> getCallLog(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/nameauthentication")
    gl.d_2<ResponseBody> authenticateName(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/userlist")
    gl.d_2<ResponseBody> getUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index/nearbynews")
    gl.d_2<ResponseBody> getNearbyNews(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/homepage/setfollow")
    gl.d_2<ResponseBody> setFollow(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/chat/goodslist")
    gl.d_2<ResponseBody> getGoodsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/givinggift")
    gl.d_2<ResponseBody> giveGift(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/addaccount")
    gl.d_2<ResponseBody> addInviterAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/userinfo")
    gl.d_2<ResponseBody> getUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/umverify/authentication")
    gl.d_2<ResponseBody> verifyIdentity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/task/qiandaolist")
    gl.d_2<ResponseBody> getSignInList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/mobilelogin")
    gl.d_2<ResponseBody> loginWithMobile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/videoshow/browse")
    gl.d_2<ResponseBody> browseVideo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/authlist")
    gl.d_2<ResponseBody> getAuthList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/inviter/withdrawshow")
    gl.d_2<ResponseBody> getWithdrawShow(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/call/userclickaccept")
    gl.d_2<ResponseBody> acceptCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/common/userid")
    gl.d_2<ResponseBody> getUserId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/getuserfreetime")
    gl.d_2<ResponseBody> getFreeTime(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/umverify/login")
    gl.d_2<ResponseBody> loginVerify(@FieldMap Map<String, String> map);
}
