/*
 * A single callback that takes the parsed Qubean; no failure path is declared.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Qubean;

/** Shows the bottle tries left. */
public interface Quview {
    void showData(Qubean bean);
}
