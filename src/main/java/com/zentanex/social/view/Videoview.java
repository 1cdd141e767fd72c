/*
 * showvideo receives the parsed Videobean page, and showVideof receives a Yzmfbean in its place.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Videobean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows a page of short videos, or the server's refusal. */
public interface Videoview {
    void showvideo(Videobean bean);

    void showVideof(Yzmfbean bean);
}
