package app.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentanex.social.bean.DailyCheckInListBean;

import java.util.List;

/** The daily check-in block: six day items and the claim text, filled from the check-in list. */
public class DailyCheckInView extends LinearLayout {
    public List<DailyCheckInListBean.DetailBean> checkInList;
    public View checkInContainer;
    public View dayItem1, dayItem2, dayItem3, dayItem4, dayItem5, dayItem6;
    public View dayDiamond1, dayDiamond2, dayDiamond3, dayDiamond4, dayDiamond5, dayDiamond6;
    public TextView dayText1, dayText2, dayText3, dayText4, dayText5, dayText6;
    public TextView claimText;

    public DailyCheckInView(Context context) {
        super(context);
    }
}
