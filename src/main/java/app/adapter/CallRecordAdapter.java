/*
 * Binds a list of call records into RecyclerView rows showing avatar, nickname, price, call time
 * and a call button. Each bind stores the row position as an Integer tag on both the button and
 * the row. It also attaches new CallButtonClickListener and CallItemClickListener objects, which
 * read callListener and itemListener from this adapter only when clicked. The list passed to the
 * constructor is kept by reference, not copied, so later changes to it appear only after the
 * adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Jilutelefalsebean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CallRecordAdapter extends RecyclerView.Adapter {
    /**
     * Read by CallButtonClickListener on every click; it may stay null, and call-button taps are
     * then ignored.
     */
    public CallButtonListener callListener;
    public Context context;
    public ItemClickListener itemListener;
    public ArrayList<Jilutelefalsebean.DataBean> records;

    public interface CallButtonListener {
        void onCallClick(View view, int position);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public CallRecordAdapter(ArrayList<Jilutelefalsebean.DataBean> arrayList, Context context) {
        this.records = arrayList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CallRecordViewHolder(com.netease.nim.demo.session.adapter.a_2.a(viewGroup, R.layout.jilu_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CallRecordViewHolder callRecordViewHolder = (CallRecordViewHolder) holder;
        Jilutelefalsebean.DataBean dataBean = this.records.get(position);
        Glide.with(this.context).load(dataBean.getAvatar()).into(callRecordViewHolder.avatar);
        callRecordViewHolder.nameText.setText("" + dataBean.getNickname());
        callRecordViewHolder.priceText.setText(dataBean.getMoney() + "钻");
        String str = "" + dataBean.getCreatetime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        // createtime is in seconds
        Long valueOf = Long.valueOf(str);
        // Seconds times 1000 gives the milliseconds Date expects, e.g. 90 becomes 90000.
        callRecordViewHolder.dateText.setText(simpleDateFormat.format(new Date(valueOf.longValue() * 1000)));
        callRecordViewHolder.callButton.setText("拨打");
        // The click listeners read this tag back as the row position, and it holds the position as
        // of this bind.
        callRecordViewHolder.callButton.setTag(Integer.valueOf(position));
        callRecordViewHolder.itemView.setTag(Integer.valueOf(position));
        callRecordViewHolder.callButton.setOnClickListener(new CallButtonClickListener(this));
        callRecordViewHolder.itemView.setOnClickListener(new CallItemClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /**
     * Finds the row's five views once per inflated layout, so binding only fills them in.
     */
    public class CallRecordViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView callButton;
        public TextView dateText;
        public TextView nameText;
        public TextView priceText;

        public CallRecordViewHolder(View view) {
            super(view);
            this.avatar = (CircleImageView) view.findViewById(R.id.mJilu_image);
            this.nameText = (TextView) view.findViewById(R.id.mJilu_name);
            this.priceText = (TextView) view.findViewById(R.id.mJilu_price);
            this.dateText = (TextView) view.findViewById(R.id.mJilu_date);
            this.callButton = (TextView) view.findViewById(R.id.mJilu_boda);
        }
    }
}
