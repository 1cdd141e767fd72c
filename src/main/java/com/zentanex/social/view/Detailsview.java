/*
 * DetailsPresenterImpl calls showDataDetails with the parsed Detailsbean plus its JSON, or calls
 * showDataDetailsf with a Yzmfbean when the request fails.
 */
package com.zentanex.social.view;

import com.zentanex.social.bean.Detailsbean;
import com.zentanex.social.bean.Yzmfbean;

/** Shows a user's detail page; json is the raw answer, which the intro tab parses again. */
public interface Detailsview {
    void showDataDetails(Detailsbean bean, String json);

    void showDataDetailsf(Yzmfbean bean);
}
