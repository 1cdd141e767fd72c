/*
 * Starts a video call with the clicked row's user once camera permission is held. It refuses calls
 * to oneself and calls where the session's user type contains the other user's type. Without
 * camera permission it only requests permissions, so the user must click again after granting
 * them.
 */
package gift.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import presenter.CallStarterImpl;
import app.network.api.UserSession;

public class VideoCallClickListener implements View.OnClickListener {
    public final GiftDialogFragment.UserListAdapter adapter;
    public final int position;

    public VideoCallClickListener(GiftDialogFragment.UserListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!(ContextCompat.checkSelfPermission(adapter.fragment.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            //无权限 申请权限
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
            // Request code 100 identifies this request in the activity's permission result
            // callback; no call is started on this click.
            ActivityCompat.requestPermissions(adapter.fragment.getActivity(), permissions, 100);
        } else {
            // Only a uid exactly equal to this user id counts as the same user.
            if (!UserSession.getInstance().getUid().equals(adapter.fragment.userList.get(position).getUser_id() + "")) {
                // A substring check: for example, session type "2" and row type "2" match and
                // block the call, as does any row type contained in the session type.
                if (!UserSession.getInstance().getUserType().contains(adapter.fragment.userList.get(position).getType())) {
                    adapter.fragment.yxAccid = adapter.fragment.userList.get(position).getYx_accid() + "";
                    ((CallStarterImpl) adapter.fragment.callStarter).startCall(adapter.fragment.yxAccid);
                } else {
                    Toast.makeText(adapter.fragment.getContext(), "主播与主播不能通话", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(adapter.fragment.getContext(), "不能给自己发视频", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
