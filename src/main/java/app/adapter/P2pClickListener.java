/*
 * Opens a one-to-one chat session with the bound user's yx_accid, using the adapter's context,
 * unless DoubleUtils reports the click as a fast repeat.
 */
package app.adapter;

import android.view.View;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.session.SessionHelper;
import com.zentanex.social.bean.Yonghubean;

public class P2pClickListener implements View.OnClickListener {
    public final UserListAdapter adapter;
    public final Yonghubean.DataBean user;

    public P2pClickListener(UserListAdapter a, Yonghubean.DataBean u) {
        this.adapter = a;
        this.user = u;
    }

    @Override
    public void onClick(View v) {
        if (!DoubleUtils.isFastDoubleClick()) {
            SessionHelper.startP2PSession(adapter.context, user.getYx_accid());
        }
    }
}
