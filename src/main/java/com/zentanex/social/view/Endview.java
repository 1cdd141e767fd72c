/*
 * Callback for a finished call: showData gets the details, while onHangupFailed carries no data.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Endbean;

/** Shows a finished call's details. */
public interface Endview {
    void showData(Endbean bean);

    void onHangupFailed();
}
