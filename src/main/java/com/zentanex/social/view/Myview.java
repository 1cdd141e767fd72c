/*
 * showDatamy receives the parsed Mybean, and showDatamyf receives a Yzmfbean in its place.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Mybean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows the signed-in user's own data (the balance). */
public interface Myview {
    void showDatamy(Mybean bean);

    void showDatamyf(Yzmfbean bean);
}
