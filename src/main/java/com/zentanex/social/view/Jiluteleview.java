/*
 * Both call-record lists share the Jilutelefalsebean shape, so the true and false methods differ
 * only by list. Each has an f-suffixed twin that takes a Yzmfbean.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Jilutelefalsebean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows a page of missed (false) or connected (true) call records, or the server's refusal. */
public interface Jiluteleview {
    void showDatafalse(Jilutelefalsebean bean);

    void showDatafalsef(Yzmfbean bean);

    void showDatatrue(Jilutelefalsebean bean);

    void showDatatruef(Yzmfbean bean);
}
