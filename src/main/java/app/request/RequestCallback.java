/*
 * A success path and two error forms, the coded form falling back to the other.
 */
package app.request;

import com.zentanex.social.bean.BaseBean;

/** Receives a parsed response bean, or the error of a failed request (its message, and its code where known). */
public interface RequestCallback {
    void onSuccessRequest(BaseBean bean);

    default void onErrorRequest(String msg) {
    }

    /**
     * Overriding only the message form is enough, because coded errors reach it here; if neither
     * form is overridden, errors do nothing.
     */
    default void onErrorRequest(int code, String msg) {
        onErrorRequest(msg);
    }
}
