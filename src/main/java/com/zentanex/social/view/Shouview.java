/*
 * showData receives the parsed Shoubean, and showDataf receives a Yzmfbean in its place.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Shoubean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows the streamer's income, or the server's refusal. */
public interface Shouview {
    void showData(Shoubean response);

    void showDataf(Yzmfbean response);
}
