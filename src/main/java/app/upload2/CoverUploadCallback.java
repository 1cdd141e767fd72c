/*
 * Handles the result of one cover image upload. It closes the loading dialog on both success and
 * error. On success it stores the returned full URL in the owner's slot chosen by picIndex and
 * broadcasts that URL over EventBus.
 */
package app.upload2;

import android.app.Dialog;

import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.view.ChuanBean;

import org.greenrobot.eventbus.EventBus;

import app.request.RequestCallback;
import app.util2.EventMessage;
import app.util2.LoadingDialogUtil;

public class CoverUploadCallback implements RequestCallback {

    public final UploadCoverFragment owner;
    public final Dialog dialog;

    public CoverUploadCallback(UploadCoverFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSuccessRequest(BaseBean response) {
        LoadingDialogUtil.dismiss(dialog);
        if (response instanceof ChuanBean) {
            ChuanBean chuanBean = (ChuanBean) response;
            // picIndex is read when the response arrives, not when the upload started. The values
            // 0, 1 and 2 map to codes 2001, 2002 and 2003, which IdAuthFragment stores as
            // photoUrl1 to photoUrl3. Any other index stores and posts nothing.
            if (owner.picIndex == 0) {
                owner.coverUrl1 = chuanBean.getData().getFullurl();
                EventBus.getDefault().post(new EventMessage(2001, owner.coverUrl1, new Object()));
            } else if (owner.picIndex == 1) {
                owner.coverUrl2 = chuanBean.getData().getFullurl();
                EventBus.getDefault().post(new EventMessage(2002, owner.coverUrl2, new Object()));
            } else if (owner.picIndex == 2) {
                owner.coverUrl3 = chuanBean.getData().getFullurl();
                EventBus.getDefault().post(new EventMessage(2003, owner.coverUrl3, new Object()));
            }

        }
    }

    @Override
    public void onErrorRequest(String errorMessage) {
        LoadingDialogUtil.dismiss(dialog);

    }
}
