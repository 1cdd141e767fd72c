/*
 * Holds one user's entry in a nearby listing as plain mutable fields, each with a getter and a
 * setter. No method checks, converts, copies or defaults a value. Every field but dashan_status is
 * a String or a List of String, so values that look numeric, such as age, height or
 * voice_duration, are kept as text. Any parsing falls to the code that reads them.
 */
package com.zentanex.social.bean;

import java.util.List;

public class NearbyUserInfo {

    private String age;
    private String avatar;
    private String city;
    /**
     * dashan_status is the only primitive field, so an instance that never had it set reports 0,
     * while every other field reports null.
     */
    private int dashan_status;
    private String height;
    private String name_authentication;
    private String nickname;
    private String occupation;
    private String online;
    private String person_authentication;
    /**
     * photoimages holds a single String while photo_arr holds a List; each is set on its own, and
     * nothing here keeps the two in agreement.
     */
    private String photoimages;
    private String user_id;
    /**
     * voice_duration is text, not a number: parse it before comparing or summing, and expect null
     * when it was never set.
     */
    private String voice_duration;
    private String voicefile;
    private String yx_accid;

    /**
     * The list setters store the given reference as is. Later changes made through the caller's
     * list, or through the list a getter returns, show up in this object.
     */
    private List<String> backgroundimages_list;

    private List<String> photo_arr;

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }



    public String getCity() {
        return city;
    }

    public int getDashan_status() {
        return dashan_status;
    }

    public String getHeight() {
        return height;
    }

    public String getName_authentication() {
        return name_authentication;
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

    public String getPhotoimages() {
        return photoimages;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVoice_duration() {
        return voice_duration;
    }

    public String getVoicefile() {
        return voicefile;
    }

    public String getYx_accid() {
        return yx_accid;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDashan_status(int dashan_status) {
        this.dashan_status = dashan_status;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setName_authentication(String name_authentication) {
        this.name_authentication = name_authentication;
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

    public void setPhotoimages(String photoimages) {
        this.photoimages = photoimages;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVoice_duration(String voice_duration) {
        this.voice_duration = voice_duration;
    }

    public void setVoicefile(String voicefile) {
        this.voicefile = voicefile;
    }

    public void setYx_accid(String yx_accid) {
        this.yx_accid = yx_accid;
    }

    public List<String> getBackgroundimages_list() {
        return backgroundimages_list;
    }

    public void setBackgroundimages_list(List<String> backgroundimages_list) {
        this.backgroundimages_list = backgroundimages_list;
    }

    public List<String> getPhoto_arr() {
        return photo_arr;
    }

    public void setPhoto_arr(List<String> photo_arr) {
        this.photo_arr = photo_arr;
    }
}
