/*
 * Topic-screen click handler: type 0 finishes the activity, and any other type restyles the two
 * tab labels. The newest label gets the bat_topic_hot_bg background and color_black_ff333333 text,
 * and the hot label gets bat_topic_hot_main_bg and text_light_999999.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.zentanex.social.bat.R;
import com.zentanex.social.bat.activity.TopicActivity;

import checks.NullChecks;

public final class TopicTabClickListener implements View.OnClickListener {

    public final int type;
    public final TopicActivity activity;

    public TopicTabClickListener(TopicActivity topicActivity, int i2) {
        this.type = i2;
        this.activity = topicActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i2 = TopicActivity.DEFAULT_TAB;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            default:
                TopicActivity topicActivity = this.activity;
                int i3 = TopicActivity.DEFAULT_TAB;
                // Only backgrounds and text colors change in this branch; nothing here loads data.
                NullChecks.checkNotNullParameter(topicActivity, "this$0");
                ((TextView) topicActivity.findViewById(R.id.newest)).setBackground(topicActivity.getResources().getDrawable(R.drawable.bat_topic_hot_bg));
                ((TextView) topicActivity.findViewById(R.id.hot)).setBackground(topicActivity.getResources().getDrawable(R.drawable.bat_topic_hot_main_bg));
                ((TextView) topicActivity.findViewById(R.id.hot)).setTextColor(topicActivity.getResources().getColor(R.color.text_light_999999));
                ((TextView) topicActivity.findViewById(R.id.newest)).setTextColor(topicActivity.getResources().getColor(com.netease.nim.demo.R.color.color_black_ff333333));
                return;
        }
    }
}
