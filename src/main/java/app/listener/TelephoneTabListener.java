package app.listener;

import android.widget.RadioGroup;

import androidx.fragment.app.BackStackRecord;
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
        // A fresh transaction is built per tab change; the activity keeps it in a field.
        activity.transaction = new BackStackRecord(fragmentManager);
        // Both existing fragments are passed to k first so only the selected one is left after n.
        if (activity.falseFragment != null) activity.transaction.k(activity.falseFragment);
        if (activity.trueFragment != null) activity.transaction.k(activity.trueFragment);
        switch (i) {
            case R.id.mTele_rb1:
                // Each fragment is created and added to mTele_frame on first selection only, then
                // reused.
                if (activity.falseFragment == null) {
                    activity.falseFragment = new TelephoneFalseFragment();
                    activity.transaction.b(R.id.mTele_frame, activity.falseFragment);
                }
                activity.transaction.n(activity.falseFragment);
                // Committed only for the two known tabs; any other id leaves the transaction
                // uncommitted.
                activity.transaction.e();
                break;
            case R.id.mTele_rb2:
                if (activity.trueFragment == null) {
                    activity.trueFragment = new TelephoneTrueFragment();
                    activity.transaction.b(R.id.mTele_frame, activity.trueFragment);
                }
                activity.transaction.n(activity.trueFragment);
                activity.transaction.e();
                break;
        }
    }

}
