/*
 * Callback for the follow or fan list: showfans gets the parsed Fansbean, and showFansf gets a
 * Yzmfbean instead.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Fansbean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows the users one follows or one's fans, or the server's refusal. */
public interface Fansview {
    void showfans(Fansbean bean);

    void showFansf(Yzmfbean bean);
}
