/*
 * Shows a list of tag strings, each in a TextView whose background drawable depends on the row
 * position. The context argument is not kept; only the list is held, by reference.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.bat.R;

import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter {
    public List<String> tags;

    public TagListAdapter(List<String> list, Context ctx) {
        this.tags = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.netease.nim.demo.session.adapter.a_2.a(parent, R.layout.biao_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        String tag = this.tags.get(position);
        // Positions divisible by 3 are checked first, so 0, 3 and 6 get biao_three; of the rest,
        // even ones such as 2 and 4 get biao_two.
        if (position % 3 == 0) {
            tagViewHolder.text.setText(tag);
            tagViewHolder.text.setBackgroundResource(R.drawable.biao_three);
        } else if (position % 2 == 0) {
            tagViewHolder.text.setText(tag);
            tagViewHolder.text.setBackgroundResource(R.drawable.biao_two);
        } else if (position % 1 == 0) {
            tagViewHolder.text.setText(tag);
            tagViewHolder.text.setBackgroundResource(R.drawable.buzaixian);
        }
        // The position is stored as the row's tag; no click listener is set in this adapter.
        tagViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public TagViewHolder(View itemView) {
            super(itemView);

            text = (TextView) itemView.findViewById(R.id.mIntro_biao);
        }
    }
}
