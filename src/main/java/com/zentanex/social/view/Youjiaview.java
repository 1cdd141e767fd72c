/*
 * showData receives the page parsed as Jokerbean, and showDataf receives a Yzmfbean in its place.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Jokerbean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows a page of the discount user list, or the server's refusal. */
public interface Youjiaview {
    void showData(Jokerbean bean);

    void showDataf(Yzmfbean bean);
}
