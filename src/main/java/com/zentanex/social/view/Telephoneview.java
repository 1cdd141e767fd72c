/*
 * Each of the four call requests has a pair of methods. The plain method gets that request's own
 * bean (Telebeanstart, Telebeantrue, Telebeanfalse or Telebeanup), and the f-suffixed method gets
 * a Yzmfbean in its place, so an implementing view handles eight outcomes.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Telebeanfalse;
import com.zentanex.social.bean.Telebeanstart;
import com.zentanex.social.bean.Telebeantrue;
import com.zentanex.social.bean.Telebeanup;
import com.zentanex.social.bean.Yzmfbean;

/** Shows the answers of a call: started, accepted, refused and hung up, each with its failure. */
public interface Telephoneview {
    void showDataStart(Telebeanstart bean);

    void showDataStartf(Yzmfbean bean);

    void showDatatrue(Telebeantrue bean);

    void showDatatruef(Yzmfbean bean);

    void showDatafalse(Telebeanfalse bean);

    void showDatafalsef(Yzmfbean bean);

    void showDataup(Telebeanup bean);

    void showDataupf(Yzmfbean bean);
}
