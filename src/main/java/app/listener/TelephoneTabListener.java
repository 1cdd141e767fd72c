/*
 * Switches between two telephone tabs that share one frame by hiding and showing fragments in a
 * single transaction. Each fragment is created and added only the first time its radio button is
 * checked. Later checks reuse the instance stored on the activity. The transaction is kept on the
 * activity's transaction field.
 */
package app.listener;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.zentanex.social.activity.TelephoneActivity;
import com.zentanex.social.bat.R;

import app.telephone.TelephoneFalseFragment;
import app.telephone.TelephoneTrueFragment;

public class TelephoneTabListener implements RadioGroup.OnCheckedChangeListener{

    public final TelephoneActivity activity;

    public TelephoneTabListener(TelephoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Each check starts a new transaction and overwrites activity.transaction, so the field
        // holds only the latest one.
        activity.transaction = fragmentManager.beginTransaction();
        // Both existing fragments are hidden first so only the selected one is left shown.
        if (activity.falseFragment != null) activity.transaction.hide(activity.falseFragment);
        if (activity.trueFragment != null) activity.transaction.hide(activity.trueFragment);
        // For a checked id other than the two buttons, no case matches. The hide steps are then
        // never committed, and the screen stays as it was.
        switch (i) {
            case R.id.mTele_rb1:
                // The first selection of tab one creates and adds its fragment, and later
                // selections only show it. For example, checking tab one, then tab two, then tab
                // one again adds two fragments in total.
                if (activity.falseFragment == null) {
                    activity.falseFragment = new TelephoneFalseFragment();
                    activity.transaction.add(R.id.mTele_frame, activity.falseFragment);
                }
                activity.transaction.show(activity.falseFragment);
                // Commit runs inside each case, so only a matched button applies the queued hide,
                // add and show steps.
                activity.transaction.commit();
                break;
            case R.id.mTele_rb2:
                if (activity.trueFragment == null) {
                    activity.trueFragment = new TelephoneTrueFragment();
                    activity.transaction.add(R.id.mTele_frame, activity.trueFragment);
                }
                activity.transaction.show(activity.trueFragment);
                activity.transaction.commit();
                break;
        }
    }

}
