/*
 * Holds one user's profile as a flat, mutable JavaBean whose private fields are each reached
 * through a public getter and setter that read or assign the field directly, with no checks,
 * conversion or side effects. Almost every value is kept as a String, even ones a caller may read
 * as a number or a flag, so parsing and defaulting are left to the code that reads the bean. The
 * only fields that are not Strings are the two VIP times, which are primitive longs, and the
 * background images, which are a List. No constructor is declared, so instances come from the
 * implicit no-argument constructor and are filled field by field, in any order.
 */
package com.zentanex.social.bean;

import java.util.List;

/**
 * Tools that use JavaBeans introspection take property names from the accessor names, so
 * getUser_id gives a property called user_id and getIs_auth gives is_auth. Renaming a field's
 * accessors changes that property name for any such tool.
 */
public class UserInfo {
    /**
     * Each String field is null until its setter runs, and setters accept null or empty text, so
     * every reader has to handle both.
     */
    private String avatar;
    private String auth_sociaty;
    private String voice_auth;
    private String wechat_auth;
    private String quality_auth;
    private String person_authentication;
    private String id_cardimages;
    /**
     * This is the only collection field, and it is null until set. The setter stores the caller's
     * list reference itself, and the getter returns that same reference, so a change made through
     * either side shows up in this object.
     */
    private List<String> backgroundimages;
    private String visitor_number;
    private String user_id;
    /**
     * This field and vipstarttime are primitive longs, so an unset value reads as 0 rather than
     * null and cannot be told apart from an explicit 0. Nothing here requires the start to come
     * before the end.
     */
    private long vipendtime;
    private String voicefile;
    private String money;
    private String type;
    private String videoshowimage;
    private String nickname;
    private String voice_remarks;
    private String wechat_remarks;
    private String call_frequency;
    private String freetime;
    private String call_number;
    private String wechat;
    private String city;
    private String service;
    private String emotion;
    private String nearby_weigh;
    /**
     * birth and birthday are separate fields, and so are weigh, weight and nearby_weigh. Setting
     * one of them never updates another, and nothing checks that they agree.
     */
    private String birth;
    private String level;
    private String gender;
    private String education;
    private String status;
    private String online;
    private String weight;
    private String occupation;
    private String purchase;
    private String wait_call_frequency;
    private String weigh;
    private long vipstarttime;
    private String personimage;
    private String vip;
    /**
     * point_x and point_y are stored independently as text, so one can be set while the other is
     * still null. A caller that needs both has to check each one.
     */
    private String point_x;
    private String point_y;
    private String hometown;
    private String reside;
    /**
     * is_auth is a plain stored value, and nothing derives it from the other *_auth or
     * *_authentication fields. Updating voice_auth, for example, leaves is_auth as it was.
     */
    private String is_auth;
    private String yx_accid;
    private String isrecharge;
    private String height;
    private String videoimages;
    private String id;
    private String follow;
    private String qualityimage;
    private String age;
    private String voice_duration;
    private String channel;
    private String callwriting;
    private String car;
    private String wait_call_number;
    private String name_authentication;
    private String person_remarks;
    private String score;
    private String seat;
    private String fans;
    private String username;
    private String callbackgroundimage;
    private String birthday;
    private String callvideo;
    private String callprice;
    private String quality_remarks;
    private String bio;
    private String income;
    private String photoimages;
    private String label;
    private String province;

    /**
     * Each getter returns the stored field unchanged, which for String fields means null when no
     * setter has run.
     */
    public String getAge() {
        return age;
    }

