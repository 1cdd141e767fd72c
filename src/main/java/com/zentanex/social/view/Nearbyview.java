/*
 * Callback for the nearby list: showData takes the parsed Nearbybean, and showDataf takes a
 * Yzmfbean instead.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Nearbybean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows the nearby users, or the server's refusal. */
public interface Nearbyview {
    void showData(Nearbybean bean);

    void showDataf(Yzmfbean bean);
}
