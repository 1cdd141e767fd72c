/*
 * showData receives a Paobean and showDatavip a Paobeanvip; neither one has a failure counterpart.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Paobean;
import com.zentanex.social.bean.Paobeanvip;

/** Shows the marquee of recent gifts and VIP purchases. */
public interface Paoview {
    void showData(Paobean bean);

    void showDatavip(Paobeanvip bean);
}
