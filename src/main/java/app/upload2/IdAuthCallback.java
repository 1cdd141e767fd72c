/*
 * Handles the identity-auth submission result. Success confirms with a toast and closes the host
 * screen, error code -3 shows a message dialog, and every other error shows a failure toast; the
 * loading dialog is dismissed first in each case.
 */
package app.upload2;

import android.app.Dialog;
import android.widget.Toast;

import com.netease.nim.uikit.common.ui.dialog.AlertDialog;
import com.zentanex.social.activity.IdAuthActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.BaseBean;

import app.request.RequestCallback;
import app.util2.LoadingDialogUtil;
import app.util2.ToastUtils;

public class IdAuthCallback implements RequestCallback {

    public final IdAuthFragment owner;
    public final Dialog dialog;

    public IdAuthCallback(IdAuthFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSuccessRequest(BaseBean response) {
        LoadingDialogUtil.dismiss(dialog);
        ToastUtils.show(owner.getContext(), "认证成功", Toast.LENGTH_SHORT);
        // The screen closes only when the fragment's context is an IdAuthActivity; under any other
        // host the toast shows and the screen stays open.
        if (owner.getContext() instanceof IdAuthActivity) {
            ((IdAuthActivity) owner.getContext()).finish();
        }
    }

    @Override
    public void onErrorRequest(int code, String errorMessage) {
        LoadingDialogUtil.dismiss(dialog);
        if (code == -3) {
            // The built dialog is stored on the fragment's own field, so the fragment holds the
            // open instance. Its ok button gets a listener constructed from the fragment.
            owner.dialog = new AlertDialog.Builder(owner.requireContext())
                    .setContentView(R.layout.dialog_msg)
                    .setText(R.id.tv_msg, "该关联工会不存在！")
                    .fullWidth()
                    .setOnClickListener(R.id.tv_ok, new com.luck.picture.lib.f_2(owner))
                    .create();
            owner.dialog.show();

        } else {
            ToastUtils.show(owner.getContext(), "认证失败", Toast.LENGTH_SHORT);
        }
    }
}
