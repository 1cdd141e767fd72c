/*
 * Holds the shared state of a gift dialog: its dialogs, the user and gift lists, the adapter and
 * presenters, and the current choice. Listeners read and write these public fields directly, so a
 * choice stays in giftId, giftPrice and selectedPosition until something changes it.
 * UserListAdapter keeps its fragment in order to reach that state. Each UserItemViewHolder carries
 * the praise text view of its row.
 */
package gift.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.bean.GiftsAttachmentBean;
import com.zentanex.social.bean.Yonghubean;

import java.util.ArrayList;

import app.adapter.GiftListAdapter;
import gift.GiftContractView;
import presenter.CallStarter;
import presenter.PraisePresenter;

/**
 * The gift picker over a list of users (praise, gift, video call); its low-balance prompts lead to
 * the wallet. Holds what its row and button listeners read.
 */
public class GiftDialogFragment extends DialogFragment {
    public Dialog dialog;
    public Dialog rechargeDialog;
    public Dialog loadingDialog;
    /**
     * The lists are final and filled in place, so an adapter that holds them sees every update.
     */
    public final ArrayList<Yonghubean.DataBean> userList = new ArrayList<>();
    public final ArrayList<GiftsAttachmentBean> gifts = new ArrayList<>();
    public GiftListAdapter adapter;
    public GiftContractView contractView;
    public PraisePresenter presenter;
    public CallStarter callStarter;
    public String targetUserId;
    public String yxAccid;
    public int giftId;
    public String giftPrice;
    /**
     * -1 means nothing is selected yet.
     */
    public int selectedPosition = -1;
    public EditText messageEdit;

    /** The user rows; praiseState mirrors the tapped row's praise. */
    public static class UserListAdapter {
        public final GiftDialogFragment fragment;
        /**
         * Holds the praise state of the most recently tapped row, for the row listeners to read.
         */
        public int praiseState;

        public UserListAdapter(GiftDialogFragment fragment) {
            this.fragment = fragment;
        }

        public static class UserItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView praiseText;

            public UserItemViewHolder(View itemView, TextView praiseText) {
                super(itemView);
                this.praiseText = praiseText;
            }
        }
    }
}
