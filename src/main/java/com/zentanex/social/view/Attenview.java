/*
 * A presenter calls showatt with the parsed Attenbean, or calls showattf with a Yzmfbean in its
 * place.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Attenbean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows the answer of a follow or unfollow. */
public interface Attenview {
    void showatt(Attenbean bean);

    void showattf(Yzmfbean bean);
}