    public String getAuth_sociaty() {
        return auth_sociaty;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the live list rather than a copy, so a caller that sorts, adds to or clears it
     * changes this bean's state. The result may be null.
     */
    public List<String> getBackgroundimages() {
        return backgroundimages;
    }

    public String getBio() {
        return bio;
    }

    public String getBirth() {
        return birth;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCall_frequency() {
        return call_frequency;
    }

    public String getCall_number() {
        return call_number;
    }

    public String getCallbackgroundimage() {
        return callbackgroundimage;
    }

    public String getCallprice() {
        return callprice;
    }

    public String getCallvideo() {
        return callvideo;
    }

    public String getCallwriting() {
        return callwriting;
    }

    public String getCar() {
        return car;
    }

    public String getChannel() {
        return channel;
    }

    public String getCity() {
        return city;
    }

    public String getEducation() {
        return education;
    }

    public String getEmotion() {
        return emotion;
    }

    public String getFans() {
        return fans;
    }

    public String getFollow() {
        return follow;
    }

    public String getFreetime() {
        return freetime;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getHometown() {
        return hometown;
    }

    /**
     * id and user_id are unrelated fields here. Reading one tells nothing about the other, since
     * neither setter touches both.
     */
    public String getId() {
        return id;
    }

    public String getId_cardimages() {
        return id_cardimages;
    }

    public String getIncome() {
        return income;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public String getIsrecharge() {
        return isrecharge;
    }

    public String getLabel() {
        return label;
    }

    public String getLevel() {
        return level;
    }

    public String getMoney() {
        return money;
    }

    public String getName_authentication() {
        return name_authentication;
    }

    public String getNearby_weigh() {
        return nearby_weigh;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOnline() {
        return online;
    }

    public String getPerson_authentication() {
        return person_authentication;
    }

    public String getPerson_remarks() {
        return person_remarks;
    }

    public String getPersonimage() {
        return personimage;
    }

    public String getPhotoimages() {
        return photoimages;
    }

    public String getPoint_x() {
        return point_x;
    }

    public String getPoint_y() {
        return point_y;
    }

    public String getProvince() {
        return province;
    }

    public String getPurchase() {
        return purchase;
    }

    public String getQuality_auth() {
        return quality_auth;
    }

    public String getQuality_remarks() {
        return quality_remarks;
    }

    public String getQualityimage() {
        return qualityimage;
    }

    public String getReside() {
        return reside;
    }

    public String getScore() {
        return score;
    }

    public String getSeat() {
        return seat;
    }

    public String getService() {
        return service;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getVideoimages() {
        return videoimages;
    }

    public String getVideoshowimage() {
        return videoshowimage;
    }

    public String getVip() {
        return vip;
    }

    /**
     * Returns 0 when setVipendtime was never called. In that case a comparison such as
     * getVipendtime() > now is false for any positive now, so an unset bean reads the same as one
     * whose end time is 0.
     */
    public long getVipendtime() {
        return vipendtime;
    }

    public long getVipstarttime() {
        return vipstarttime;
    }

    public String getVisitor_number() {
        return visitor_number;
    }

    public String getVoice_auth() {
        return voice_auth;
    }

    public String getVoice_duration() {
        return voice_duration;
    }

    public String getVoice_remarks() {
        return voice_remarks;
    }

    public String getVoicefile() {
        return voicefile;
    }

    public String getWait_call_frequency() {
        return wait_call_frequency;
    }

    public String getWait_call_number() {
        return wait_call_number;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWechat_auth() {
        return wechat_auth;
    }

    public String getWechat_remarks() {
        return wechat_remarks;
    }

    public String getWeigh() {
        return weigh;
    }

    public String getWeight() {
        return weight;
    }

    public String getYx_accid() {
        return yx_accid;
    }

    /**
     * Each setter overwrites its field with the argument exactly as given, with no trimming,
     * format check or range check. Calling a setter twice keeps only the last value.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setAuth_sociaty(String auth_sociaty) {
        this.auth_sociaty = auth_sociaty;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stores the given reference, so later edits the caller makes to that list keep showing up
     * here, and passing null clears the field. If the list is unmodifiable, later edits made
     * through getBackgroundimages throw UnsupportedOperationException.
     */
    public void setBackgroundimages(List<String> backgroundimages) {
        this.backgroundimages = backgroundimages;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    /**
     * Leaves birth untouched, so a caller that fills birthday but reads birth gets null.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCall_frequency(String call_frequency) {
        this.call_frequency = call_frequency;
    }

    public void setCall_number(String call_number) {
        this.call_number = call_number;
    }

    public void setCallbackgroundimage(String callbackgroundimage) {
        this.callbackgroundimage = callbackgroundimage;
    }

    public void setCallprice(String callprice) {
        this.callprice = callprice;
    }

    public void setCallvideo(String callvideo) {
        this.callvideo = callvideo;
    }

    public void setCallwriting(String callwriting) {
        this.callwriting = callwriting;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setFreetime(String freetime) {
        this.freetime = freetime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    /**
     * Only id is written here. user_id keeps its own value, set through setUser_id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setId_cardimages(String id_cardimages) {
        this.id_cardimages = id_cardimages;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public void setIsrecharge(String isrecharge) {
        this.isrecharge = isrecharge;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName_authentication(String name_authentication) {
        this.name_authentication = name_authentication;
    }

    public void setNearby_weigh(String nearby_weigh) {
        this.nearby_weigh = nearby_weigh;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setPerson_authentication(String person_authentication) {
        this.person_authentication = person_authentication;
    }

    public void setPerson_remarks(String person_remarks) {
        this.person_remarks = person_remarks;
    }

    public void setPersonimage(String personimage) {
        this.personimage = personimage;
    }

    /**
     * Photo images are held as one String, unlike the List used for background images, so whatever
     * text is passed is stored and returned whole. The same holds for videoimages and the other
     * image fields.
     */
    public void setPhotoimages(String photoimages) {
        this.photoimages = photoimages;
    }

    public void setPoint_x(String point_x) {
        this.point_x = point_x;
    }

    public void setPoint_y(String point_y) {
        this.point_y = point_y;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public void setQuality_auth(String quality_auth) {
        this.quality_auth = quality_auth;
    }

    public void setQuality_remarks(String quality_remarks) {
        this.quality_remarks = quality_remarks;
    }

    public void setQualityimage(String qualityimage) {
        this.qualityimage = qualityimage;
    }

    public void setReside(String reside) {
        this.reside = reside;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoimages(String videoimages) {
        this.videoimages = videoimages;
    }

    public void setVideoshowimage(String videoshowimage) {
        this.videoshowimage = videoshowimage;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Accepts any long, including negative values or values below vipstarttime. Passing 0 has the
     * same effect as never setting the field.
     */
    public void setVipendtime(long vipendtime) {
        this.vipendtime = vipendtime;
    }

    /**
     * Stores the start time without comparing it to vipendtime, so a start of 100 and an end of 50
     * are both kept as given.
     */
    public void setVipstarttime(long vipstarttime) {
        this.vipstarttime = vipstarttime;
    }

    public void setVisitor_number(String visitor_number) {
        this.visitor_number = visitor_number;
    }

    public void setVoice_auth(String voice_auth) {
        this.voice_auth = voice_auth;
    }

    public void setVoice_duration(String voice_duration) {
        this.voice_duration = voice_duration;
    }

    public void setVoice_remarks(String voice_remarks) {
        this.voice_remarks = voice_remarks;
    }

    public void setVoicefile(String voicefile) {
        this.voicefile = voicefile;
    }

    public void setWait_call_frequency(String wait_call_frequency) {
        this.wait_call_frequency = wait_call_frequency;
    }

    public void setWait_call_number(String wait_call_number) {
        this.wait_call_number = wait_call_number;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWechat_auth(String wechat_auth) {
        this.wechat_auth = wechat_auth;
    }

    public void setWechat_remarks(String wechat_remarks) {
        this.wechat_remarks = wechat_remarks;
    }

    /**
     * Writes weigh only. weight and nearby_weigh keep whatever they held before.
     */
    public void setWeigh(String weigh) {
        this.weigh = weigh;
    }

    /**
     * Writes weight only and leaves weigh unchanged. Because the two names differ by one letter, a
     * caller can set one and then read the other by mistake and get null.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Stores the value verbatim like every other setter. Passing null here makes getYx_accid
     * return null again.
     */
    public void setYx_accid(String yx_accid) {
        this.yx_accid = yx_accid;
    }
}
