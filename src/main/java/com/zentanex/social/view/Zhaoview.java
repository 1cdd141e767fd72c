/*
 * A single success callback, shoData, that takes the parsed Zhaobean; no failure path is declared.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Zhaobean;

/** Shows the result of a greeting. */
public interface Zhaoview {
    void shoData(Zhaobean bean);
}
