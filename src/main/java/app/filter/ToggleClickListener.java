/*
 * Flips the filter's toggle on each click, keeping toggleState, the toggleValue sent by list
 * requests, and the toggle view's text colour and background in step.
 */
package app.filter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.zentanex.social.bat.R;

public class ToggleClickListener implements View.OnClickListener {
 public final FilterState filter;

    public ToggleClickListener(FilterState filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        // Logs all four flags at error level before anything changes.
        Log.e("hjsgechds",filter.firstTypeState+"    "+filter.secondTypeState+"   "+filter.toggleState+"   "+ filter.extraState);
        // A toggleState other than 0 or 1 matches neither branch, so nothing changes.
        if (filter.toggleState==0) {
            filter.toggleState=1;
            filter.toggleValue ="1";
            filter.toggleView.setTextColor(Color.parseColor("#EF709D"));
            filter.toggleView.setBackgroundResource(R.drawable.shuai_true);
        }else if (filter.toggleState==1) {
            filter.toggleState=0;
            filter.toggleValue ="";
            filter.toggleView.setTextColor(Color.parseColor("#ffcccccc"));
            filter.toggleView.setBackgroundResource(R.drawable.shuai_false);
        }
    }
}
