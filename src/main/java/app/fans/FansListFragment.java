/*
 * Loads and lists users for the session user, switching between a RecyclerView and an empty-state
 * layout. onCreateView sets up the list, then has a FansPresenter request the data with this
 * fragment as its view. Results come back through showfans, and failures come back through
 * showFansf as a short toast. Each row click opens the tapped user's profile.
 */
package app.fans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Fansbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.components.user.profile.UserProfileActivity;
import com.zentanex.social.view.Fansview;

import java.util.ArrayList;

import adapter.FansAdapter;
import mvp.FansPresenter;
import app.network.api.UserSession;

public class FansListFragment extends Fragment implements Fansview {

    public View rootView;
    public RecyclerView recyclerView;
    public FansAdapter adapter;
    /**
     * Cleared and refilled on every showfans call, never reassigned.
     */
    public ArrayList<Fansbean.DataBean> fans = new ArrayList<>();
    public RelativeLayout emptyView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fans, container, false);
        emptyView= rootView.findViewById(R.id.mfans_null);
        recyclerView = rootView.findViewById(R.id.mfans_recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        FansPresenter fansPresenter = new FansPresenter(this);
        // Differs from AttentionListFragment only in the second argument, "2" here instead of "1".
        fansPresenter.loadFans(UserSession.getInstance().getUserId(), "2","1","100");
        return rootView;
    }

    @Override
    public void showFansf(Yzmfbean yzmfbean) {
        // A null message still shows, as the text "null", because of the concatenation.
        Toast.makeText(getContext(), "" + yzmfbean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showfans(final Fansbean fansbean) {
        fans.clear();
        fans.addAll(fansbean.getData());
        // For a list of size 0, control goes to the else branch. That branch only swaps visibility
        // and leaves any earlier adapter in place.
        if (fans.size()>0){
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter is created on each non-empty result rather than updating the old
            // one.
            adapter = new FansAdapter(fans,getContext());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.onItemClickListener = new FansAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked position indexes fansbean.getData(), which holds the same rows
                    // in the same order that fans copied through addAll.
                    UserProfileActivity.UserProfileLauncher.start2(requireContext(), "" + fansbean.getData().get(position).getUser_id());
                }
            };
        }else {
            // The empty layout is shown and the list hidden, so stale rows from an earlier load
            // are not visible.
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }
}
