/*
 * Shows a list of users for the session user in a RecyclerView, or an empty-state layout when none
 * come back. onCreateView inflates the layout, sets a LinearLayoutManager and asks a
 * FansPresenter, built with this fragment as its view, to load the list. The presenter answers
 * through showfans with data, or through showFansf with a message that is shown as a toast.
 * Tapping a row opens that user's profile.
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

public class AttentionListFragment extends Fragment implements Fansview {

public View rootView;
    public RecyclerView recyclerView;
    /**
     * Reused across calls: showfans clears and refills this list instead of replacing it.
     */
    public ArrayList<Fansbean.DataBean> fans = new ArrayList<>();
public RelativeLayout emptyView;
    public FansAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_att,container,false);
        emptyView= rootView.findViewById(R.id.mAtt_null);
        recyclerView = rootView.findViewById(R.id.mAtt_recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        FansPresenter fansPresenter = new FansPresenter(this);
        // The second argument is "1" here, where FansListFragment passes "2"; the user id and the
        // other two arguments match.
        fansPresenter.loadFans(UserSession.getInstance().getUserId(),"1","1","100");
        return rootView;
    }

    @Override
    public void showFansf(Yzmfbean yzmfbean) {
        // String concatenation turns a null message into the text "null" rather than throwing.
        Toast.makeText(getContext(),""+yzmfbean.getMsg(),Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showfans(final Fansbean fansbean) {
        fans.clear();
        fans.addAll(fansbean.getData());
        if (fans.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        // Each non-empty result builds and attaches a new adapter, replacing any adapter from an
        // earlier call.
        adapter = new FansAdapter(fans, getContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The click handler is set after the adapter is attached. It reads the id from fansbean's
        // own data list, which fans copied in the same order, so position points to the same row.
        // Concatenation turns the id into a String for start2.
        adapter.onItemClickListener = new FansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UserProfileActivity.UserProfileLauncher.start2(requireContext(), "" + fansbean.getData().get(position).getUser_id());
            }
        };
            } else {
            // An empty result only swaps visibility; an adapter attached by an earlier call stays
            // on the now hidden list.
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
