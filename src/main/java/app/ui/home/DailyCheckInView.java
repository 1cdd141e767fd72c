/*
 * Builds a check-in block in code and shows it in a dialog while the day list loads from the
 * server. The constructor lays out six day tiles and the claim text. show wires the claim click
 * and displays the dialog at once, then fetches the list on the IO scheduler and hands the result,
 * on the main thread, to DailyCheckInListCallback. The click does nothing until checkInList has
 * been set.
 */
package app.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentanex.social.bean.DailyCheckInListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.auth.video.AuthCallbackView;
import app.mainthread.MainScheduler;
import app.net.callback.DailyCheckInListCallback;
import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.ApiSign;
import app.network.api.UserSession;
import app.scheduler.IoScheduler;
import app.util2.DailyCheckInClickListener;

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
        setOrientation(VERTICAL);
        checkInContainer = this;
        LinearLayout days = new LinearLayout(context);
        // Built in arrays so that one loop can fill them, then copied into the numbered fields at
        // the end.
        View[] items = new View[6], diamonds = new View[6];
        TextView[] texts = new TextView[6];
        for (int i = 0; i < 6; i++) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            diamonds[i] = new View(context);
            diamonds[i].setBackgroundColor(0xFFCCCCCC);
            // 48 by 48 pixels, not dp, so the square's physical size changes with screen density.
            item.addView(diamonds[i], new LayoutParams(48, 48));
            texts[i] = new TextView(context);
            texts[i].setText("第" + (i + 1) + "天");
            item.addView(texts[i]);
            items[i] = item;
            // A width of 0 with weight 1 gives each of the six tiles an equal share of the row.
            days.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(days);
        claimText = new TextView(context);
        claimText.setGravity(Gravity.CENTER);
        claimText.setText("立即签到");
        addView(claimText);
        dayItem1 = items[0]; dayItem2 = items[1]; dayItem3 = items[2]; dayItem4 = items[3]; dayItem5 = items[4]; dayItem6 = items[5];
        dayDiamond1 = diamonds[0]; dayDiamond2 = diamonds[1]; dayDiamond3 = diamonds[2];
        dayDiamond4 = diamonds[3]; dayDiamond5 = diamonds[4]; dayDiamond6 = diamonds[5];
        dayText1 = texts[0]; dayText2 = texts[1]; dayText3 = texts[2]; dayText4 = texts[3]; dayText5 = texts[4]; dayText6 = texts[5];
    }

    /** The check-in dialog: the days from the server; the claim text checks in the first day not yet taken. */
    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        DailyCheckInView view = new DailyCheckInView(activity);
        view.claimText.setOnClickListener(v -> {
            if (view.checkInList == null) return;
            // Finds the first day not yet taken (status other than 1), but never goes past the
            // last index: statuses 1,1,0,0,0,0 give 2, six taken days give 5, and an empty list
            // gives 0.
            int next = 0;
            while (next < view.checkInList.size() - 1 && view.checkInList.get(next).getStatus() == 1) next++;
            // Passes a copy of the list, so later changes to checkInList do not reach the
            // listener.
            new DailyCheckInClickListener(dialog, activity, next, new ArrayList<>(view.checkInList)).onClick(v);
        });
        // Shown before the request starts, so the dialog does not wait for the network.
        dialog.setContentView(view);
        dialog.show();
        // A LinkedHashMap keeps channel, user_id and version in insertion order; sig is computed
        // from those three and added last, so it is not part of its own input.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("channel", ApiConstants.CHANNEL_ID);
        params.put("user_id", UserSession.getInstance().getUserId());
        params.put("version", ApiConstants.VERSION);
        params.put("sig", ApiSign.getSign(params));
        ApiClient.getInstance().getApiService().getSignInList(params)
                .subscribeOn(IoScheduler.INSTANCE)
                .observeOn(MainScheduler.get())
                .subscribe(new DailyCheckInListCallback(new AuthCallbackView(view)));
    }
}
