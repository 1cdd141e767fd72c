/*
 * Handles a tap on a user row as picking the gift recipient. It stores that user's ids on the
 * fragment, then either shows a toast or shows a loading dialog and asks the presenter to load
 * gifts for the current user.
 */
package gift.dialog;

import android.view.View;
import android.widget.Toast;

import gift.GiftPresenter;
import app.util2.LoadingDialogUtil;
import app.network.api.UserSession;

public class GiftClickListener implements View.OnClickListener {
    public final GiftDialogFragment.UserListAdapter adapter;
    public final int position;

    public GiftClickListener(GiftDialogFragment.UserListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Set before the checks below, so the target id changes even when the click is rejected.
        adapter.fragment.targetUserId = adapter.fragment.userList.get(position).getUser_id() + "";
        if (UserSession.getInstance().getUid().equals(adapter.fragment.userList.get(position).getUser_id())) {
            Toast.makeText(adapter.fragment.getContext(), "不能给自己送礼物哦～", Toast.LENGTH_SHORT).show();
        } else if (!UserSession.getInstance().getUserType().contains("2")) {
            // Reached only when the session's user type contains no "2"; the recipient's account
            // id is kept for the later send.
            adapter.fragment.yxAccid = adapter.fragment.userList.get(position).getYx_accid() + "";
            adapter.fragment.loadingDialog = LoadingDialogUtil.show(adapter.fragment.getContext(), "");
            ((GiftPresenter) adapter.fragment.contractView).loadGifts(UserSession.getInstance().getUid());
        } else {
            Toast.makeText(adapter.fragment.getContext(), "主播无法发送礼物", Toast.LENGTH_SHORT).show();
        }

    }
}
