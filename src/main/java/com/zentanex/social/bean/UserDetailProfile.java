/*
 * Holds one user's detail profile as twenty String fields, each with a getter and a setter and no
 * other behavior. Every value is kept as text, including ones such as age, fans and callprice, so
 * callers must parse before comparing or counting. Any field left unset reads as null.
 */
package com.zentanex.social.bean;

public class UserDetailProfile {

    private String level;
    private String bio;
    /**
     * gender is a String here while Presonalbean.DataBean keeps it as an int, so copying between
     * the two needs explicit conversion.
     */
    private String gender;
    private String user_id;
    private String city;
    private String is_follow;
    private String fans;
    private String yx_accid;
    /**
     * yx_accid and yx_token are set independently, and nothing here requires one when the other is
     * present.
     */
    private String yx_token;
    /**
     * photoimages and videoimages are single Strings here, not a list as photo_arr is in
     * NearbyUserInfo nor Object as in Presonalbean.DataBean. Splitting them into entries is left
     * to callers.
     */
    private String photoimages;
    private String videoimages;
    /**
     * callprice is a String here but an int in Presonalbean.DataBean. Converting between the two
     * needs a parse that can throw NumberFormatException on non-numeric text.
     */
    private String callprice;
    private String callwriting;
    private String online;
    private String nickname;
    private String avatar;
    private String age;
    private String follow;
    private String label;
    private String backgroundimages;

    public String getLevel() {
        return level;
    }

    public String getBio() {
        return bio;
    }

    public String getGender() {
        return gender;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCity() {
        return city;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getFans() {
        return fans;
    }

    public String getYx_accid() {
        return yx_accid;
    }

    public String getYx_token() {
        return yx_token;
    }

    public String getPhotoimages() {
        return photoimages;
    }

    public String getVideoimages() {
        return videoimages;
    }

    public String getCallprice() {
        return callprice;
    }

    public String getCallwriting() {
        return callwriting;
    }

    public String getOnline() {
        return online;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getFollow() {
        return follow;
    }

    public String getLabel() {
        return label;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setYx_accid(String yx_accid) {
        this.yx_accid = yx_accid;
    }

    public void setYx_token(String yx_token) {
        this.yx_token = yx_token;
    }

    public void setPhotoimages(String photoimages) {
        this.photoimages = photoimages;
    }

    public void setVideoimages(String videoimages) {
        this.videoimages = videoimages;
    }

    public void setCallprice(String callprice) {
        this.callprice = callprice;
    }

    public void setCallwriting(String callwriting) {
        this.callwriting = callwriting;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The backgroundimages accessors come after the others but behave the same way, returning and
     * storing the reference unchanged.
     */
    public String getBackgroundimages() {
        return backgroundimages;
    }

    public void setBackgroundimages(String backgroundimages) {
        this.backgroundimages = backgroundimages;
    }
}
