/*
 * Shows a horizontal list backed by the intimates field, then requests page 1, up to ten entries,
 * for the session's detail id. The FormRequest callback parses the data array into that same list
 * and refreshes the adapter.
 */
package com.zentanex.social.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zentanex.social.bean.Detailsbean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.IntimateAdapter;
import app.network.api.ApiClient;
import app.network.api.UserSession;
import presenter.FormRequest;

/** The guard list of the user whose details are open (api/homepage/intimatelist): who gave them most. */
public class IntiActivity extends AppCompatActivity {
    /**
     * The adapter holds this very list, so results are added to it in place rather than replacing
     * it.
     */
    public final ArrayList<Detailsbean.DataBean.IntimateBean> intimates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        IntimateAdapter adapter = new IntimateAdapter(intimates, this);
        recycler.setAdapter(adapter);
        setContentView(recycler);
        setTitle("守护榜");
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                // On failure nothing is parsed and the list stays as it was, empty on first load.
                if (!success) return;
                List<Detailsbean.DataBean.IntimateBean> list = GSON.fromJson(JsonParser.parseString(json).getAsJsonObject().get("data"),
                        new TypeToken<List<Detailsbean.DataBean.IntimateBean>>() {}.getType());
                // A missing data field makes Gson return null, so nothing is added, but the
                // adapter is still notified.
                if (list != null) intimates.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }.send(ApiClient.getInstance().getApiService().getIntimateList(FormRequest.form("user_id", UserSession.getInstance().getDetailId(),
                "page", "1", "record_per_page", "10")));
    }
}
