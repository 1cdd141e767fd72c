/*
 * Loads page 1 of up to 100 users for the session user through UserListPresenter, which answers
 * through showData or showDataf. showData replaces the list and switches between the list and the
 * empty text. A pull-down goes to YoujiaRefreshListener.
 */
package com.zentanex.social.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentenex.iris.common.components.BaseActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Jokerbean;
import com.zentanex.social.bean.NearbyUserInfo;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Youjiaview;

import java.util.ArrayList;

import app.listener.YoujiaRefreshListener;
import app.network.api.UserSession;
import app.ui.list.NearbyAdapter;
import presenter.UserListContract;
import presenter.UserListPresenter;

/** The discount list: users shown like the nearby list, pulled down to reload. */
public class YoujiaActivity extends BaseActivity implements Youjiaview {
    public UserListContract userListPresenter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    /**
     * A single list, cleared and refilled on every result and handed to each new adapter.
     */
    public final ArrayList<NearbyUserInfo> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_nearby);
        recyclerView = findViewById(R.id.mYoujia_recy);
        refreshLayout = findViewById(R.id.mYoujia_sw);
        emptyText = findViewById(R.id.mYoujia_text);
        refreshLayout.setOnRefreshListener(new YoujiaRefreshListener(this));
        userListPresenter = new UserListPresenter(this);
        ((UserListPresenter) userListPresenter).loadUserList(UserSession.getInstance().getUserId(), "1", "100");
    }

    @Override
    public void showData(Jokerbean bean) {
        // Clearing first makes each result replace the old one, so a reload never duplicates
        // users; null data leaves the list empty and shows the empty text.
        users.clear();
        if (bean.getData() != null) users.addAll(bean.getData());
        recyclerView.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is installed on every result instead of notifying the previous one.
        recyclerView.setAdapter(new NearbyAdapter(users, this));
    }

    @Override
    public void showDataf(Yzmfbean bean) {
        // An error only shows a toast; the users already shown stay on screen.
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
