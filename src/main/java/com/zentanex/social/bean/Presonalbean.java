/*
 * Holds one personal profile as a BaseBean whose single data field points to a nested DataBean of
 * profile values, each reached through a plain getter and setter. Both the outer class and
 * DataBean implement Serializable, so the whole object graph can pass through Java serialization
 * as long as every value it holds can too. No method validates, converts or defaults anything:
 * ints read 0 and objects read null until set.
 */
package com.zentanex.social.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and previously serialized instances then fail
 * to deserialize with InvalidClassException.
 */
public class Presonalbean extends BaseBean implements Serializable {

    /**
     * data is not transient, so serializing this object also writes the nested DataBean; that
     * works because DataBean is itself Serializable.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field types here differ from the sibling beans: user_id is an int here but a String in
     * NearbyUserInfo and UserDetailProfile, so moving ids between these classes needs explicit
     * conversion.
     */
    public static class DataBean implements Serializable {

        private String avatar;
        private String nickname;
        private int gender;
        private int user_id;
        private String type;
        private String mobile;
        private String city;
        private String yx_accid;
        private String backgroundimages;
        private String videoshowimage;
        private String callvideo;
        private String label;
        private String level;
        private String bio;
        private int age;
        /**
         * money is held as a String, not a numeric type, so any arithmetic on it needs a parse and
         * whatever rounding rule the caller picks.
         */
        private String money;
        private String online;
        /**
         * photoimages and videoimages are typed Object, so any value can be set, and readers must
         * check and cast the runtime type. Serializing the enclosing bean throws
         * NotSerializableException if the held value does not implement Serializable.
         */
        private Object photoimages;
        private Object videoimages;
        private String callwriting;
        /**
         * callprice is an int, so an unset price reads as 0 and cannot be told apart from a price
         * that was set to 0.
         */
        private int callprice;
        private String callbackgroundimage;
        private String channel;
        private String vip;
        private String name_authentication;
        /**
         * vipstarttime and vipendtime are ints with no unit or range enforced here. Both read 0
         * until set, and no method compares them or checks that start comes before end.
         */
        private int vipstarttime;
        private int vipendtime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getGender() {
            return gender;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getType() {
            return type;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCity() {
            return city;
        }

        public String getYx_accid() {
            return yx_accid;
        }

        public String getBackgroundimages() {
            return backgroundimages;
        }

        public String getVideoshowimage() {
            return videoshowimage;
        }

        public String getCallvideo() {
            return callvideo;
        }

        public String getLabel() {
            return label;
        }

        public String getLevel() {
            return level;
        }

        public String getBio() {
            return bio;
        }

        public int getAge() {
            return age;
        }

        public String getMoney() {
            return money;
        }

        public String getOnline() {
            return online;
        }

        public Object getPhotoimages() {
            return photoimages;
        }

        public Object getVideoimages() {
            return videoimages;
        }

        public String getCallwriting() {
            return callwriting;
        }

        public int getCallprice() {
            return callprice;
        }

        public String getCallbackgroundimage() {
            return callbackgroundimage;
        }

        public String getChannel() {
            return channel;
        }

        public String getVip() {
            return vip;
        }

        public String getName_authentication() {
            return name_authentication;
        }

        public int getVipstarttime() {
            return vipstarttime;
        }

        public int getVipendtime() {
            return vipendtime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setYx_accid(String yx_accid) {
            this.yx_accid = yx_accid;
        }

        public void setBackgroundimages(String backgroundimages) {
            this.backgroundimages = backgroundimages;
        }

        public void setVideoshowimage(String videoshowimage) {
            this.videoshowimage = videoshowimage;
        }

        public void setCallvideo(String callvideo) {
            this.callvideo = callvideo;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setPhotoimages(Object photoimages) {
            this.photoimages = photoimages;
        }

        public void setVideoimages(Object videoimages) {
            this.videoimages = videoimages;
        }

        public void setCallwriting(String callwriting) {
            this.callwriting = callwriting;
        }

        public void setCallprice(int callprice) {
            this.callprice = callprice;
        }

        public void setCallbackgroundimage(String callbackgroundimage) {
            this.callbackgroundimage = callbackgroundimage;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setName_authentication(String name_authentication) {
            this.name_authentication = name_authentication;
        }

        public void setVipstarttime(int vipstarttime) {
            this.vipstarttime = vipstarttime;
        }

        public void setVipendtime(int vipendtime) {
            this.vipendtime = vipendtime;
        }
    }
}
