/*
 * showDatastate takes the parsed Statebean after a state change, and showDatastatef takes a
 * Yzmfbean in its place.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Statebean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows the answer to an online-state change, or the server's refusal. */
public interface Stateview {
    void showDatastate(Statebean data);

    void showDatastatef(Yzmfbean data);
}
