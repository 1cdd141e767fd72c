package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.avchatkit.common.recyclerview.holder.BaseViewHolder;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Paobean;

import java.util.ArrayList;

/**
 * Cycles endlessly through a fixed list of entries, showing a nickname and a value for each.
 */
public class PaoListAdapter extends RecyclerView.Adapter {

    public final ArrayList<Paobean.DataBean> data;
    public final Context context;

    public PaoListAdapter(Context ctx, ArrayList<Paobean.DataBean> data) {
        this.context = ctx;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pao_vip, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        BaseViewHolder holder = (BaseViewHolder) h;
        // The modulo maps the huge virtual position back into the real list; an empty list never
        // reaches here, because its count is zero.
        Paobean.DataBean item = data.get(position % data.size());
        // Prefixing with an empty string turns a null field into the text "null" instead of
        // throwing.
        holder.setText(R.id.mPao_name, "" + item.getNickname());
        holder.setText(R.id.mPao_date, "" + item.getValue());

    }

    // endless list cycling through the data
    @Override
    public int getItemCount() {
        // Reports the largest int as the count so scrolling never reaches an end, or zero when empty.
        return data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
