/*
 * The fragment's view is a three-column grid built in code. On creation it loads details for the
 * stored user and detail ids through DetailsPresenterImpl. showDataDetails replaces the video list
 * with the video images. showDataDetailsf shows the error message. Taps go through
 * VipPromptClickListener, which carries this fragment.
 */
package app.profile.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.bean.Detailsbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Detailsview;

import java.util.ArrayList;

import app.adapter.VideoListAdapter;
import app.network.api.UserSession;
import details.DetailsPresenterImpl;

/**
 * The detail screen's video tab: the shown user's video covers. VideoItemClickListener plays a
 * video, or in cover mode "1" (covers blurred) opens the VIP popup held in dialog.
 */
public class VipPromptDialog extends Fragment implements Detailsview {
    /**
     * The adapter is given this same list, so showDataDetails refills it in place and then
     * notifies.
     */
    public final ArrayList<Detailsbean.DataBean.VideoimagesBean> videos = new ArrayList<>();
    public VideoListAdapter adapter;
    public PopupWindow dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recycler = new RecyclerView(requireContext());
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new VideoListAdapter(videos, getContext());
        // The listener is set before the adapter is attached, so the first bind already has it.
        adapter.listener = new VipPromptClickListener(this);
        recycler.setAdapter(adapter);
        // The request starts during view creation, so its result can arrive later;
        // showDataDetailsf checks for a context before it shows a toast.
        new DetailsPresenterImpl(this).loadDetails(UserSession.getInstance().getUserId(), UserSession.getInstance().getDetailId());
        return recycler;
    }

    @Override
    public void showDataDetails(Detailsbean bean, String json) {
        videos.clear();
        // Earlier covers are cleared first; a null video list leaves the grid empty.
        if (bean.getData().getVideoimages() != null) videos.addAll(bean.getData().getVideoimages());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDataDetailsf(Yzmfbean bean) {
        // Appending "" turns a null message into the text "null" instead of passing null to
        // makeText.
        if (getContext() != null) Toast.makeText(getContext(), bean.getMsg() + "", Toast.LENGTH_SHORT).show();
    }

    /** The video grid's tap listener; VideoItemClickListener reaches the tab through owner. */
    public static class VipPromptClickListener implements VideoListAdapter.VideoClickListener {
        public final VipPromptDialog owner;

        public VipPromptClickListener(VipPromptDialog owner) {
            this.owner = owner;
        }
    }
}
