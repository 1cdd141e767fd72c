/*
 * Shows each income entry as an item_income row, read by index from the list given to the
 * constructor. The list is not copied, so its size is always the row count.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Shoubean;

import java.util.ArrayList;

/** Rows of the streamer's income list: what the income was for, and the amount. */
public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.Holder> {
    /**
     * Kept by reference, so a caller that changes it must notify the adapter before the rows
     * update.
     */
    public final ArrayList<Shoubean.DataBean.ListBean> items;
    public final Context context;

    public IncomeAdapter(ArrayList<Shoubean.DataBean.ListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the stored context with attachToRoot false, which leaves
        // attaching to RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_income, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Shoubean.DataBean.ListBean item = items.get(position);
        holder.title.setText(item.getName());
        // The name and amount are shown as given; nothing here formats them or adds a currency.
        holder.money.setText(item.getMoney());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView money;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.income_title);
            money = view.findViewById(R.id.income_money);
        }
    }
}
