/*
 * Sends two form requests and reports each answer to the Giftview. loadGifts posts the user id and
 * routes the answer to showData or showDataf. sendGift posts the gift fields and routes the answer
 * to showDatasend or showDatafsend. In both cases a failure answer is parsed as Yzmfbean.
 */
package gift;

import com.zentanex.social.bean.Giftbean;
import com.zentanex.social.bean.SendGiftbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Giftview;

import app.network.api.ApiClient;
import presenter.FormRequest;

/** Loads the gift list (api/common/giftlist) and sends gifts (api/user/givinggift, paid from the balance; code 2000 is sent). */
public class GiftPresenter implements GiftContractView {
    public final Giftview view;

    public GiftPresenter(Giftview view) {
        this.view = view;
    }

    public void loadGifts(String userId) {
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                if (success) view.showData(GSON.fromJson(json, Giftbean.class));
                else view.showDataf(GSON.fromJson(json, Yzmfbean.class));
            }
        }.send(ApiClient.getInstance().getApiService().getGiftList(FormRequest.form("user_id", userId)));
    }

    public void sendGift(String userId, String targetYxId, String orderId, String giftId, String sendPrice, String message,
                         String type, String number, String targetUserId) {
        new FormRequest() {
            // sendGift overrides the success code, so only an answer carrying code 2000 reaches
            // showDatasend; every other answer goes to showDatafsend.
            @Override
            public int successCode() {
                return 2000;
            }

            @Override
            public void onJson(String json, boolean success) {
                if (success) view.showDatasend(GSON.fromJson(json, SendGiftbean.class));
                else view.showDatafsend(GSON.fromJson(json, Yzmfbean.class));
            }
        }.send(ApiClient.getInstance().getApiService().giveGift(FormRequest.form("user_id", userId, "target_yx_id", targetYxId,
                "order_id", orderId, "gift_id", giftId, "send_price", sendPrice, "message", message, "type", type,
                "number", number, "to_user_id", targetUserId)));
    }
}
