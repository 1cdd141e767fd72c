/*
 * Two success-only callbacks, one taking a Piaowenbean and one a Piaoliaobean; nothing here
 * reports a failed request.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Piaoliaobean;
import com.zentanex.social.bean.Piaowenbean;

/** Shows a drift bottle and the result of fishing one. */
public interface Piaoview {
    void showDatapiao(Piaowenbean bean);

    void showDataliao(Piaoliaobean bean);
}
