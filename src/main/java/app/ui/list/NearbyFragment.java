/*
 * Shows the nearby users for the signed-in user in a pull-to-refresh list. Loading starts in
 * onCreate through NearbyPresenter, which reports back through the Nearbyview callbacks showData
 * and showDataf, and NearbyRefreshListener repeats the same request on a pull. Each showData call
 * replaces the contents of userList and installs a fresh NearbyAdapter, so the playback state held
 * by the previous adapter does not carry over. Window insets add the system-bar height to the top
 * padding of the root view.
 */
package app.ui.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.api.UserSession;
import app.ui.home.HomeDimens;
import app.view.ViewUtils;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.NearbyUserInfo;
import com.zentanex.social.bean.Nearbybean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Nearbyview;

import java.util.ArrayList;

import presenter.NearbyContract;
import presenter.NearbyPresenter;

public class NearbyFragment extends Fragment implements Nearbyview {

    public RecyclerView recyclerView; // 用于展示数据的 RecyclerView
    public SwipeRefreshLayout refreshLayout; // 用于实现下拉刷新的 SwipeRefreshLayout
    /**
     * Declared as the contract type, but this class and NearbyRefreshListener both cast it to
     * NearbyPresenter to call loadNearby.
     */
    public NearbyContract presenter; // Presenter 实现逻辑操作
    public TextView emptyText;
    /**
     * A single list instance reused across loads; every adapter gets this same reference.
     */
    public ArrayList<NearbyUserInfo> userList = new ArrayList<>(); // 定义数据集合 获取并用于展示用户信息


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NearbyPresenter(this); // 初始化 Presenter
        String user_id = UserSession.getInstance().getUserId(); // 获取用户ID
        ((NearbyPresenter) presenter).loadNearby(user_id, "1", "100"); // 加载附近用户数据
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby, container, false); // 初始化 View
        recyclerView = view.findViewById(R.id.mYoujia_recy); // 获取 RecyclerView
        refreshLayout = view.findViewById(R.id.mYoujia_sw); // 获取 SwipeRefreshLayout
        refreshLayout.setOnRefreshListener(new NearbyRefreshListener(this)); // 设置下拉刷新监听器 用于下拉刷新时获取数据
        emptyText = view.findViewById(R.id.mYoujia_text); // 获取空数据文本
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() { // 设置窗口内容适配
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
                // Top padding is the system-bar inset plus HomeDimens.extraTopPadding; with an
                // inset of 24 and an extra of 16 it comes to 40. The insets are returned
                // unconsumed, so child views still receive them.
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                ViewUtils.setPadding(v, 0, insets.top + HomeDimens.extraTopPadding, 0, 0);
                return windowInsetsCompat;
            }
        });
        return view;
    }

    @Override
    public void showData(Nearbybean bean) {
        // Clearing first means a null data payload leaves the list empty, which shows the empty
        // text.
        userList.clear(); // 清空数据集合
        if (bean.getData() != null) {
            userList.addAll(bean.getData()); // 添加用户信息至数据集合
        }
        if (userList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE); // 如果数据集合不为空，展示 RecyclerView
            emptyText.setVisibility(View.GONE); // 隐藏空数据文本
            // The Activity is the adapter's context for Glide and the click listeners, and
            // SayHiClickListener casts it to Activity.
            NearbyAdapter adapter = new NearbyAdapter(userList, requireActivity()); // 初始化适配器
            recyclerView.setAdapter(adapter); // 设置适配器

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL); // 设置分割线
            Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.item_decor_divider); // 获取分割线样式
            if (divider != null) {
                dividerItemDecoration.setDrawable(divider); // 设置分割线样式
            }
            // 刷新时不重复添加分割线
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(dividerItemDecoration); // 添加分割线
            }

        } else {
            emptyText.setVisibility(View.VISIBLE); // 如果数据集合为空，展示空数据文本
            recyclerView.setVisibility(View.GONE); // 隐藏 RecyclerView
        }
    }

    @Override
    public void showDataf(Yzmfbean bean) {
        // Shows the message carried by the Yzmfbean response as a short toast.
        Toast.makeText(requireContext(), bean.getMsg(), Toast.LENGTH_SHORT).show(); // 展示返回信息
    }
}
