/*
 * Shows the current user's income: a money total and a list of entries, or an empty-state view
 * when the list is empty. onCreate sets up the views and an IncomePresenter given this activity as
 * its Shouview, then asks it to load income for the user id from UserSession. The Shouview
 * callbacks are showData, which takes a full response, and showDataf, which takes a message-only
 * reply and shows it as a toast.
 */
package com.zentanex.social.components.setting.streamer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Shoubean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Shouview;

import adapter.IncomeAdapter;

import income.IncomePresenter;

import java.util.ArrayList;

import app.network.api.UserSession;

public class ShouruActivity extends AppCompatActivity implements View.OnClickListener,Shouview{

    public ImageButton backButton;
    public TextView moneyText;
    public RecyclerView recyclerView;
    /**
     * Holds the ImmersionBar set up in onCreate; the income presenter is a local variable there.
     */
    public ImmersionBar presenter;
    public ArrayList<Shoubean.DataBean.ListBean> items = new ArrayList<>();
    public IncomeAdapter adapter;
    public LinearLayout emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouru);

        presenter = ImmersionBar.with(this);
        presenter.init();
        backButton=findViewById(R.id.mShou_back);
        moneyText=findViewById(R.id.mShou_yu);
        recyclerView=findViewById(R.id.mShou_recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        backButton.setOnClickListener(this);
        emptyLayout=findViewById(R.id.mTele_false_wu);
        IncomePresenter incomePresenter=new IncomePresenter(this);
        // The views must be found before this call, since showData writes to moneyText,
        // recyclerView and emptyLayout.
        incomePresenter.loadIncome(UserSession.getInstance().getUserId(),"1","100");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mShou_back:
                finish();
                break;
        }
    }

    @Override
    public void showData(Shoubean response) {
        // Appending "" turns the money value into a String, so setText shows it as text.
        moneyText.setText(response.getData().getMoney()+"");
        // Clearing first makes each response replace the list rather than add to it.
        items.clear();
        items.addAll(response.getData().getList());
        if(items.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // A new adapter is built over items on every non-empty response.
            adapter=new IncomeAdapter(items,ShouruActivity.this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataf(Yzmfbean response) {
        Toast.makeText(ShouruActivity.this,response.getMsg()+"",Toast.LENGTH_SHORT).show();
    }
}
