/*
 * Builds the users tab from fragment_filter and a filter dialog from dialog_filter, creates an
 * ApiHandle presenter and asks at once for page "1" of up to "100" users with the current filter
 * strings. Each dialog option keeps an int state in a public field, flipped by its listener. The
 * refresh, toggle, select-all and confirm listeners are given this fragment itself. Results come
 * back through showData, which replaces the list and sets a new adapter, or through showDataf,
 * which shows the server's message.
 */
package app.filter;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Yonghubean;
import com.zentanex.social.bean.Yzmfbean;

import java.util.ArrayList;

import app.adapter.UserListAdapter;
import app.network.api.UserSession;
import presenter.ApiHandle;
import presenter.BaseContract;

/**
 * The users tab: users with a greet button each and one greeting box for all, pulled down to reload;
 * the filter dialog picks the types (first "1", second "2", both "3"), online only and verified only.
 */
public class FilterState extends Fragment {
    /**
     * Each option starts at DefaultValue.DEFAULT_VALUE; flip turns an option on only when its
     * state is 0 and turns it off for any other value.
     */
    public int firstTypeState = DefaultValue.DEFAULT_VALUE;
    public int secondTypeState = DefaultValue.DEFAULT_VALUE;
    public int toggleState = DefaultValue.DEFAULT_VALUE;
    public int extraState = DefaultValue.DEFAULT_VALUE;
    /**
     * These start empty. Only extraValue is set in this class, to "1" when the verified option
     * turns on and back to empty when it turns off.
     */
    public String typeValue = "";
    public String toggleValue = "";
    public String extraValue = "";
    public BaseContract presenter;
    public SwipeRefreshLayout refreshLayout;
    public Dialog filterDialog;
    public TextView toggleView;
    public RecyclerView recyclerView;
    public EditText inputEdit;
    /**
     * Every new UserListAdapter is handed this same list, and showData refills it in place.
     */
    public final ArrayList<Yonghubean.DataBean> users = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        recyclerView = view.findViewById(R.id.filter_recy);
        refreshLayout = view.findViewById(R.id.filter_sw);
        inputEdit = view.findViewById(R.id.filter_input);
        // The presenter must exist before the requestList call at the end of this method, because
        // that call goes through it.
        presenter = new ApiHandle(this);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        filterDialog = new Dialog(requireContext());
        filterDialog.setContentView(R.layout.dialog_filter);
        toggleView = filterDialog.findViewById(R.id.filter_online);
        toggleView.setOnClickListener(new ToggleClickListener(this));
        TextView first = filterDialog.findViewById(R.id.filter_first);
        first.setOnClickListener(v -> firstTypeState = flip(first, firstTypeState));
        TextView second = filterDialog.findViewById(R.id.filter_second);
        second.setOnClickListener(v -> secondTypeState = flip(second, secondTypeState));
        TextView extra = filterDialog.findViewById(R.id.filter_auth);
        // extraState holds on or off for the dialog, and extraValue holds the string that the next
        // request sends.
        extra.setOnClickListener(v -> {
            extraState = flip(extra, extraState);
            extraValue = extraState == 1 ? "1" : "";
        });
        filterDialog.findViewById(R.id.filter_all).setOnClickListener(new SelectAllClickListener(this));
        filterDialog.findViewById(R.id.filter_ok).setOnClickListener(new ConfirmClickListener(this));
        view.findViewById(R.id.filter_button).setOnClickListener(v -> filterDialog.show());
        ((ApiHandle) presenter).requestList(UserSession.getInstance().getUserId(), typeValue, toggleValue, extraValue, "1", "100");
        return view;
    }

    /** Turns a filter option on or off, styled as ToggleClickListener styles its own. */
    private static int flip(TextView option, int state) {
        // A state of 0 means the option is turning on, so it gets the highlight colour and the
        // shuai_true background; any other state gets the grey colour and shuai_false.
        option.setTextColor(Color.parseColor(state == 0 ? "#EF709D" : "#ffcccccc"));
        option.setBackgroundResource(state == 0 ? R.drawable.shuai_true : R.drawable.shuai_false);
        // Returns the new state: 0 gives 1, and 1, or any other value such as 2, gives 0.
        return state == 0 ? 1 : 0;
    }

    /**
     * Clearing first makes a reload replace the rows instead of appending to them; a null data
     * list leaves the tab empty. A fresh adapter is set on each call instead of notifying the old
     * one.
     */
    public void showData(Yonghubean bean) {
        users.clear();
        if (bean.getData() != null) users.addAll(bean.getData());
        recyclerView.setAdapter(new UserListAdapter(users, getContext(), inputEdit));
    }

    /**
     * The failure path: shows the message from the error bean as a short toast.
     */
    public void showDataf(Yzmfbean bean) {
        Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
