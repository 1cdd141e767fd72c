/*
 * GiftPresenter drives this callback. loadGifts ends in showData or showDataf, and sendGift ends
 * in showDatasend or showDatafsend. Each failure method gets the answer parsed as Yzmfbean.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Giftbean;
import com.zentanex.social.bean.SendGiftbean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows the gift list and the answer of sending a gift, each with its failure. */
public interface Giftview {
    void showData(Giftbean bean);

    void showDataf(Yzmfbean bean);

    void showDatasend(SendGiftbean bean);

    void showDatafsend(Yzmfbean bean);
}
