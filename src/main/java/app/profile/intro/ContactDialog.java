/*
 * The fragment's view is a three-column grid built in code, with no layout file. On creation it
 * loads details for the stored user and detail ids through DetailsPresenterImpl. showDataDetails
 * replaces the image list with the photo array. showDataDetailsf shows the error message. Taps go
 * through ContactDialogClickListener, which carries this fragment.
 */
package app.profile.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.bean.Detailsbean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Detailsview;

import java.util.ArrayList;

import app.adapter.ImageAdapter;
import app.network.api.UserSession;
import details.DetailsPresenterImpl;

/**
 * The detail screen's photo tab: the shown user's photos in a grid. ImageItemClickListener opens a
 * photo, or for users tagged "1" (who see them blurred) the VIP popup held in popupWindow.
 */
public class ContactDialog extends Fragment implements Detailsview {
    /**
     * Static, so every instance shares it and it outlives any one fragment.
     */
    public static int dialogFlag;
    /**
     * The adapter is given this same list, so showDataDetails refills it in place and then
     * notifies.
     */
    public final ArrayList<String> images = new ArrayList<>();
    public ImageAdapter adapter;
    public View vipView;
    public TextView kaiButton;
    public RelativeLayout kaiLayout;
    public PopupWindow popupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recycler = new RecyclerView(requireContext());
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ImageAdapter(images, getContext());
        // The listener is set before the adapter is attached, so the first bind already has it.
        adapter.listener = new ContactDialogClickListener(this);
        recycler.setAdapter(adapter);
        // The request starts during view creation, so its result can arrive later;
        // showDataDetailsf checks for a context before it shows a toast.
        new DetailsPresenterImpl(this).loadDetails(UserSession.getInstance().getUserId(), UserSession.getInstance().getDetailId());
        return recycler;
    }

    @Override
    public void showDataDetails(Detailsbean bean, String json) {
        images.clear();
        // Earlier images are cleared first; a null photo list leaves the grid empty.
        if (bean.getData().getPhoto_arr() != null) images.addAll(bean.getData().getPhoto_arr());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDataDetailsf(Yzmfbean bean) {
        // Appending "" turns a null message into the text "null" instead of passing null to
        // makeText.
        if (getContext() != null) Toast.makeText(getContext(), bean.getMsg() + "", Toast.LENGTH_SHORT).show();
    }

    /** The photo grid's tap listener; ImageItemClickListener reaches the tab through owner. */
    public static class ContactDialogClickListener implements ImageAdapter.OnImageClickListener {
        public final ContactDialog owner;

        public ContactDialogClickListener(ContactDialog owner) {
            this.owner = owner;
        }
    }
}
