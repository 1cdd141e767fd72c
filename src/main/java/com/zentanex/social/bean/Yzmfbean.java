package com.zentanex.social.bean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** An answer read only for its code and message, as failures are. */
public class Yzmfbean extends BaseBean {
    /** A failed request as the views read it: the error's text is its message. */
    public static Yzmfbean of(Throwable e) {
        JsonObject failure = new JsonObject();
        failure.addProperty("msg", String.valueOf(e.getMessage()));
        return new Gson().fromJson(failure, Yzmfbean.class);
    }
}
