/*
 * Toggles a like on one row of the fragment's user list. It sends a praise request through the
 * presenter, swaps the icon, adjusts the shown count, then writes the new state back to the list
 * item so the next click reverses it. The adapter's praiseState is overwritten from the item at
 * the start of every click, so the item's is_praise value alone decides which branch runs.
 */
package gift.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zentanex.social.bat.R;

import presenter.PraisePresenter;
import app.network.api.UserSession;

public class PraiseClickListener implements View.OnClickListener {
    public final GiftDialogFragment.UserListAdapter adapter;
    public final int position;
    public final GiftDialogFragment.UserListAdapter.UserItemViewHolder holder;

    public PraiseClickListener(GiftDialogFragment.UserListAdapter adapter, int position, GiftDialogFragment.UserListAdapter.UserItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // An is_praise value other than 0 or 1 matches neither branch below, so the click does
        // nothing.
        if (adapter.fragment.userList.get(position).getIs_praise() == 0) {
            adapter.praiseState = 0;
        } else if (adapter.fragment.userList.get(position).getIs_praise() == 1) {
            adapter.praiseState = 1;
        }
        if (adapter.fragment.userList.get(position).getIs_praise() == 0 && adapter.praiseState == 0) {
            // Request type "1" here adds the like; the cancel branch sends "2".
            adapter.praiseState = 1;
            //添加点赞
            ((PraisePresenter) adapter.fragment.presenter).praise(UserSession.getInstance().getUid(), adapter.fragment.userList.get(position).getUser_id() + "", "1");
            Drawable drawableRight = adapter.fragment.getResources().getDrawable(R.mipmap.dianzan_hong);
            holder.praiseText.setCompoundDrawablesWithIntrinsicBounds(null, drawableRight, null, null);
            // Text containing "w" is not parsed and keeps its value; otherwise it must be a plain
            // integer, e.g. "12" becomes "13", or parseInt throws.
            if (!holder.praiseText.getText().toString().contains("w")) {
                int praiseCount = Integer.parseInt(holder.praiseText.getText().toString());
                praiseCount++;
                holder.praiseText.setText(praiseCount + "");
            }
            // Written back to the item so a rebind and the next click see the liked state.
            adapter.fragment.userList.get(position).setIs_praise(1);
        } else if (adapter.fragment.userList.get(position).getIs_praise() == 1 && adapter.praiseState == 1) {
            adapter.praiseState = 0;
            //取消点赞
            ((PraisePresenter) adapter.fragment.presenter).praise(UserSession.getInstance().getUid(), adapter.fragment.userList.get(position).getUser_id() + "", "2");
            Drawable drawableRight = adapter.fragment.getResources().getDrawable(R.mipmap.dianzan);
            holder.praiseText.setCompoundDrawablesWithIntrinsicBounds(null, drawableRight, null, null);
            if (!holder.praiseText.getText().toString().contains("w")) {
                int praiseCount = Integer.parseInt(holder.praiseText.getText().toString());
                praiseCount--;
                holder.praiseText.setText(praiseCount + "");
            }
            adapter.fragment.userList.get(position).setIs_praise(0);
        }
    }
}
