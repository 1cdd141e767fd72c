/*
 * Wraps one bottle: its id and content plus its writer's user_id, nickname, avatar and yx_accid,
 * all strings; getData is null when the reply has none.
 */
package com.zentanex.social.bean;

/** A drift bottle picked up: its text and its writer. */
public class Piaowenbean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id names the bottle itself, distinct from user_id, which names its writer.
         */
        private String id;
        private String user_id;
        private String content;
        private String nickname;
        private String avatar;
        private String yx_accid;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getYx_accid() {
            return yx_accid;
        }
    }
}
